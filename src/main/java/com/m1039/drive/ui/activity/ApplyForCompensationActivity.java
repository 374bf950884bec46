/*
 * Gathers a compensation claim: name, phone, exam subject (科目一 or 科目四) and three proof images
 * chosen from the gallery. On commit, earlier results are cleared, three images plus a name and
 * phone are required, and then each image is uploaded in its own POST. Each successful upload
 * passes its returned path to the handler, which collects the paths in imageUrlList. When the
 * count equals the number of selected images, the handler rechecks the subject and phone and calls
 * commitCompensation. That method fetches the network time and sends one GET carrying the three
 * paths. Each upload shows the loading dialog, and it is dismissed on a failure or on the final
 * reply.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.ui.RxGalleryListener;
import cn.finalteam.rxgalleryfinal.ui.base.IMultiImageCheckedListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.TopicRxGalleryAdapter;
import com.m1039.drive.ui.view.ActionSheetDialog;
import com.m1039.drive.utils.BasicUtil;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.mingle.widget.ShapeLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 申请赔付
 */

public class ApplyForCompensationActivity extends BaseActivity {
    private Context context;
    @BindView(R.id.user_name)
    EditText userName;
    @BindView(R.id.phone_num)
    EditText phoneNum;
    @BindView(R.id.ck_select_subject)
    LinearLayout ckSelectSubject;
    @BindView(R.id.compensation_images)
    RecyclerView compensationImages;
    @BindView(R.id.ck_commit)
    Button ckCommit;
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.title_right_con)
    TextView titleRightCon;
    @BindView(R.id.subject_type)
    TextView subjectType;
    private TopicRxGalleryAdapter imgAdapter;
    /**
     * ImageList holds the current gallery selection and is replaced whole on each pick.
     * imageUrlList holds the server paths for the current commit, in the order the upload replies
     * arrive.
     */
    private List<MediaBean> ImageList = new ArrayList<>();
    private List<String> imageUrlList = new ArrayList<>();
    private ShapeLoadingDialog loadingDialog;
    private String requestURL;
    private MjiajiaApplication app;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_for_compensation);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        context = this;
        app = (MjiajiaApplication) getApplication();
        // Each image POST goes to this fixed address, which carries its account and sign in the
        // query itself.
        requestURL = "http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?methodName=UploadImg&UserAccount=jishishebei&remark=test&sign=YOUR_SIGN";
        // Registers on the RxGalleryListener singleton before the gallery can be opened. onDestroy
        // removes it.
        setMultiImageCheckedListener();
        initView();
        initData();
    }

    private void initView() {
        titleCenter.setText("申请赔付");
        titleRightCon.setVisibility(View.VISIBLE);
        titleRightCon.setText("申请记录");
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        compensationImages.setLayoutManager(layoutManager);
        // The adapter is built with the same ImageList object, so changing that list in place and
        // calling notifyDataSetChanged refreshes the row.
        imgAdapter = new TopicRxGalleryAdapter(context, 3, ImageList);
        compensationImages.setAdapter(imgAdapter);
        // A click on any item reopens the gallery, and the new selection replaces the old one
        // entirely.
        imgAdapter.setOnItemClickListener((view, position) -> {
            openImageGallery();
        });
    }

    private void initData() {
        loadingDialog = new ShapeLoadingDialog(context);
        loadingDialog.setLoadingText("拼命加载中...");
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    private void openImageGallery() {
        RxGalleryFinal
                .with(this)
                .image()
                .multiple()
                .maxSize(3)
                .imageLoader(ImageLoaderType.GLIDE)
                .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                    @Override
                    protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                        // The contents are replaced in place rather than by assigning a new list,
                        // so the list the adapter was built with is the one that changes.
                        ImageList.clear();
                        ImageList.addAll(imageMultipleResultEvent.getResult());
                        imgAdapter.notifyDataSetChanged();
                    }
                })
                .openGallery();
    }

    /**
     * 选择图片超过上限时提示
     */
    public void setMultiImageCheckedListener() {
        RxGalleryListener.getInstance().setMultiImageCheckedListener(new IMultiImageCheckedListener() {
            @Override
            public void selectedImg(Object t, boolean isChecked) {

            }

            @Override
            public void selectedImgMax(Object t, boolean isChecked, int maxSize) {
                // maxSize comes from the library; it is 3 here because openImageGallery passes
                // maxSize(3).
                Toast.makeText(getBaseContext(), "你最多只能选择" + maxSize + "张图片", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The anonymous listener keeps a reference to this activity. Clearing it here stops the
        // singleton from holding the finished screen.
        RxGalleryListener.getInstance().setMultiImageCheckedListener(null);
        super.onDestroy();
    }

    /**
     * Each call shows the dialog and posts one file under the form field "mFile", with empty
     * parameter and header maps. Success requires head.issuccess to be exactly "True". body.result
     * is then sent to the handler as a what=1 message rather than added to the list here.
     */
    private void uploadImages(String title, String originalPath) {
        loadingDialog.show();
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        OkHttpUtils.post()
                .addFile("mFile", title, new File(originalPath))
                .url(requestURL)
                .params(params)
                .headers(headers)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDialog.dismiss();
                        ToastUtils.showToast("图片上传失败，请重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject object = JSON.parseObject(response);
                        if (TextUtils.equals(object.getJSONObject("head").getString("issuccess"), "True")){
                            String head_result= object.getJSONObject("body").getString("result");
                            Message message = new Message();
                            message.what = 1;
                            message.obj = head_result;
                            handler.sendMessage(message);
                        } else {
                            loadingDialog.dismiss();
                            ToastUtils.showToast("图片上传失败，请重试");
                        }
                    }
                });
    }

    /**
     * The uploads are started back to back without waiting, so they may finish in any order. The
     * image paths therefore end up in imageUrlList in completion order, not selection order.
     */
    private void uploadImages() {
        for (int i = 0; i < ImageList.size(); i++) {
            MediaBean mediaBean = ImageList.get(i);
            uploadImages(mediaBean.getTitle(), mediaBean.getOriginalPath());
        }
    }

    // 所有图片上传完成后提交申请
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    imageUrlList.add((String) msg.obj);
                    // With three images, the first two results are only added. The third makes 3
                    // == 3 and triggers the checks and the submit. If any upload fails, the count
                    // never reaches the total and this commit sends nothing.
                    if (imageUrlList.size() == ImageList.size()) {
                        String sub_type = subjectType.getText().toString().trim();
                        String phone = phoneNum.getText().toString().trim();
                        // The subject is checked only here, after the images are already uploaded.
                        // The phone must pass BasicUtil.checkNotNull and be exactly 11 characters;
                        // the name is not checked again here.
                        if (BasicUtil.checkNotNull(sub_type) && BasicUtil.checkNotNull(phone) && phone.length() == 11) {
                            commitCompensation();
                        } else {
                            loadingDialog.dismiss();
                            ToastUtils.showToast("信息填写不完整，请检查后再次尝试");
                        }
                    }
                    break;
            }
        }
    };

    private void commitCompensation() {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            int class_type;
            // Any subject text other than exactly "科目一" maps to 4, and that includes the "科目四"
            // choice.
            if (subjectType.getText().toString().equals("科目一")) {
                class_type = 1;
            } else {
                class_type = 4;
            }
            // Reads entries 0 to 2. This relies on commit requiring three images and on the
            // handler calling here only when imageUrlList is as large as ImageList.
            String params = "methodName=JJApp&prc=prc_app_zzkPayment&parms=account=" + app.useraccount
                    + "|km=" + class_type
                    + "|mobile=" + phoneNum.getText().toString().trim()
                    + "|name=" + userName.getText().toString().trim()
                    + "|image1=" + imageUrlList.get(0)
                    + "|image2=" + imageUrlList.get(1)
                    + "|image3=" + imageUrlList.get(2) + millisecond;
            OkHttpUtils.get().
                    url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + RandomUtil.encodeParms(params) + RandomUtil.setSign(params)).build().
                    execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            loadingDialog.dismiss();
                            ToastUtils.showToast("提交失败，请重试");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            loadingDialog.dismiss();
                            Log.e("compensation","response="+response);
                            JSONObject object = JSON.parseObject(response);
                            // Success needs two things: stateinfo "有数据" and a first body result of
                            // "ok". That case closes the screen. Any other result text is shown as
                            // a toast and the screen stays open.
                            if (TextUtils.equals(object.getJSONObject("head").getString("stateinfo"), "有数据")){
                                String result = object.getJSONArray("body").getJSONObject(0).getString("result");
                                if (TextUtils.equals(result,"ok")){
                                    ToastUtils.showToast("申请提交成功");
                                    finish();
                                }else{
                                    ToastUtils.showToast(result);
                                }

                            }else{
                                ToastUtils.showToast("提交失败，请重试");
                            }
                        }
                    });
        });
    }

    @OnClick({R.id.title_left, R.id.title_right_con, R.id.ck_select_subject, R.id.ck_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.title_right_con:
                Intent intent = new Intent(context, CompensationRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.ck_select_subject:
                new ActionSheetDialog(context).builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("科目一", ActionSheetDialog.SheetItemColor.Blue,
                                which -> subjectType.setText("科目一"))
                        .addSheetItem("科目四", ActionSheetDialog.SheetItemColor.Blue,
                                which -> subjectType.setText("科目四"))
                        .show();
                break;
            case R.id.ck_commit:
                // Cleared before each attempt so that paths from an earlier try are not counted
                // toward the new total.
                imageUrlList.clear();
                // Three images are required because commitCompensation reads three paths; the
                // gallery caps the selection at three, so this means exactly three.
                if (ImageList.size() < 3) {
                    ToastUtils.showToast("证明图片不足，请重新选择");
                     return;
                }
                String name = userName.getText().toString().trim();
                String phone = phoneNum.getText().toString().trim();
                // Only the name and phone are checked at this point. The subject is checked later,
                // by the handler, after all uploads succeed.
                if (BasicUtil.checkNotNull(phone) && BasicUtil.checkNotNull(name)) {
                    uploadImages();
                } else {
                    ToastUtils.showToast("信息填写不完整，请检查后再次尝试");
                }
                break;
        }
    }
}
