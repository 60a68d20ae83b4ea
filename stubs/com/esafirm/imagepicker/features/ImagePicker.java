// Stand-in for esafirm android-image-picker (com.esafirm.imagepicker, not served by a registry): the members the app calls.
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.esafirm.imagepicker.features.imageloader.ImageLoader;
import com.esafirm.imagepicker.model.Image;

/**
 * Picks images through the system's content picker: start() opens it for the fragment's result,
 * shouldHandle() recognises that result and getFirstImageOrNull() reads the picked image from it.
 * The look options (folder mode, titles, colours, camera, directory, log) are kept but the system
 * picker has its own look.
 */
public class ImagePicker {
    static final int RC_IMAGE_PICKER = 553;

    private final Fragment fragment;
    private ReturnMode returnMode = ReturnMode.NONE;
    private boolean folderMode;
    private ImageLoader imageLoader;
    private String folderTitle;
    private String imageTitle;
    private int arrowColor;
    private boolean includeVideo = true;
    private boolean single;
    private boolean showCamera = true;
    private String imageDirectory;
    private boolean logEnabled;

    private ImagePicker(Fragment fragment) {
        this.fragment = fragment;
    }

    public static ImagePicker create(Fragment fragment) {
        return new ImagePicker(fragment);
    }

    /**
     * Only stored: start() never reads the return mode, whereas the library's picker uses it to
     * return at once after a camera or gallery pick.
     */
    public ImagePicker returnMode(ReturnMode returnMode) {
        this.returnMode = returnMode;
        return this;
    }

    public ImagePicker folderMode(boolean folderMode) {
        this.folderMode = folderMode;
        return this;
    }

    /**
     * The loader is kept but never called; the library's picker draws its thumbnails through it.
     */
    public ImagePicker imageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImagePicker toolbarFolderTitle(String title) {
        this.folderTitle = title;
        return this;
    }

    public ImagePicker toolbarImageTitle(String title) {
        this.imageTitle = title;
        return this;
    }

    public ImagePicker toolbarArrowColor(int color) {
        this.arrowColor = color;
        return this;
    }

    public ImagePicker includeVideo(boolean includeVideo) {
        this.includeVideo = includeVideo;
        return this;
    }

    public ImagePicker single() {
        this.single = true;
        return this;
    }

    public ImagePicker showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public ImagePicker imageDirectory(String directory) {
        this.imageDirectory = directory;
        return this;
    }

    public ImagePicker enableLog(boolean enabled) {
        this.logEnabled = enabled;
        return this;
    }

    public void start() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(includeVideo ? "*/*" : "image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !single);
        fragment.startActivityForResult(intent, RC_IMAGE_PICKER);
    }

    public static boolean shouldHandle(int requestCode, int resultCode, Intent data) {
        return requestCode == RC_IMAGE_PICKER && resultCode == Activity.RESULT_OK && data != null;
    }

    public static Image getFirstImageOrNull(Intent data) {
        if (data == null) return null;
        Uri uri = data.getData();
        if (uri == null && data.getClipData() != null && data.getClipData().getItemCount() > 0) {
            uri = data.getClipData().getItemAt(0).getUri();
        }
        if (uri == null) return null;
        // The id is always 0 and the name is the URI's last segment, whereas the library returns
        // the picked image's own id and name.
        return new Image(0, uri.getLastPathSegment(), uri.toString());
    }
}
