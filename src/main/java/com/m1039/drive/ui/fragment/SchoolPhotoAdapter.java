/*
 * Pages one ImageView per photo name, loading imagePath joined directly to the name through
 * Picasso with a loading placeholder. Each page view is its own key, added to the container on
 * creation and removed on destruction.
 */
package com.m1039.drive.ui.fragment;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.m1039.drive.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Banner photos of a school; each file name is loaded from the school's image path.
 */
public class SchoolPhotoAdapter extends PagerAdapter {

    private Context context;
    private String imagePath;
    private List<String> photos;

    public SchoolPhotoAdapter(Context context, String imagePath, List<String> photos) {
        this.context = context;
        this.imagePath = imagePath;
        this.photos = photos;
    }

    @Override
    public int getCount() {
        // The page count follows the list passed in, which is kept by reference.
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself, so a page matches its key only by
        // identity.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // No separator is inserted, so imagePath must already end with one.
        Picasso.with(context).load(imagePath + photos.get(position)).placeholder(R.drawable.image_loading).into(image);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
