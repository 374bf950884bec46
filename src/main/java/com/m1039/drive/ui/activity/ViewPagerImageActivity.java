/*
 * Shows a full-screen pager of pictures with a "current/total" label. Each page is an ImageView
 * created on demand and loaded through Glide; tapping a page closes the screen. url turns bare
 * file names into upload URLs when an account is known.
 */
package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;

import java.util.ArrayList;

/**
 * Swipes through the pictures in the "infoList" extra, starting at "position". A bare file name
 * is an upload of the "user_account" extra, so its URL is built the way the topic grids build it.
 */
public class ViewPagerImageActivity extends BaseActivity {

    /**
     * Never null once onCreate has run; a missing extra becomes an empty list.
     */
    private ArrayList<String> images;
    /**
     * May be null, and then url leaves every name unchanged.
     */
    private String userAccount;
    private TextView index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_image_pager);
        ActivityManagerUtils.getInstance().addActivity(this);
        // This layout's single image view is not used; the pager shows the pictures instead.
        findViewById(R.id.image_view).setVisibility(View.GONE);
        images = getIntent().getStringArrayListExtra("infoList");
        if (images == null) {
            images = new ArrayList<>();
        }
        userAccount = getIntent().getStringExtra("user_account");
        index = (TextView) findViewById(R.id.image_index);
        ViewPager pager = (ViewPager) findViewById(R.id.image_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new view is made for each page and removed in destroyItem, so nothing is
                // reused between pages.
                ImageView image = new ImageView(ViewPagerImageActivity.this);
                Glide.with(ViewPagerImageActivity.this).load(url(images.get(position))).placeholder(R.drawable.image_loading).into(image);
                // Tapping any picture closes the viewer.
                image.setOnClickListener(v -> finish());
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // Defaults to the first picture when no position is passed.
        int position = getIntent().getIntExtra("position", 0);
        pager.setCurrentItem(position);
        // For position 0 the pager reports no change of page, so this call sets the first label.
        showIndex(position);
    }

    private String url(String image) {
        // The "http" prefix also matches https URLs, which are passed through unchanged.
        if (image.startsWith("http") || userAccount == null) {
            return image;
        }
        // For example, "a.jpg" with account "u1" becomes ".../upload/u1/a.jpg".
        return "http://xy.example:12345/upload/" + userAccount + "/" + image;
    }

    private void showIndex(int position) {
        // Shows a 1-based index; for example, position 2 of 5 reads "3/5".
        index.setText((position + 1) + "/" + images.size());
    }
}
