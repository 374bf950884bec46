/*
 * Shows an avatar image in a square area and, depending on whether the shown account is the
 * logged-in user, either lets the user replace it or saves it to storage. The replace path goes
 * from the camera (through onActivityResult and onResume) or the cropping gallery into
 * uploadAvatarImage. That method posts the file, stores the returned name in head_result and then
 * calls saveAvatar, which registers that name with the server and, on success, updates
 * app.user_photo and posts an UpdatePhoto event. The loading dialog is shown at the start of the
 * upload and is dismissed at whichever step of the chain ends it. The iscrop flag links the camera
 * result to the crop callback registered in onResume.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener;
import cn.finalteam.rxgalleryfinal.utils.BitmapUtils;
import cn.finalteam.rxgalleryfinal.utils.MediaScanner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.m1039.drive.R;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.UpdatePhoto;
import com.m1039.drive.ui.view.ActionSheetDialog;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.mingle.widget.ShapeLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class AvatarInfoActivity extends BaseActivity {

    @BindView(R.id.ck_cancel)
    TextView ckCancel;
    @BindView(R.id.ck_change_decoration)
    LinearLayout ckChangeDecoration;
    @BindView(R.id.ck_change_avatar)
    TextView ckChangeAvatar;
    private Context context;
    private MjiajiaApplication app;
    @BindView(R.id.avatat_image)
    ImageView avatatImage;
    private ShapeLoadingDialog loadingDialog;//加载框
    /**
     * Upload endpoint assigned in init and used only by uploadAvatarImage.
     */
    private String requestURL;
    /**
     * Image URL from the intent; it is loaded into the view and is also the download source when
     * saving someone else's avatar.
     */
    private String photo;
    /**
     * Account whose avatar is shown; comparing it with app.useraccount selects the button label
     * and the click behaviour.
     */
    private String account;
    /**
     * Result name returned by a successful upload; saveAvatar reads it, so it must be set before
     * saveAvatar runs.
     */
    private String head_result;
    /**
     * Set after a camera photo is sent to cropping; the onResume crop callback uploads only while
     * it is true and then clears it, so crop results that arrive while it is false are ignored.
     */
    private boolean iscrop = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avatar_info);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because initView uses the bound views.
        init();
    }

    private void init() {
        context = this;
        app = (MjiajiaApplication) getApplication();
        account = getIntent().getStringExtra("account");
        photo = getIntent().getStringExtra("photo");
        requestURL = "http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?methodName=UploadImg&UserAccount=jishishebei&remark=test&sign=YOUR_SIGN";

        initView();
        initData();
    }

    private void initView() {
        loadingDialog = new ShapeLoadingDialog(context);
        loadingDialog.setLoadingText("拼命加载中...");
        loadingDialog.setCanceledOnTouchOutside(false);
        Display display = getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        // The image height is set to the display width, which makes the area square; for example,
        // a 1080 px wide screen gives a 1080 px tall image.
        ViewGroup.LayoutParams params = avatatImage.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = outSize.x;
        avatatImage.setLayoutParams(params);
        // The same account comparison is used again in onViewClicked, so the label always matches
        // the action taken.
        ckChangeAvatar.setText(account.equals(app.useraccount) ? "更换头像" : "保存头像");
        Glide.with(getApplicationContext()).load(photo).into(avatatImage);
    }

    private void initData() {
    }

    /**
     * Second step of a change: it fetches the time from the network and then calls the server
     * procedure that attaches the uploaded image to the user's account.
     */
    private void saveAvatar() {
        DateUtil dateUtil = new DateUtil();
        dateUtil.getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                // ImgName is head_result followed directly by the millisecond string; for example,
                // "a.jpg" and "1700" give "a.jpg1700". The signature from
                // RandomUtil.setSign(parms) is appended to the query.
                String parms = "methodName=JJApp&prc=prc_app_UpdateUserPhotoImg&parms=PicType=userphoto|UserAccount=" + app.useraccount
                        + "|ImgName=" + head_result + millisecond;
                OkHttpUtils
                        .get()
                        .url("http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + parms + RandomUtil.setSign(parms))
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // Dismisses the dialog that uploadAvatarImage left open, which
                                // ends the chain on a network error.
                                loadingDialog.dismiss();
                                ToastUtils.showToast("更换失败,请稍后重试");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                loadingDialog.dismiss();
                                JSONObject resjson = JSON.parseObject(response);
                                // Success requires head.stateinfo to equal "有数据" and
                                // body[0].result to equal "OK"; any other response shows a failure
                                // toast.
                                if (TextUtils.equals(resjson.getJSONObject("head").getString("stateinfo"), "有数据")) {
                                    JSONArray jsonArray = resjson.getJSONArray("body");
                                    String state = jsonArray.getJSONObject(0).getString("result");
                                    if (TextUtils.equals(state, "OK")) {
                                        ToastUtils.showToast("更换成功");
                                        // Shows the new image, stores it as the global user photo,
                                        // and posts UpdatePhoto so that subscribers elsewhere can
                                        // refresh.
                                        Glide.with(getApplicationContext()).load(head_result).into(avatatImage);
                                        app.user_photo = head_result;
                                        EventBus.getDefault().post(new UpdatePhoto());
                                    } else {
                                        ToastUtils.showToast("更换失败");
                                    }
                                } else {
                                    ToastUtils.showToast("更换失败");
                                }
                            }
                        });
            }
        });
    }

    @OnClick({R.id.ck_change_decoration, R.id.ck_change_avatar, R.id.ck_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ck_change_decoration://背景装饰
                startActivity(new Intent(context, ChangeDecorationActivity.class));
                break;
            case R.id.ck_change_avatar:
                // The own account opens the camera/gallery choice; any other account downloads the
                // shown photo.
                if (account.equals(app.useraccount)) {
                    showChangeAvatarType();
                } else {
                    downloadAvatarToLocal();
                }

                break;
            case R.id.ck_cancel:
                finish();
                break;
        }
    }

    /**
     * Downloads the photo URL into the external storage root under a random file name, then shows
     * the saved path in a toast.
     */
    private void downloadAvatarToLocal() {
        loadingDialog.show();
        OkHttpUtils
                .get()
                .url(photo)
                .build()
                .execute(new FileCallBack(
                        Environment.getExternalStorageDirectory().getAbsolutePath(), "JJ图片" + RandomUtil.getRandom() + ".jpg") {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDialog.dismiss();
                        ToastUtils.showToast("保存失败");
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        loadingDialog.dismiss();
                        ToastUtils.showToast("头像已保存至" + response.getAbsolutePath());
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                    }
                });
    }

    /**
     * Camera starts openZKCamera, whose result arrives in onActivityResult; gallery goes to
     * openGallery, which handles its own crop result.
     */
    private void showChangeAvatarType() {
        new ActionSheetDialog(context)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                        which -> {
                            RxGalleryFinalApi.openZKCamera(AvatarInfoActivity.this);
                        })
                .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Blue,
                        which -> openGallery())
                .show();
    }

    /**
     * Opens the single-image gallery with cropping enabled; the cropped file is handled in
     * cropAfter rather than through the onResume callback.
     */
    private void openGallery() {
        RxGalleryFinalApi.getInstance(AvatarInfoActivity.this);
        RxGalleryFinalApi.onCrop(true)
                .openGalleryRadioImgDefault(new RxBusResultDisposable() {
                    @Override
                    protected void onEvent(Object o) throws Exception {
                        Log.e("liyanxu", "只要选择图片就会触发");
                    }
                })
                .onCropImageResult(new IRadioImageCheckedListener() {
                    @Override
                    public void cropAfter(Object t) {
                        File file = (File) t;
                        if (file != null) {
                            //压缩图片并覆盖原文件
                            BitmapUtils.compressAndSaveImage(file, file.getPath(), 2);
                            // Uploads from the same path, so the compressed version is the one
                            // that is sent.
                            uploadAvatarImage(file.getName(), file.getPath());
                        }
                    }

                    @Override
                    public boolean isActivityFinish() {
                        Log.e("liyanxu", "返回false不关闭，返回true则为关闭");
                        //返回false不关闭，返回true则为关闭
                        return true;
                    }
                });
    }

    /**
     * Sends the file as the multipart field "mFile" with empty params and headers. On
     * head.issuccess "True" it keeps body.result and calls saveAvatar, leaving the dialog open for
     * that step.
     */
    private void uploadAvatarImage(String fileName, String uri) {
        loadingDialog.show();
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        PostFormBuilder builder = OkHttpUtils.post().addFile("mFile",
                fileName, new File(uri)).url(requestURL);
        builder.params(params).headers(headers).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingDialog.dismiss();
                ToastUtils.showToast("更换失败,请稍后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                JSONObject resjson = JSON.parseObject(response);
                if (TextUtils.equals(resjson.getJSONObject("head").getString("issuccess"), "True")) {
                    head_result = resjson.getJSONObject("body").getString("result");
                    saveAvatar();
                } else {
                    // A rejected upload only closes the dialog; no toast is shown.
                    loadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 19001 with RESULT_OK is treated as a finished camera shot; the photo is
        // scanned, sent to cropping, and iscrop is set so that onResume uploads the crop.
        if (requestCode == 19001 && resultCode == RESULT_OK) {
            //拍照成功
            Log.e("liyanxu", "拍照OK，图片路径:" + RxGalleryFinalApi.fileImagePath.getPath());
            RxGalleryFinalApi.openZKCameraForResult(this, new MediaScanner.ScanCallback() {
                @Override
                public void onScanCompleted(String[] images) {
                    Log.e("liyanxu", "拍照成功,图片存储路径:%s" + images[0]);
                    RxGalleryFinalApi.cropScannerForResult(AvatarInfoActivity.this, RxGalleryFinalApi.getModelPath(), images[0]);
                    iscrop = true;
                }
            });
        } else {
            // Any other request code or result, including a cancelled shot, is only logged.
            Log.e("liyanxu", "失敗");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers the crop callback again on every resume; the callback acts only when iscrop is
        // set by the camera path.
        RxGalleryFinalApi.cropActivityForResult(this, new MediaScanner.ScanCallback() {
            @Override
            public void onScanCompleted(String[] images) {
                if (iscrop) {
                    Log.e("liyanxu", String.format("裁剪图片成功,图片裁剪后存储路径:%s", images[0]));
                    final File file = new File(images[0]);
                    //压缩图片并覆盖原文件
                    BitmapUtils.compressAndSaveImage(file, file.getPath(), 2);
                    // The upload is started on the UI thread because it shows the loading dialog,
                    // whichever thread delivers the scan callback.
                    runOnUiThread(() -> {
                        uploadAvatarImage(file.getName(), images[0]);
                    });
                    iscrop = false;
                }
            }
        });
    }
}
