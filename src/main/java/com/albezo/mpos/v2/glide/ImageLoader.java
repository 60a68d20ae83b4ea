/*
 * Loads images from a URL into ImageView widgets through the app's Glide entry point, with preset
 * placeholder, error and fallback drawables. The three loadImage overloads fill in defaults and
 * delegate to the four-argument form. Every request binds to the application context and caches on
 * disk with DiskCacheStrategy.ALL, and any exception raised while building or starting a request
 * is logged instead of thrown.
 */
package com.albezo.mpos.v2.glide;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;

import timber.log.Timber;

public class ImageLoader {
    private static final String TAG = "ImageLoader";

    /**
     * Placeholder uses the app's newGrey color and fallback uses plain grey, so a null URL shows a
     * different grey from a load in progress.
     */
    public static void loadImage(ImageView imageView, String imageUrl) {
        Drawable placeholder = new ColorDrawable(
                AlbeZoApp.getAppContext().getResources().getColor(R.color.newGrey));
        Drawable fallback = new ColorDrawable(Color.GRAY);
        loadImage(imageView, imageUrl, placeholder, fallback);
    }

    public static void loadImage(ImageView imageView, String imageUrl, Drawable fallback) {
        Drawable placeholder = new ColorDrawable(
                AlbeZoApp.getAppContext().getResources().getColor(R.color.newGrey));
        loadImage(imageView, imageUrl, placeholder, fallback);
    }

    /**
     * fallbackRes is resolved to a Drawable right away through the app context's resources, so an
     * invalid id throws here, outside the try block of the delegate.
     */
    public static void loadImage(ImageView imageView, String imageUrl, int fallbackRes) {
        Drawable placeholder = new ColorDrawable(
                AlbeZoApp.getAppContext().getResources().getColor(R.color.newGrey));
        loadImage(imageView, imageUrl, placeholder,
                AlbeZoApp.getAppContext().getResources().getDrawable(fallbackRes));
    }

    public static void loadImage(ImageView imageView, String imageUrl, Drawable placeholderDrawable,
            Drawable fallbackDrawable) {
        // The catch covers exceptions from building or starting the request, such as calling into
        // off the main thread; it does not cover load failures, which show R.drawable.ic_error.
        try {
            // Binding to the application context ties the request to the application's lifecycle,
            // so activity or fragment stops do not pause or cancel it.
            GlideApp.with(AlbeZoApp.getAppContext())
                    .load(imageUrl)
                    .placeholder(placeholderDrawable)
                    .error(R.drawable.ic_error)
                    .fallback(fallbackDrawable)
                    .fitCenter()
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        } catch (Exception e) {
            Timber.e(e, "Error while loading image");
        }
    }

    /**
     * The same color serves as placeholder and fallback, so a load in progress and a null URL look
     * alike, while a failed load shows ic_error_outline.
     */
    public static void loadImageColor(ImageView imageView, String imageUrl, int color) {
        try {
            GlideApp.with(AlbeZoApp.getAppContext())
                    .load(imageUrl)
                    .placeholder(new ColorDrawable(color))
                    .error(R.drawable.ic_error_outline)
                    .fallback(new ColorDrawable(color))
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        } catch (Exception e) {
            Timber.e(e, "Error while loading image");
        }
    }

    /**
     * The single placeholder resource is used for the placeholder, error and fallback states, so
     * every state other than success shows the same drawable.
     */
    public static void loadCircleImage(ImageView imageView, String imageUrl, int placeholder) {
        try {
            GlideApp.with(AlbeZoApp.getAppContext())
                    .load(imageUrl)
                    .placeholder(AlbeZoApp.getAppContext().getResources().getDrawable(placeholder))
                    .error(AlbeZoApp.getAppContext().getResources().getDrawable(placeholder))
                    .fallback(AlbeZoApp.getAppContext().getResources().getDrawable(placeholder))
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
                    .centerCrop()
                    .apply(RequestOptions.circleCropTransform())
                    .into(imageView);
        } catch (Exception e) {
            Timber.e(e, "Error while loading image");
        }
    }
}
