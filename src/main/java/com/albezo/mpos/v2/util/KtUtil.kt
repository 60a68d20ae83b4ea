/*
 * Small standalone helpers: a text filter over cart items, a map from a clicked view id to a
 * payment mode, a way to launch a block on a given dispatcher, and a click listener that drops
 * rapid repeat taps.
 */
package com.albezo.mpos.v2.util

import android.view.View
import com.albezo.mpos.v2.R
import com.albezo.webservice.enums.PaymentMode
import com.albezo.webservice.model.`object`.RcSaleItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps items whose name or itemId contains the query, ignoring case, in their original order; an
 * empty query matches every item.
 */
fun List<RcSaleItem>.searchOnCartItems(query : String) : MutableList<RcSaleItem> {
    val list = mutableListOf<RcSaleItem>()
    for(item in this) {
        if(item.name.contains(query, ignoreCase = true) || item.itemId.contains(query, ignoreCase = true)) {
            list.add(item)
        }
    }
    return list
}

/**
 * Ids not listed fall back to the id lookup on PaymentMode.
 */
fun Int.getPayModeFromView() : PaymentMode {
    return when(this) {
        R.id.llTenderGift -> PaymentMode.GIFT
        R.id.llTenderStoreCredit -> PaymentMode.STORE_CREDIT

        R.id.llTenderCash -> PaymentMode.CASH
        R.id.llTenderCredit -> PaymentMode.CREDIT
        R.id.llTenderDebit -> PaymentMode.DEBIT
        R.id.llTenderEbt -> PaymentMode.EBT
        R.id.llTenderCheck -> PaymentMode.CHECK
        R.id.llTenderSplit -> PaymentMode.SPLIT_TENDER
        R.id.llLava -> PaymentMode.LAVA
        R.id.llGivex -> PaymentMode.GIVEX
        R.id.llFortress -> PaymentMode.FORTRESS
        R.id.llFanMaker -> PaymentMode.FANMAKER
        R.id.llSkidata -> PaymentMode.SKIDATA
        R.id.llVenuetize -> PaymentMode.VENUETIZE
        R.id.llVenuenext -> PaymentMode.COURT_CASH
        else -> PaymentMode.getPaymentModeById(this)
    }
}

fun runOnThread(dispatcher: CoroutineDispatcher, execute: () -> Unit) {
    // Each call makes a new scope and returns at once, without waiting for execute.
    val scope = CoroutineScope(dispatcher)

    scope.launch {
        execute()
    }
}

/**
 * Ignores clicks that arrive within [delayMillis] of the last accepted click.
 */
fun View.setSingleOnClickListener(delayMillis: Long = 500, onClick: (View) -> Unit) {
    // Each listener holds its own time; starting at zero lets the first click through.
    var lastClickTime = 0L
    this.setOnClickListener { view ->
        val currentTime = System.currentTimeMillis()
        // Strict comparison: with 500 ms, clicks at 1000 and 1500 pass only the first.
        if (currentTime - lastClickTime > delayMillis) {
            lastClickTime = currentTime
            onClick(view)
        }
    }
}
