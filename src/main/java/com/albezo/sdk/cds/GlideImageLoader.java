/*
 * Loads an image into an ImageView with Glide, from either a URL string or a resource id, scaled
 * with fitCenter and cached with DiskCacheStrategy.ALL. Exceptions thrown while setting up the
 * load are logged through Timber and swallowed, so callers never see a failure.
 */
package com.albezo.sdk.cds;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import timber.log.Timber;

public class GlideImageLoader {

    public static void loadImage(Context context, ImageView imageView, String url) {
        // Glide.with rejects a destroyed activity Context by throwing, and the catch keeps that
        // from reaching the caller.
        try {
            Glide.with(context)
                    .load(url)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    public static void loadImage(Context context, ImageView imageView, int resId) {
        try {
            Glide.with(context)
                    .load(resId)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }
}
