/*
 * Opens a camera preview, preferring the front-facing camera, takes one photo, rotates it and
 * saves it to external storage, then finishes with result code 3. The camera is opened on a worker
 * thread once the preview surface exists. It is released when the surface is destroyed, when the
 * photo is taken, or when the user presses back. myCamera is shared across these paths and reset
 * to null after each release, so later calls skip it. The take button only works once the camera
 * has opened.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class OpenFaceActivity extends BaseActivity implements View.OnClickListener {
    private SurfaceView mySurfaceView;
    private SurfaceHolder myHolder;
    /**
     * Volatile because it is assigned on the camera-opening thread and read and cleared on the UI
     * thread.
     */
    private volatile Camera myCamera;
    private ImageView take,back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_open_face);
        ActivityManagerUtils.getInstance().addActivity(this);
        init();
    }

    private void init() {
        initView();

        //初始化预览界面
        initSurface();

        //预览界面建立后开启相机线程，界面隐藏时释放相机
        myHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Camera.open can block, so it runs on a new thread; clicks that arrive before it
                // finishes see a null camera.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        initCamera();
                    }
                }).start();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Guarded because the photo callback or the back button may already have released
                // the camera and set it to null.
                if (myCamera != null) {
                    myCamera.stopPreview();
                    myCamera.release();
                    myCamera = null;
                }
            }
        });
    }

    /**
     * 初始化相机
     */
    private void initCamera() {
        // Without the camera feature, nothing is opened and myCamera stays null, so both buttons
        // do nothing.
        if (checkCameraHardware(getApplicationContext())) {
            if (openFacingFrontCamera()) {
                Log.d("Demo", "openCameraSuccess");
            } else {
                Log.d("Demo", "openCameraFailed");
            }
        }
    }

    /**
     * 初始化预览界面
     */
    private void initSurface() {
        mySurfaceView = (SurfaceView) findViewById(R.id.camera_surfaceview);
        myHolder = mySurfaceView.getHolder();
        // Surface type used for a camera preview feed; newer Android versions ignore this setting
        // and set the type automatically.
        myHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    private void initView() {
        take = (ImageView) findViewById(R.id.iv_take);
        take.setOnClickListener(this);
        back = (ImageView) findViewById(R.id.iv_back);
        back.setOnClickListener(this);
    }


    /**
     * 检查设备是否拥有相机
     * 如果有，返回true
     * 如果没有，返回false
     *
     * @param context
     * @return true or false
     */
    private boolean checkCameraHardware(Context context) {
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 自动聚焦
     */
    private Camera.AutoFocusCallback myAutoFocus = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
        }
    };

    /**
     * 打开前置相机
     */
    private boolean openFacingFrontCamera() {
        int cameraCount = 0;
        Camera.CameraInfo camera = new Camera.CameraInfo();
        cameraCount = Camera.getNumberOfCameras();
        for (int i = 0; i < cameraCount; i++) { //获得前置相机
            Camera.getCameraInfo(i, camera);
            // Facing value 1 is CameraInfo.CAMERA_FACING_FRONT; if opening it fails, the method
            // returns false rather than trying a rear camera.
            if (camera.facing == 1) {
                try {

                    Log.d("Demo", "tryToOpenCamera");
                    myCamera = Camera.open(i);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }

        // The camera is still null here only when no front camera exists; facing value 0 is
        // CAMERA_FACING_BACK.
        if (myCamera == null) {
            //意思是如果没有前置相机就获取后置相机
            cameraCount = Camera.getNumberOfCameras();
            for (int i = 0; i < cameraCount; i++) { //获得后置相机
                Camera.getCameraInfo(i, camera);
                if (camera.facing == 0) {
                    try {
                        myCamera = Camera.open(i);
                    } catch (RuntimeException e) {
                        return false;
                    }
                }
            }
        }
        // The preview is bound to the holder before it starts; if binding fails, the camera is
        // released so the surface callback and buttons see null.
        try {
            myCamera.setPreviewDisplay(myHolder);
        } catch (IOException e) {
            e.printStackTrace();
            myCamera.stopPreview();
            myCamera.release();
            myCamera = null;
            return false;
        }
        myCamera.startPreview();
        return true;
    }


    private Camera.PictureCallback myPicCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            Log.e("zz", "OpenFaceActivity将得到的照片进行270°旋转，使其竖直");
            //需要对生成的图片进行旋转
            Bitmap bitmap0 = BitmapFactory.decodeByteArray(data, 0, data.length);
            Matrix matrix = new Matrix();
            // Rotating by 270 degrees swaps width and height, so a 640x480 capture becomes
            // 480x640.
            matrix.preRotate(270);
            bitmap0 = Bitmap.createBitmap(bitmap0, 0, 0, bitmap0.getWidth(), bitmap0.getHeight(), matrix, true);
            File pictureFileDir = getDir();

            File picFile = new File(pictureFileDir, "open_face.jpg");
            try {
                // The camera is released before writing, since the activity finishes right after
                // and no further shots are taken.
                myCamera.stopPreview();
                myCamera.release();
                myCamera = null;
                Log.e("aa", "3");

                FileOutputStream filecon = new FileOutputStream(picFile);

                // The bitmap is written as PNG into open_face.jpg in the external storage root,
                // replacing any earlier file of that name; PNG is lossless, so the quality value
                // of 100 has no effect.
                bitmap0.compress(Bitmap.CompressFormat.PNG, 100, filecon);
                filecon.close();

                Intent intent = new Intent();
                // Success returns code 3 with no extras; back also uses code 3 but adds "path" =
                // "1", which is what tells the two apart.
                OpenFaceActivity.this.setResult(3, intent);

            } catch (Exception error) {
                Toast.makeText(OpenFaceActivity.this, "拍照失败", Toast.LENGTH_SHORT).show();
                Log.e("zz", "保存照片失败" + error.toString());
                error.printStackTrace();
                if (myCamera != null) {
                    myCamera.stopPreview();
                    myCamera.release();
                    myCamera = null;
                }
            }
            // Finishes whether saving succeeded or not; on failure a toast is shown and no result
            // is set.
            OpenFaceActivity.this.finish();
        }
    };

    private File getDir() {
        // Returns the external storage root itself; mkdirs only matters if that directory is
        // reported missing.
        File sdDir = Environment.getExternalStorageDirectory();//获取根目录
        if (!sdDir.exists()) {
            sdDir.mkdirs();
        }
        return sdDir;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_take:
                // The focus callback is empty, and the picture is requested right away without
                // waiting for focus to finish. Before the camera is open, the click does nothing.
                if (myCamera != null) {
                    myCamera.autoFocus(myAutoFocus);
                    myCamera.takePicture(null, null, myPicCallback);
                }
                break;
            case R.id.iv_back:
                // Back only releases the camera and finishes when a camera is open; before that,
                // the press is ignored.
                if ((myCamera != null)) {
                    myCamera.stopPreview();
                    myCamera.release();
                    myCamera = null;
                    Intent intent = new Intent();
                    intent.putExtra("path","1");
                    setResult(3, intent);
                    finish();
                }
                break;
        }
    }
}
