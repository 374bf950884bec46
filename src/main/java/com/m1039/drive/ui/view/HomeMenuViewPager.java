package com.m1039.drive.ui.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.m1039.drive.bean.HomeMenuViewPagerBean;
import com.m1039.drive.ui.adapter.HomeMenuItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Home menu pages: the entries split into pages of HomeMenuItemAdapter.APP_PAGE_SIZE, each page a
 * one-row grid. The pager is as tall as its tallest page.
 */
public class HomeMenuViewPager extends ViewPager {

    public HomeMenuViewPager(Context context, List<HomeMenuViewPagerBean> list) {
        super(context);
        int size = HomeMenuItemAdapter.APP_PAGE_SIZE;
        int pageCount = (list.size() + size - 1) / size;
        final List<View> pages = new ArrayList<>();
        for (int page = 0; page < pageCount; page++) {
            GridView grid = new GridView(context);
            grid.setNumColumns(size);
            grid.setAdapter(new HomeMenuItemAdapter(context, list, page, page));
            pages.add(grid);
        }
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
