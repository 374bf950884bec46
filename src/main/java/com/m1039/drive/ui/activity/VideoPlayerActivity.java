/*
 * Plays the video whose URI string is passed in the path extra, with playback controls attached.
 */
package com.m1039.drive.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;

/**
 * Plays the video in the "path" extra, with the system media controls.
 */
public class VideoPlayerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_video_player);
        ActivityManagerUtils.getInstance().addActivity(this);
        VideoView video = (VideoView) findViewById(R.id.video_view);
        // The controller is attached before playback starts, so its controls are available from
        // the first frame.
        video.setMediaController(new MediaController(this));
        String path = getIntent().getStringExtra("path");
        // Without a path nothing is loaded and playback never starts.
        if (path != null) {
            video.setVideoURI(Uri.parse(path));
            video.start();
        }
    }
}
