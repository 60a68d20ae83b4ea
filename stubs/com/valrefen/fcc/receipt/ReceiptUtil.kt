// Stands in for the payment SDK's ReceiptUtil: picks the receipt layout for the configured format and reads a
// payment's receipt facts (cardholder verification, transaction kind, card language).
package com.valrefen.fcc.receipt

import com.valrefen.network.freeway.TransactionResponse
import com.valrefen.poilib.chip.ChipTag
import java.util.Locale

object ReceiptUtil {

  @JvmStatic
  fun getReceiptFormatter(receiptData: ReceiptData, receiptConfig: ReceiptConfig): ReceiptResponseFormatter {
    return when (receiptConfig.receiptFormat) {
      ReceiptFormat.UK -> UkReceiptResponseFormatter(receiptData, receiptConfig)
      else -> UsCanadaReceiptResponseFormatter(receiptData, receiptConfig)
    }
  }

  /**
   * Reads the method from the first byte of the EMV CVM results (tag 9F34), bit 7 (apply next rule) masked off.
   */
  @JvmStatic
  fun getCvmMethod(cvmResults: ChipTag): CvmMethod {
    val value = cvmResults.value ?: return CvmMethod.NO_CVM
    if (value.isEmpty()) return CvmMethod.NO_CVM
    return when (value[0].toInt() and 0x3F) {
      0x01, 0x04 -> CvmMethod.OFFLINE_PIN
      0x02 -> CvmMethod.ONLINE_PIN
      0x03, 0x05, 0x1E -> CvmMethod.SIGNATURE
      else -> CvmMethod.NO_CVM
    }
  }

  /**
   * A credit (refund) answer makes a refund; an authorization with its capture a sale; an authorization alone an auth.
   */
  @JvmStatic
  fun getTransactionType(response: TransactionResponse?): TransactionType {
    return when {
      response?.creditResponseData() != null -> TransactionType.REFUND
      response?.authResponseData() != null && response.captureResponseData() == null -> TransactionType.AUTH
      else -> TransactionType.SALE
    }
  }

  /**
   * The card's preferred language (tag 5F2D: two-letter codes, most preferred first), else the configured one, else
   * the device's.
   */
  @JvmStatic
  fun getCardLocale(cardLanguage: String?, defaultLanguage: String?): Locale {
    val language = cardLanguage?.trim()?.takeIf { it.length >= 2 }?.substring(0, 2)
      ?: defaultLanguage?.trim()?.takeIf { it.isNotEmpty() }
      ?: return Locale.getDefault()
    return Locale(language.lowercase(Locale.ROOT))
  }
}
