package com.app.micai.tianwen.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.binding.LayoutPostsPicsBinding;
import app.util.ImageLoadUtils;

/**
 * One picked photo of a new post; its owner removes it on click.
 */
public class PicView extends FrameLayout {

    public PicView(Context context, String path) {
        super(context);
        // Attached, so the photo's layout becomes this view's child.
        LayoutPostsPicsBinding binding = LayoutPostsPicsBinding.inflate(LayoutInflater.from(context), this, true);
        // The path goes to the loader as given.
        ImageLoadUtils.loadImage(binding.ivPic, path);
    }
}
