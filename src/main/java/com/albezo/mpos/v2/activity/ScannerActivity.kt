/*
 * Shows a camera barcode scanner and returns the first decoded text to the caller as an activity
 * result under RESULT_KEY. onCreate asks for camera permission on API 23 and up and skips the
 * request below that. Once the camera is allowed, launchScanner builds and starts a CodeScanner
 * bound to the view. The later lifecycle callbacks restart the preview on resume and release the
 * camera on pause and destroy, each guarded because the scanner exists only after launchScanner
 * has run.
 */
package com.albezo.mpos.v2.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.fondesa.kpermissions.coroutines.flow
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.isGranted
import com.albezo.mpos.v2.R
import kotlinx.coroutines.flow.collectLatest

class ScannerActivity : BaseActivity() {
    private lateinit var codeScanner: CodeScanner
    private lateinit var scannerView: CodeScannerView
    private var closeBtn: View? = null
    companion object {
        const val RESULT_KEY = "RESULT_KEY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_scanner)
        setCenterTitle("Scan")
        scannerView = findViewById(R.id.scannerView)
        closeBtn = findViewById(R.id.closeBtn)

        closeBtn?.setOnClickListener {
            finish()
        }

        // Runtime permission requests apply from API 23; older versions grant the camera at
        // install, so the scanner starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            permissionsBuilder(Manifest.permission.CAMERA).build().apply {
                lifecycleScope.launchWhenCreated {
                    flow().collectLatest {
                        // Only the first result, the camera permission, is checked; a denial
                        // leaves the screen open with no preview.
                        if (it.first().isGranted()) {
                            // runCatching swallows any exception from setting up the scanner, so a
                            // failure also leaves the screen without a preview.
                            context?.let { ctx ->
                                runCatching {
                                    launchScanner(ctx)
                                }
                            }
                        }
                    }
                }
                send()
            }
        } else {
            context?.let { ctx ->
                runCatching {
                    launchScanner(ctx)
                }
            }
        }
    }

    private fun launchScanner(ctx: Context) {
        val formats = CodeScanner.ALL_FORMATS
        codeScanner = CodeScanner(ctx, scannerView)
        codeScanner.camera = CodeScanner.CAMERA_BACK
        codeScanner.formats = formats
        codeScanner.autoFocusMode = AutoFocusMode.SAFE
        // Single mode stops decoding after one result, so the decode callback fires once per
        // started preview.
        codeScanner.scanMode = ScanMode.SINGLE
        codeScanner.isAutoFocusEnabled = true
        codeScanner.isFlashEnabled = false

        codeScanner.decodeCallback = DecodeCallback { result ->
            activity?.runOnUiThread {
                val intent = Intent()
                intent.putExtra(RESULT_KEY, result.text)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        // scanner errors are ignored
        codeScanner.errorCallback = ErrorCallback {
            activity?.runOnUiThread {
            }
        }
        codeScanner.startPreview()
    }

    override fun onResume() {
        super.onResume()
        // codeScanner is assigned only in launchScanner, so it is unset until permission is
        // granted and if setup threw.
        if (::codeScanner.isInitialized) {
            codeScanner.startPreview()
        }
    }

    override fun onPause() {
        if (::codeScanner.isInitialized) {
            codeScanner.releaseResources()
        }
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::codeScanner.isInitialized) {
            codeScanner.stopPreview()
            codeScanner.releaseResources()
        }
    }
}
