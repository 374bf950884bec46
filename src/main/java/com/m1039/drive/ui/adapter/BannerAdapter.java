/*
 * Pages through ImageViews that the caller has already built. Each tap opens NetWorkActivity with
 * the matching BannerBean's url, title and image.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.m1039.drive.bean.BannerBean;
import com.m1039.drive.ui.activity.NetWorkActivity;

import java.util.List;

/**
 * Banner pager of the topic page: one prepared ImageView per BannerBean; a tap opens its target url.
 */
public class BannerAdapter extends PagerAdapter {

    private Context context;
    /**
     * Views and beans are matched by index, so both lists must line up.
     */
    private List<ImageView> imageViews;
    private List<BannerBean> list;

    public BannerAdapter(Context context, List<ImageView> imageViews, List<BannerBean> list) {
        this.context = context;
        this.imageViews = imageViews;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The page count comes from imageViews, so list needs at least as many entries.
        return imageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same prepared view is added each time a page is created, and destroyItem removes it
        // again.
        ImageView iv = imageViews.get(position);
        container.addView(iv);
        final BannerBean bean = list.get(position);
        iv.setOnClickListener(v -> {
            // A banner without a target url ignores taps.
            if (TextUtils.isEmpty(bean.getTargeturl())) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("weburl", bean.getTargeturl());
            intent.putExtra("title", bean.getTitle());
            intent.putExtra("image", bean.getImgurl());
            // NetWorkActivity receives the url under weburl, and also gets title and image.
            intent.setClass(context, NetWorkActivity.class);
            context.startActivity(intent);
        });
        return iv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
