// Stand-in for esafirm android-image-picker (com.esafirm.imagepicker, not served by a registry): the members the app calls.
package com.esafirm.imagepicker.features.imageloader;

import android.widget.ImageView;

import java.io.Serializable;

/** Loads a picked image's path into a view; the app supplies its own. */
public interface ImageLoader extends Serializable {
    void loadImage(String path, ImageView imageView, ImageType imageType);
}
