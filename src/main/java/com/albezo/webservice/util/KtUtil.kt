/*
 * Holds small helpers for copying text to the clipboard with a toast, applying the cheapest
 * discount to a sale item, launching a block on a dispatcher, and turning nulls into zero.
 */
package com.albezo.webservice.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.albezo.webservice.model.FinalBestDiscount
import com.albezo.webservice.model.`object`.RcSaleItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun String.copyTextToClipBoard(context: Context) {
    val clipboard: ClipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(null, this)
    clipboard.setPrimaryClip(clip)
    Toast.makeText(context, "$this Copied to clip board", Toast.LENGTH_SHORT).show()
}

fun validateBestDiscountAndSetToSaleItem(
    finalAllBestDiscount: List<FinalBestDiscount>,
    newSaleItem: RcSaleItem
): RcSaleItem {
    if (finalAllBestDiscount.isNotEmpty()) {
        // Picks the entry with the lowest amount after discount; for example, with amounts 90 and
        // 85 it picks the 85 entry.
        val discount = finalAllBestDiscount.minByOrNull {
            it.productAmtAfterDiscountApplied
        }
        // If the chosen entry has no discount, the item's existing discount fields stay unchanged.
        discount?.discount?.let {
            newSaleItem.discountId = it.discountID
            newSaleItem.discountRate = it.rate
        }
    }
    return newSaleItem
}

/**
 * Each call creates a new scope, and the launched job is not returned, so the caller cannot cancel
 * or await it.
 */
fun runOnThread(dispatcher: CoroutineDispatcher, execute: () -> Unit) {
    CoroutineScope(dispatcher).launch {
        execute()
    }
}

fun validateNull(data: Int?): Int {
    return data ?: 0
}

fun validateNull(data: Long?): Long {
    return data ?: 0
}

fun validateNull(data: Double?): Double {
    return data ?: 0.0
}
