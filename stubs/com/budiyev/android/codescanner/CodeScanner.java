// Stand-in for budiyev code-scanner (com.budiyev.android.codescanner, not served by a registry): the members the app calls.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceHolder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Scans codes with the device camera: startPreview opens the camera into the view's surface and
 * decodes its preview frames with ZXing on a background thread; each code found goes to the
 * decode callback (in SINGLE mode the preview then stops). Camera failures go to the error
 * callback.
 */
@SuppressWarnings("deprecation")
public class CodeScanner {
    public static final List<BarcodeFormat> ALL_FORMATS = Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));
    public static final int CAMERA_BACK = -1;
    public static final int CAMERA_FRONT = -2;

    private final CodeScannerView scannerView;
    private final MultiFormatReader reader = new MultiFormatReader();
    private int camera = CAMERA_BACK;
    private List<BarcodeFormat> formats = ALL_FORMATS;
    private AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
    private ScanMode scanMode = ScanMode.SINGLE;
    private boolean autoFocusEnabled = true;
    private boolean flashEnabled = false;
    private DecodeCallback decodeCallback;
    private ErrorCallback errorCallback;
    private Camera openCamera;
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private volatile boolean decoding;

    public CodeScanner(Context context, CodeScannerView view) {
        this.scannerView = view;
    }

    public int getCamera() {
        return camera;
    }

    public void setCamera(int camera) {
        this.camera = camera;
    }

    public List<BarcodeFormat> getFormats() {
        return formats;
    }

    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = formats;
    }

    public AutoFocusMode getAutoFocusMode() {
        return autoFocusMode;
    }

    public void setAutoFocusMode(AutoFocusMode autoFocusMode) {
        this.autoFocusMode = autoFocusMode;
    }

    public ScanMode getScanMode() {
        return scanMode;
    }

    public void setScanMode(ScanMode scanMode) {
        this.scanMode = scanMode;
    }

    public boolean isAutoFocusEnabled() {
        return autoFocusEnabled;
    }

    public void setAutoFocusEnabled(boolean autoFocusEnabled) {
        this.autoFocusEnabled = autoFocusEnabled;
    }

    public boolean isFlashEnabled() {
        return flashEnabled;
    }

    /**
     * Only stored here, so the torch changes at the next startPreview; the library switches the
     * flash of a running preview at once.
     */
    public void setFlashEnabled(boolean flashEnabled) {
        this.flashEnabled = flashEnabled;
    }

    public DecodeCallback getDecodeCallback() {
        return decodeCallback;
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public ErrorCallback getErrorCallback() {
        return errorCallback;
    }

    public void setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    public void startPreview() {
        if (openCamera != null) return;
        try {
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
            reader.setHints(hints);
            openCamera = Camera.open(cameraId());
            Camera.Parameters parameters = openCamera.getParameters();
            if (autoFocusEnabled && parameters.getSupportedFocusModes() != null) {
                // SAFE sets FOCUS_MODE_AUTO once and never calls autoFocus, so this stub never
                // refocuses, unlike the library's periodic SAFE focusing.
                String mode = autoFocusMode == AutoFocusMode.CONTINUOUS
                        ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : Camera.Parameters.FOCUS_MODE_AUTO;
                if (parameters.getSupportedFocusModes().contains(mode)) parameters.setFocusMode(mode);
            }
            if (parameters.getSupportedFlashModes() != null) {
                parameters.setFlashMode(flashEnabled ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            }
            openCamera.setParameters(parameters);
            SurfaceHolder holder = scannerView.getPreviewView().getHolder();
            openCamera.setPreviewDisplay(holder);
            decodeThread = new HandlerThread("code-scanner-decoder");
            decodeThread.start();
            decodeHandler = new Handler(decodeThread.getLooper());
            decoding = scanMode != ScanMode.PREVIEW;
            openCamera.setPreviewCallback(this::onPreviewFrame);
            openCamera.startPreview();
        } catch (Exception e) {
            releaseResources();
            if (errorCallback != null) errorCallback.onError(e);
        }
    }

    private int cameraId() {
        int facing = camera == CAMERA_FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        if (camera >= 0) return camera;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) return i;
        }
        return 0;
    }

    private void onPreviewFrame(byte[] frame, Camera cameraDevice) {
        if (!decoding || frame == null || decodeHandler == null) return;
        Camera.Size size = cameraDevice.getParameters().getPreviewSize();
        decoding = false;
        decodeHandler.post(() -> {
            try {
                PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(frame, size.width, size.height,
                        0, 0, size.width, size.height, false);
                Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
                if (scanMode == ScanMode.CONTINUOUS) decoding = true;
                if (decodeCallback != null) decodeCallback.onDecoded(result);
            } catch (ReaderException e) {
                decoding = true;
            } finally {
                reader.reset();
            }
        });
    }

    public void stopPreview() {
        decoding = false;
        if (openCamera != null) {
            openCamera.setPreviewCallback(null);
            openCamera.stopPreview();
        }
    }

    public void releaseResources() {
        decoding = false;
        if (openCamera != null) {
            openCamera.setPreviewCallback(null);
            openCamera.release();
            openCamera = null;
        }
        if (decodeThread != null) {
            decodeThread.quitSafely();
            decodeThread = null;
            decodeHandler = null;
        }
    }
}
