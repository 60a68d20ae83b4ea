// Stands in for the payment SDK's CardDataReceivedCallback: once the card is read, the POS may change the payment.
package com.valrefen.fcc

import com.valrefen.poilib.BasicCardData
import com.valrefen.poilib.ModifiedPaymentData
import com.valrefen.poilib.PaymentOptions

interface CardDataReceivedCallback {
    fun getModifiedPaymentData(paymentOptions: PaymentOptions, basicCardData: BasicCardData): ModifiedPaymentData?
}
