/*
 * Collects a topic's text and up to five pictures, kept in the static Bimp.tempSelectBitmap list
 * that GalleryAdapter shows and the gallery picker adds to. Publishing checks the text, then
 * uploads each picture in its own multipart POST. Each good reply adds a server name to
 * imageNames, and when the number of names equals the number of pictures, sendTopic posts the text
 * with those names. With no pictures sendTopic runs at once. The loading dialog stays up until the
 * final reply or the first failure.
 */
package com.m1039.drive.ui.activity;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.GalleryAdapter;
import com.m1039.drive.utils.Bimp;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.mingle.widget.ShapeLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import okhttp3.Call;

/**
 * New topic of the "topic_type" extra: a text and up to 5 pictures (GalleryAdapter over Bimp). The pictures are
 * uploaded one by one (UploadImg), then the topic is posted with their names (UploadUserLogs).
 */
public class PublishTopicActivity extends BaseActivity {

    private MjiajiaApplication app;
    private EditText content;
    private GalleryAdapter adapter;
    private ShapeLoadingDialog loadingDialog;
    /**
     * Server names of uploaded pictures, in the order their replies arrive; sendTopic joins them
     * with commas, so names n1 and n2 become n1,n2.
     */
    private final List<String> imageNames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_publish_topic);
        ActivityManagerUtils.getInstance().addActivity(this);
        app = (MjiajiaApplication) getApplication();
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("发表话题");
        findViewById(R.id.title_right_con).setOnClickListener(v -> publish());
        content = (EditText) findViewById(R.id.et_topic_content);
        loadingDialog = new ShapeLoadingDialog(this);
        loadingDialog.setLoadingText("正在发布...");
        // Bimp's list and max are static and outlive this screen, so they are reset here;
        // otherwise pictures picked on an earlier visit would show and be uploaded again.
        Bimp.tempSelectBitmap.clear();
        Bimp.max = 0;
        RecyclerView images = (RecyclerView) findViewById(R.id.rv_topic_images);
        images.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new GalleryAdapter(this);
        adapter.setOnItemClickListener((view, position) -> {
            // Only the cell just past the last picture opens the picker: with 2 pictures that is
            // position 2, and a tap on a picture does nothing here.
            if (position == Bimp.tempSelectBitmap.size()) {
                pickImages();
            }
        });
        images.setAdapter(adapter);
    }

    private void pickImages() {
        // The picker may add only what is left of the five: with 2 already chosen, maxSize is 3.
        RxGalleryFinal.with(this).image().multiple().maxSize(5 - Bimp.tempSelectBitmap.size()).imageLoader(ImageLoaderType.GLIDE)
                .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                    @Override
                    protected void onEvent(ImageMultipleResultEvent event) throws Exception {
                        for (MediaBean bean : event.getResult()) {
                            // Each chosen file is decoded from its original path and stored
                            // together with that path, which publish later uploads.
                            Bimp.tempSelectBitmap.add(new Bimp.ImageItem(BitmapFactory.decodeFile(bean.getOriginalPath()), bean.getOriginalPath()));
                        }
                        adapter.update();
                    }
                })
                .openGallery();
    }

    private void publish() {
        if (TextUtils.isEmpty(content.getText().toString().trim())) {
            ToastUtils.showToast("请输入内容");
            return;
        }
        loadingDialog.show();
        // Cleared so that a retry after a failed upload counts from zero against the picture
        // total.
        imageNames.clear();
        // With no pictures the loop below does nothing, so the topic goes out at once with an
        // empty ImgNames.
        if (Bimp.tempSelectBitmap.isEmpty()) {
            sendTopic();
        }
        for (Bimp.ImageItem item : Bimp.tempSelectBitmap) {
            File file = new File(item.getPath());
            // Each picture is sent in the form field mFile under its own file name; the requests
            // are started one after another without waiting, so their replies can come back in any
            // order.
            OkHttpUtils.post().addFile("mFile", file.getName(), file)
                    .url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?methodName=UploadImg&UserAccount=" + app.useraccount + "&remark=test&sign=YOUR_SIGN")
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    loadingDialog.dismiss();
                    ToastUtils.showToast("图片上传失败，请重试");
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject object = JSON.parseObject(response);
                    // head.issuccess must be the text True; any other value dismisses the dialog
                    // and returns, and because the count then stays below the picture total,
                    // sendTopic is not called.
                    if (!TextUtils.equals(object.getJSONObject("head").getString("issuccess"), "True")) {
                        loadingDialog.dismiss();
                        ToastUtils.showToast("图片上传失败，请重试");
                        return;
                    }
                    imageNames.add(object.getJSONObject("body").getString("result"));
                    // The reply that brings the count up to the number of pictures starts the
                    // post: with 3 pictures it is the third good reply, whichever upload it
                    // belongs to.
                    if (imageNames.size() == Bimp.tempSelectBitmap.size()) {
                        sendTopic();
                    }
                }
            });
        }
    }

    private void sendTopic() {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            String text = content.getText().toString().trim();
            // rest is shared by the signed string and the URL; coin and ProcessId are sent empty,
            // sendAddress is the application's city, TalkType comes from the topic_type extra, and
            // the network time is last.
            String rest = "&UserAccount=" + app.useraccount
                    + "&ImgNames=" + TextUtils.join(",", imageNames) + "&coin=&sendAddress=" + app.city + "&ProcessId=&TalkType="
                    + getIntent().getStringExtra("topic_type") + millisecond;
            // The signed string uses the raw text while the URL carries it percent-encoded, so
            // text with spaces or & still reaches the server as one parameter.
            String params = "methodName=UploadUserLogs&content=" + text + rest;
            OkHttpUtils.get()
                    .url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?methodName=UploadUserLogs&content=" + Uri.encode(text) + rest + RandomUtil.setSign(params))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    loadingDialog.dismiss();
                }

                @Override
                public void onResponse(String response, int id) {
                    loadingDialog.dismiss();
                    // This endpoint answers with a Result array whose first element's result is Ok
                    // on success, not with the head and body used by the other calls.
                    if (TextUtils.equals(JSON.parseObject(response).getJSONArray("Result").getJSONObject(0).getString("result"), "Ok")) {
                        ToastUtils.showToast("发布成功！");
                        // Emptied after success so that the static list does not carry these
                        // pictures into the next screen that uses Bimp.
                        Bimp.tempSelectBitmap.clear();
                        finish();
                    } else {
                        ToastUtils.showToast("发布失败，请重试");
                    }
                }
            });
        });
    }
}
