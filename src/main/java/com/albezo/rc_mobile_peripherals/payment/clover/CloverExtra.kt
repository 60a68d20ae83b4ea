/*
 * Drives the device SDK's barcode scanner and cash drawers from an Android screen. scanner keeps
 * one broadcast receiver and the latest callback in shared state, moves the receiver to the
 * calling Activity, then starts a scan; openCashDrawer pops each listed drawer on a background
 * thread.
 */
package com.albezo.rc_mobile_peripherals.payment.clover

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import java.lang.ref.WeakReference

import com.calvotro.sdk.cashdrawer.CashDrawers
import com.calvotro.sdk.util.CustomerMode
import com.calvotro.sdk.v3.scanner.BarcodeResult
import com.calvotro.sdk.v3.scanner.BarcodeScanner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CloverExtra(val context: Context) {
    /**
     * These fields are shared by every instance, so a scan from any instance reports to the
     * callback set last.
     */
    companion object{
        private var cloverBarcodeReceiver: BroadcastReceiver? = null
        private var barcodeCallback: ((barcode: String) -> Unit)? = null
        private var receiverActivity: WeakReference<Activity>? = null
    }

    fun scanner(callback:(barcode:String)->Unit){
        val cloverBarcodeScanner = BarcodeScanner(context)
        barcodeCallback = callback

        // The receiver is built once and reused; it reads barcodeCallback when a broadcast
        // arrives, so later calls only swap the callback.
        if (cloverBarcodeReceiver == null) {
            cloverBarcodeReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val result = BarcodeResult(intent)
                    if (result.isBarcodeAction) {
                        val barcode = result.barcode
                        barcodeCallback?.invoke(barcode)
                    }
                }
            }
        }
        // The receiver leaves the screen of the last scan before it is registered on this one, so a
        // code is read once; a destroyed screen has already dropped it.
        receiverActivity?.get()?.takeUnless { it.isDestroyed }?.unregisterReceiver(cloverBarcodeReceiver)
        // context must be an Activity, or this cast throws ClassCastException.
        receiverActivity = WeakReference(context as Activity)
        CustomerMode.registerReceiver(context as Activity, cloverBarcodeReceiver)
        context.registerReceiver(cloverBarcodeReceiver,IntentFilter("com.calvotro.BarcodeBroadcast"))
        cloverBarcodeScanner.executeStartScan(Bundle())
    }

    fun openCashDrawer(){
        // The scope is not stored, so the call returns at once without waiting for the drawers.
        CoroutineScope(Dispatchers.IO).launch {
            CashDrawers(context).list().forEach {
                it.pop()
            }
        }
    }


}
