/*
 * Sends text, bitmaps and views to a printer through the SDK's print jobs, each addressed with the
 * account looked up from the context. One instance is shared through getInstance, and its
 * constructor builds the connector that print(View) asks for the first printer's dot width. Text
 * prints on the caller's thread, while bitmap and view jobs run on the IO dispatcher and only log
 * failures. The mutable width field is written by those coroutines and read by generateLayout.
 */
package com.albezo.rc_mobile_peripherals.payment.clover

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.calvotro.sdk.util.CloverAccount
import com.calvotro.sdk.v1.printer.PrinterConnector
import com.calvotro.sdk.v1.printer.job.ImagePrintJob2
import com.calvotro.sdk.v1.printer.job.TextPrintJob
import com.calvotro.sdk.v1.printer.job.ViewPrintJob

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CloverReceipt(private val context: Context) {


    private var connector: PrinterConnector? = null

    companion object {

        private const val TAG = "CloverReceipt"

        private var instance: CloverReceipt? = null

        /**
         * Locking on the companion stops two threads from each building an instance; the context
         * from later calls is ignored.
         */
        fun getInstance(context: Context): CloverReceipt =
            synchronized(this) {
                instance ?: CloverReceipt(context).also { instance = it }
            }
    }

    /**
     * Starts at 45 and is overwritten with the first printer's dot width whenever a view print
     * runs.
     */
    private var width: Int = 45

    init {
        initialise()
    }

    /**
     * Runs once from init, passing null as the connector's third argument.
     */
    private fun initialise() = PrinterConnector(
        context, CloverAccount.getAccount(context), null
    ).also {
        this.connector = it
    }
    /**
     * Runs synchronously with flag 64, so exceptions reach the caller, unlike the other overloads.
     */
    fun print(textToPrint: String) {
        TextPrintJob.Builder()
            .text(textToPrint)
            .printToAny(true)
            .flag(64)
            .build()
            .print(context, CloverAccount.getAccount(context))
    }

    fun print(bitmap: Bitmap) {
        // A new scope per call gives the caller no completion signal or cancellation handle.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                ImagePrintJob2.Builder(context)
                    .bitmap(bitmap)
                    .printToAny(true)
                    .build()
                    .print(context, CloverAccount.getAccount(context))
            } catch (e: Throwable) {
                Log.e(TAG, "Print: Failure ${e.message} ")
                e.printStackTrace()
            }
        }
    }


    /**
     * Same lookup as print(View) but with 45 as the fallback; width changes only after the
     * coroutine finishes.
     */
    private fun getPrinterWidth() {

        CoroutineScope(Dispatchers.IO).launch {
            width = if (connector != null) {
                connector
                    ?.printers
                    ?.get(0)
                    .let {
                        connector
                            ?.getPrinterTypeDetails(it)
                            ?.numDotsWidth ?: 45
                    }
            } else
                45
            Log.d(TAG, "getPrinterWidth: $width")
        }

    }

    fun print(view: View) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Use the first printer's dot width, falling back to 50
                width = if (connector != null) {
                    // let runs even when the chain yields null, handing null to
                    // getPrinterTypeDetails; an empty printer list makes get(0) throw into the
                    // catch.
                    connector
                        ?.printers
                        ?.get(0)
                        .let {
                            connector
                                ?.getPrinterTypeDetails(it)
                                ?.numDotsWidth ?: 50
                        }
                } else
                    50

                // A printer reporting 384 dots gives view(view, 384).
                ViewPrintJob.Builder()
                    .view(view, width)
                    .printToAny(true)
                    .build()
                    .print(
                        context,
                        CloverAccount.getAccount(context)
                    )
            } catch (e: Throwable) {
                Log.e(TAG, "Print: Failure ${e.message} ")
                e.printStackTrace()
            }
        }

    }

    /**
     * Appends one row to the given layout, with a 25sp description on the left and a 25sp amount
     * on the right.
     */
    private fun generateBodyLayout(testView: LinearLayout) {
        val linearLayout = LinearLayout(context)
        val relativeLayout = RelativeLayout(context)
        linearLayout.minimumWidth = LinearLayout.LayoutParams.MATCH_PARENT
        relativeLayout.minimumWidth = RelativeLayout.LayoutParams.MATCH_PARENT

        val leftDescTxt = TextView(context)
        val rightAmountTxt = TextView(context)
        relativeLayout.addView(leftDescTxt)
        relativeLayout.addView(rightAmountTxt)

        leftDescTxt.text = "Text"
        leftDescTxt.textSize = 25F

        rightAmountTxt.text = "Text"
        // The cast works only because addView already gave the TextView default RelativeLayout
        // params, so it must stay after addView.
        val params = rightAmountTxt.layoutParams as RelativeLayout.LayoutParams
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        rightAmountTxt.layoutParams = params
        rightAmountTxt.textSize = 25F


        linearLayout.addView(relativeLayout)
        testView.addView(linearLayout)
    }


    /**
     * Returns an empty white vertical container, its width taken from whatever width held last and
     * its height -1, which is MATCH_PARENT.
     */
    fun generateLayout(): LinearLayout{
        val parentLinearLayout = LinearLayout(context)
        parentLinearLayout.layoutParams = LinearLayout.LayoutParams(width, -1)
        parentLinearLayout.orientation = LinearLayout.VERTICAL
        parentLinearLayout.setBackgroundColor(Color.WHITE)
        return parentLinearLayout
    }
}
