/*
 * Wires the image view of a topic-images row holder to its layout and clears that link on unbind.
 * The constructor fills the holder field from the source view, and unbind nulls it again.
 */
package com.m1039.drive.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.m1039.drive.R;

public class TopicImagesAdapter$TopicImagesViewHolder_ViewBinding implements Unbinder {
    private TopicImagesAdapter.TopicImagesViewHolder target;

    @UiThread
    public TopicImagesAdapter$TopicImagesViewHolder_ViewBinding(TopicImagesAdapter.TopicImagesViewHolder target, View source) {
        this.target = target;

        target.schoolImage = Utils.findRequiredViewAsType(source, R.id.school_image, "field 'schoolImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicImagesAdapter.TopicImagesViewHolder target = this.target;
        // Nulling target first makes a second unbind call fail here rather than clear the views
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.schoolImage = null;
    }
}
