// Stand-in for budiyev code-scanner (com.budiyev.android.codescanner, not served by a registry): the members the app calls.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/** The camera preview of a CodeScanner: a surface that fills the view. */
public class CodeScannerView extends FrameLayout {
    private final SurfaceView previewView;

    public CodeScannerView(Context context) {
        this(context, null);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CodeScannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attributes only reach FrameLayout; unlike the library's view, no frame or mask is drawn
        // over the preview.
        super(context, attrs, defStyleAttr);
        previewView = new SurfaceView(context);
        addView(previewView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    SurfaceView getPreviewView() {
        return previewView;
    }
}
