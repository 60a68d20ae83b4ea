// Stand-in for esafirm android-image-picker (com.esafirm.imagepicker, not served by a registry): the members the app calls.
package com.esafirm.imagepicker.features.imageloader;

/** What an image is shown as: a folder cover or a picture of the gallery. */
public enum ImageType {
    FOLDER, GALLERY
}
