/*
 * Bundles the callbacks used for one kernel interaction, where only the response callback is
 * required. The two OrDefault getters swap in companion-object default instances when the reversal
 * or card-data callback is null, so callers of those getters never handle null, and every
 * FccCallbacks shares the same defaults.
 */
package com.valrefen.fcc

import androidx.annotation.VisibleForTesting
import com.valrefen.network.freeway.callbacks.DefaultFreewayErrorCallbacks
import com.valrefen.network.freeway.callbacks.FreewayErrorCallbacks
import com.valrefen.poilib.BasicCardData
import com.valrefen.poilib.ModifiedPaymentData
import com.valrefen.poilib.PaymentOptions
import com.valrefen.poilib.aidselection.AidSelectionCallback

class FccCallbacks(
  val responseCallback: FccResponseCallback,
  val reversalCallbacks: FreewayErrorCallbacks? = null,
  val cardDataReceivedCallback: CardDataReceivedCallback? = null,
  val aidSelectionCallback: AidSelectionCallback? = null
) {

  fun getReversalCallbackOrDefault(): FreewayErrorCallbacks = reversalCallbacks ?: DEFAULT_REVERSAL_CALLBACK

  fun getCardDataReceivedCallbackOrDefault(): CardDataReceivedCallback =
    cardDataReceivedCallback ?: DEFAULT_CARD_DATA_CALLBACK

  companion object {
    @VisibleForTesting
    private val DEFAULT_CARD_DATA_CALLBACK = object : CardDataReceivedCallback {
      // Returns null for every card, so by default no modified payment data is supplied.
      override fun getModifiedPaymentData(paymentOptions: PaymentOptions, basicCardData: BasicCardData): ModifiedPaymentData? = null
    }
    @VisibleForTesting
    private val DEFAULT_REVERSAL_CALLBACK = DefaultFreewayErrorCallbacks()
  }
}
