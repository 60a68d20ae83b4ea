/*
 * Image loader for the image picker that has Glide load each URL into its ImageView, first showing
 * a thumbnail at 8% of full size; imageType is ignored.
 */
package com.albezo.mpos.v2.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.esafirm.imagepicker.features.imageloader.ImageLoader;
import com.esafirm.imagepicker.features.imageloader.ImageType;

public class CustomImageLoader implements ImageLoader {
    @Override
    public void loadImage(final String url, final ImageView imageView, final ImageType imageType) {
        Glide.with(imageView).load(url).thumbnail(0.08f).into(imageView);
    }
}
