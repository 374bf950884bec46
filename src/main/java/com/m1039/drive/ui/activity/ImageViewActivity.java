/*
 * Reuses the image pager layout for a single picture: the pager is hidden and Glide loads the
 * photourl extra into the plain ImageView, showing image_loading meanwhile.
 */
package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;

/**
 * Shows the picture in the "photourl" extra full screen; a tap closes it.
 */
public class ImageViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_image_pager);
        ActivityManagerUtils.getInstance().addActivity(this);
        // Hiding the pager leaves only image_view visible, and tapping it finishes the activity.
        findViewById(R.id.image_pager).setVisibility(View.GONE);
        ImageView image = (ImageView) findViewById(R.id.image_view);
        Glide.with(this).load(getIntent().getStringExtra("photourl")).placeholder(R.drawable.image_loading).into(image);
        image.setOnClickListener(v -> finish());
    }
}
