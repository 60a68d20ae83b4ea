// Stand-in for esafirm android-image-picker (com.esafirm.imagepicker, not served by a registry): the members the app calls.
package com.esafirm.imagepicker.features;

/** When the picker returns: after every pick (ALL), or only after a camera or gallery pick. */
public enum ReturnMode {
    NONE, ALL, CAMERA_ONLY, GALLERY_ONLY
}
