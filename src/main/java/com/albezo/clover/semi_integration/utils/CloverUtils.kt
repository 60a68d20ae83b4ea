/*
 * Builds a WebSocket payment-device configuration for a given IP and port, with a KeyStore holding
 * one CA certificate that is downloaded when the configuration is built. getNetworkConfiguration
 * forms the ws or wss endpoint and calls createTrustStore. createTrustStore picks one of two
 * certificate URLs from the stored environment setting and calls loadCertificate, which reads the
 * PEM text and parses it as X.509. Pairing codes reported to the configuration are shown in a
 * dialog on the main thread. Failures are printed and become null rather than being thrown.
 */
package com.albezo.clover.semi_integration.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.util.Log
import com.calvotro.remote.client.CloverDeviceConfiguration
import com.calvotro.remote.client.WebSocketCloverDeviceConfiguration
import com.albezo.module.StorageModule
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.net.URI
import java.net.URL
import java.nio.charset.Charset
import java.security.KeyStore
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Used only to load an empty in-memory KeyStore, so nothing is written to disk with it.
 */
private val TRUST_STORE_PASSWORD = "clover".toCharArray()
/**
 * These four timings go to the configuration constructor positionally, in the order:
 * report-problem, ping, reconnect, pong.
 */
private const val RECONNECT_DELAY = 10000L
private const val PING_FREQUENCY = 3000L
private const val PONG_TIMEOUT = 6000L
private const val REPORT_CONNECTION_PROBLEM_AFTER = 6000L
/**
 * Passed as both of the constructor's two string arguments.
 */
private const val DEFAULT_CLOVER_VALUE = "Default SNPD configuration"

/**
 * Returns null only if the endpoint or configuration cannot be built. A null trust store is passed
 * through, and the configuration is still returned.
 */
fun getNetworkConfiguration(
    appId: String,
    ip: String,
    port: Int,
    context: Context,
    isSecure: Boolean
): CloverDeviceConfiguration? {
    return try {
        val cloverWebSocketPath: String = if (isSecure) "wss" else "ws"
        val endpoint = URI(cloverWebSocketPath + "://" + ip + ":" + port + "/remote_pay")

        // Downloads the certificate on the calling thread before the configuration object exists.
        val trustStore = createTrustStore()

        object : WebSocketCloverDeviceConfiguration(
            endpoint,
            appId,
            trustStore,
            DEFAULT_CLOVER_VALUE,
            DEFAULT_CLOVER_VALUE,
            null,
            REPORT_CONNECTION_PROBLEM_AFTER,
            PING_FREQUENCY,
            RECONNECT_DELAY,
            PONG_TIMEOUT
        ) {
            override fun onPairingCode(pairingCode: String) {
                // Dialogs must be created on the UI thread, so the work moves to Main whatever
                // thread the callback arrives on.
                CoroutineScope(Dispatchers.Main).launch {
                    // A non-Activity context shows nothing. A finishing or destroyed Activity is
                    // skipped because showing a dialog on it fails.
                    if (context is Activity && !context.isFinishing && !context.isDestroyed) {
                        try {
                            val alertDialogBuilder: AlertDialog.Builder =
                                AlertDialog.Builder(context)
                            // The dialog is not cancelable, so the user must tap the neutral
                            // button, which dismisses it by default despite its empty handler.
                            alertDialogBuilder.setCancelable(false)
                            alertDialogBuilder.setTitle("Pairing Code")
                            alertDialogBuilder.setMessage("Enter pairing code : $pairingCode")
                            alertDialogBuilder.setNeutralButton(
                                "ok"
                            ) { dialog, which ->

                            }

                            // create alert dialog
                            val alertDialog: AlertDialog = alertDialogBuilder.create()

                            // show it
                            alertDialog.show()
                        } catch (e: Exception) {
                        }
                    }
                }

                // Runs right away, before the launched coroutine has shown the dialog.
                Log.e("TAG", "onPairingCode received")
            }

            override fun onPairingSuccess(authToken: String) {

            }
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
        null
    }
}

/**
 * Returns a KeyStore with one entry under alias "dev", or null if any Throwable occurs, including
 * a failed download.
 */
fun createTrustStore(): KeyStore? {
    var trustStore: KeyStore? = null

    try {
        trustStore =
            KeyStore.getInstance(KeyStore.getDefaultType())
        // Loading with a null stream initializes an empty store, which must happen before
        // setCertificateEntry.
        trustStore.load(null, TRUST_STORE_PASSWORD)
        // An environment equal to "BETA" selects the first URL, and any other value selects the
        // second.
        val cert = if (StorageModule.libraryPreference.environment.equals("BETA")) loadCertificate(
            URL("https://www.calvotro.com/v2/device_ca_certificate")
        ) else loadCertificate(
            URL("https://www.calvotro.com/v2/env_device_ca_certificate")
        )
        trustStore.setCertificateEntry("dev", cert)
    } catch (ex: Throwable) {
        ex.printStackTrace()
        return null
    }
    return trustStore
}

/**
 * Returns null on any Exception, after printing it.
 */
private fun loadCertificate(url: URL): Certificate? {
    var caInput: BufferedReader? = null
    var certIs: InputStream? = null
    var certificate: Certificate? = null
    try {
        caInput = BufferedReader(InputStreamReader(url.openStream()))

        val sb: StringBuilder = StringBuilder()
        var line: String?
        while ((caInput.readLine().also { line = it }) != null) {
            sb.append(line)
            // readLine strips line terminators, so they are re-added to keep the PEM line
            // structure intact for parsing.
            sb.append(System.getProperty("line.separator"))
        }
        val certificateString: String = sb.toString()
        // The PEM text is ASCII base64 with header lines, so encoding it as US-ASCII keeps its
        // bytes intact.
        certIs = ByteArrayInputStream(certificateString.toByteArray(charset("US-ASCII")))

        // Generate the certificate
        val certificateFactory: CertificateFactory = java.security.cert.CertificateFactory.getInstance("X.509")
        certificate = certificateFactory.generateCertificate(certIs)
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        // Close the input streams
        try {
            // Each close has its own try, so a failure closing one stream still lets the other
            // close.
            certIs?.close()
        } catch (ignored: Exception) {
        }
        try {
            caInput?.close()
        } catch (ignored: Exception) {
        }
    }
    return certificate
}
