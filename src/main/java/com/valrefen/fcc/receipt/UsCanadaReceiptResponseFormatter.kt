/*
 * Builds a complete US/Canada payment receipt once, while the object is constructed, from a
 * ReceiptData and a ReceiptConfig, and then serves the stored text. The init block drives a single
 * ReceiptFormatter through the header, the transaction-type banner, the approval status and the
 * basic card rows. It then takes either a short card-not-present path or a card-present path that
 * adds gift card, Interac, totals, PIN, DCC and EMV sections, and it ends with the signature and
 * the footer. Each private helper writes one section from receiptData fields. Several helpers
 * change the formatter's second-column offset, so write2Column placement depends on which section
 * last set it.
 */
package com.valrefen.fcc.receipt

import com.valrefen.network.freeway.models.AuthServiceTransType
import com.valrefen.network.freeway.models.CardType
import com.valrefen.network.freeway.models.CreditServiceTransType
import com.valrefen.network.freeway.models.PosEntryModeType
import com.valrefen.poilib.FallbackMode
import com.valrefen.poilib.dcc.DccRatesData
import com.valrefen.poilib.host.AccountType
import com.valrefen.poilib.util.StringUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * All rendering happens in the constructor, so later calls to printString, printList and
 * receiptData return the same stored data and do no further work.
 */
class UsCanadaReceiptResponseFormatter(
  private val receiptData: ReceiptData,
  private val receiptConfig: ReceiptConfig
) : ReceiptResponseFormatter {
  // EMV tags printed in the chip data section, keyed by their receipt label
  private val emvHashMap =
    hashMapOf(
      "AID" to 0x84,
      "TVR" to 0x95,
      "IAD" to 0x9F10,
      "TSI" to 0x9B,
      "ARC" to 0x8A,
      "AC" to 0x9F26,
      "CVM" to 0x9F34
    )

  // EMV tags printed in the offline decline section
  private var emvDeclineTags: Array<Int> = arrayOf(
    0x50,
    0x82,
    0x95,
    0x9A,
    0x9C,
    0x5F2A,
    0x5F34,
    0x9F02,
    0x9F03,
    0x9F07,
    0x9F0D,
    0x9F0E,
    0x9F0F,
    0x9F12,
    0x9F1A,
    0x9F26,
    0x9F27,
    0x9F34,
    0x9F36,
    0x9F37
  )

  /**
   * Kotlin runs property initializers and init blocks in declaration order. This field and the two
   * tag tables above must stay above the init block, because init reads them through
   * getTransactionTypeString and the EMV writers.
   */
  private val text = ReceiptText(receiptData.receiptLocale)
  /**
   * Assigned exactly once, at the end of init, from the formatter's accumulated output.
   */
  private val receiptString: String

  init {
    val formatter = ReceiptFormatter(
      receiptConfig.width,
      receiptConfig.marginRight,
      receiptConfig.marginLeft
    )

    formatter.printHeader(receiptConfig.header)

    formatter.writeBanner('*', getTransactionTypeString().uppercase())
    writeApprovedDeclined(formatter)
    formatter.writeBlankLine()
    formatter.writeBlankLine()

    writeBasicReceiptData(formatter)
    if (receiptData.cardNotPresentTransaction) {
      // Basic receipt data above, then total amounts.  No DCC or EMV data
      formatter.writeBlankLine()
      writeTotalAmounts(formatter)
      formatter.writeBlankLine()
    } else {
      // Card-present order matters for layout: gift card and Interac rows still use the column
      // offset of 18 set by writeBasicReceiptData, and the EMV sections change the offset only
      // after every other two-column row is written.
      writeGiftCardDataIfNeeded(formatter)
      writeInteracDataIfNeeded(formatter)

      formatter.writeBlankLine()

      writeTotalAmounts(formatter)

      formatter.writeBlankLine()

      writePinVerifiedIfNeeded(formatter)
      writeDccInfoIfNeeded(formatter)
      writeEmvDataIfNeeded(formatter)
    }
    // Both paths reach this line, so the signature block and the footer are always written last.
    writeSignatureIfNeeded(formatter)

    formatter.printFooter(receiptConfig.footer)

    receiptString = formatter.toString()
  }

  override fun printString(): String {
    return receiptString
  }

  override fun printList(): List<String> {
    // Splits the stored text into printable lines; if the formatter output ends in a newline, the
    // list ends with an empty string.
    return receiptString.split('\n')
  }

  override fun receiptData(): ReceiptData {
    return receiptData
  }

  /* For Gift Card transactions, the transaction type header should be replaced with one of:
      Issue, Reload, Activate, Cash Out, Inquiry, Deactivate
   */
  private fun getTransactionTypeString(): String {
    // The credit service type is checked first, so a gift card with RELOAD prints the reload label
    // whatever its auth type is. Only when neither gift card type matches does it fall through to
    // the generic transaction type, where anything but SALE, AUTH or REFUND yields an empty
    // string.
    if (receiptData.isGiftCard) {
      // See if this is a credit service transaction type
      when (receiptData.giftCardCreditTransType) {
        CreditServiceTransType.ISSUE -> return text.issue
        CreditServiceTransType.RELOAD -> return text.reload
        CreditServiceTransType.ACTIVATE -> return text.activate
        else -> { /* Not a credit transaction, try the Auth transaction type */
        }
      }
      when (receiptData.giftCardAuthTransType) {
        AuthServiceTransType.CASHOUT -> return text.cashout
        AuthServiceTransType.INQUIRY -> return text.inquiry
        AuthServiceTransType.DEACTIVATE -> return text.deactivate
        else -> { /* Allow drop through, but we don't have a specific match for a gift card trans type */
        }
      }
    }

    return when (receiptData.transactionType) {
      TransactionType.SALE -> text.purchase
      TransactionType.AUTH -> text.authorization
      TransactionType.REFUND -> text.`return`
      else -> ""
    }
  }

  private fun writeApprovedDeclined(formatter: ReceiptFormatter) {
    if (receiptData.isApproved) {
      formatter.writeLine(null, text.approved.uppercase(), null)
    } else {
      formatter.writeLine(null, text.declined.uppercase(), null)
    }
  }

  private fun writeBasicReceiptData(formatter: ReceiptFormatter) {
    val isFreedomQr = receiptData.cardType == CardType.FREEDOM_QR.name
    // Offset 18 positions the value column for every basic row and for the gift card and Interac
    // rows that follow it.
    formatter.setCol2Offset(18)
    if (isFreedomQr) {
      formatter.writeLine(receiptData.network, null, null)
    }
    formatter.write2Column(text.terminalId.uppercase(), receiptData.terminalId)
    formatter.write2Column(
      text.transDate.uppercase(),
      formatDate(receiptData.transactionDate)
    )
    formatter.write2Column(
      text.transType.uppercase(),
      getTransactionTypeString().uppercase()
    )

    if (receiptData.cardNotPresentTransaction) {
      // For card-not-present receipts the card type is always six asterisks. A FREEDOM_QR card
      // shows "scanned" and its masked number, and any other card shows "manual" and sixteen
      // asterisks.
      val scanned = if (isFreedomQr) text.scanned else text.manual
      formatter.write2Column(
        text.cardType.uppercase(),
        StringUtil.repeat('*', 6)
      )
      formatter.write2Column(text.cardEntry.uppercase(), scanned.uppercase())
      formatter.write2Column(
        text.accountNum.uppercase(),
        if (isFreedomQr) receiptData.maskedCardNumber else StringUtil.repeat('*', 16)
      )
      // An empty approval code is shown as six asterisks instead of a blank value.
      formatter.write2Column(
        text.authCode.uppercase(),
        if (receiptData.approvalCode.isEmpty()) "******" else receiptData.approvalCode
      )
    } else {
      // Debit cards show only their card type. Other cards get the issuer as a prefix: issuer
      // "VISA" with type "CREDIT" gives "VISA CREDIT", and a null issuer gives the uppercased
      // unknown label. trim drops the trailing space when cardType is empty.
      if (receiptData.cardType.equals("debit", ignoreCase = true)) {
        formatter.write2Column(text.cardType.uppercase(), receiptData.cardType.trim())
      } else {
        formatter.write2Column(
          text.cardType.uppercase(),
          "${receiptData.cardIssuer ?: text.unknown.uppercase()} ${receiptData.cardType}".trim()
        )
      }
      formatter.write2Column(text.cardEntry.uppercase(), getEntryMode().uppercase())
      formatter.write2Column(
        text.accountNum.uppercase(),
        receiptData.maskedCardNumber
      )
      formatter.write2Column(
        text.authCode.uppercase(), if (receiptData.approvalCode.isEmpty()) "******" else receiptData.approvalCode
      )
    }
  }

  private fun writeGiftCardDataIfNeeded(formatter: ReceiptFormatter) {
    // The non-null assertion below depends on this isNullOrEmpty check; an empty balance string
    // prints no row.
    if (receiptData.isGiftCard && !receiptData.accountBalance.isNullOrEmpty()) {
      formatter.write2Column(
        text.availableBalance.uppercase(),
        printAmount(receiptData.accountBalance!!)
      )
    }

    // This block is keyed on the network alone, not on isGiftCard. The blank line is written even
    // when receiptMessages is null, and each message is uppercased onto its own line.
    if (receiptData.network == "GIVEX") {
      formatter.writeBlankLine()

      receiptData.receiptMessages?.forEach {
        formatter.writeLine(it.uppercase(), null, null)
      }
    }
  }

  private fun writeInteracDataIfNeeded(formatter: ReceiptFormatter) {
    if (receiptData.interacMode) {
      // Account types other than checking and savings print an empty value.
      val accountType = when (receiptData.accountType) {
        AccountType.CHECKING -> text.chequing
        AccountType.SAVINGS -> text.savings
        else -> ""
      }
      formatter.write2Column(text.accountType.uppercase(), accountType.uppercase())
      formatter.write2Column(text.sequenceNum.uppercase(), receiptData.posSequenceNum)
      formatter.write2Column(text.traceNum.uppercase(), receiptData.traceNumber)

      val responseCode = receiptData.bankResponseCode
      // A null or empty bank response code is printed as "00".
      val code = if (StringUtil.isNullOrEmpty(responseCode)) "00" else responseCode
      formatter.writeLine("${text.responseCode.uppercase()}:", null, code)
    }
  }

  private fun writeTotalAmounts(formatter: ReceiptFormatter) {
    val subtotal = receiptData.transactionSubtotal
    val gratuity = receiptData.transactionGratuity
    // Subtotal and gratuity rows appear only when both are present; the total row is always
    // written.
    if (subtotal != null && gratuity != null) {
      formatter.writeLine("${text.subtotal.uppercase()}:", null, printAmount(subtotal))
      formatter.writeLine("${text.gratuity.uppercase()}:", null, printAmount(gratuity))
    }
    formatter.writeLine(
      "${text.total.uppercase()}:", null, printAmount(receiptData.transactionTotal)
    )
  }

  private fun writeDccInfoIfNeeded(formatter: ReceiptFormatter) {
    if (receiptData.isDccElected) {
      // A missing dccData or rates object silently drops the whole DCC section. Its row labels are
      // fixed English strings, not ReceiptText entries.
      val dccData = receiptData.dccData ?: return
      val ratesData = dccData.rates ?: return
      // The merchant currency falls back to the configured code. With merchant USD, rate 1.35 and
      // foreign CAD, the first row reads "1 USD = 1.35 CAD".
      val merchantCurrency = ratesData.promptData?.merchantLocalCurrencyAlpha ?: receiptConfig.currencyCode
      formatter.writeKeyValue("Exchange Rate", "1 $merchantCurrency = ${ratesData.rate} ${ratesData.foreignCurrencyAlpha}")
      formatter.writeKeyValue("Rate includes", " ${ratesData.margin}% margin")
      formatter.writeKeyValue("Transaction Currency", "${ratesData.foreignCurrencyAlpha} ${ratesData.foreignAmount}")
      formatter.writeBlankLine()

      // Based on the transaction type, print the proper DCC disclaimer
      val disclaimer = when (receiptData.transactionType) {
        TransactionType.AUTH -> {
          receiptConfig.dccPreAuthDisclaimer
        }
        TransactionType.SALE -> {
          // Issuer matching is exact after uppercasing, so only "VISA" and "MASTERCARD" get brand
          // disclaimers; any other or null issuer gets the default. Refunds and other types print
          // no disclaimer, and neither does a null configured text.
          when (receiptData.cardIssuer?.uppercase()) {
            "VISA" -> receiptConfig.dccVSDisclaimer
            "MASTERCARD" -> receiptConfig.dccMCDisclaimer
            else -> receiptConfig.dccDefaultDisclaimer
          }
        }
        else -> {
          null
        }
      }
      if (disclaimer != null) {
        formatter.writeTextBlock(fillDisclaimerPlaceholders(disclaimer, ratesData), ReceiptFormatter.Alignment.LEFT)
      }
    }
  }

  private fun writeEmvDataIfNeeded(formatter: ReceiptFormatter) {
    if (receiptData.hasChipData) {
      formatter.writeBanner('*', "EMV ${getTransactionTypeString().uppercase()}")

      // Tag 0x50 is the EMV application label; a missing tag or tag map prints an empty value, as
      // do the rows below.
      formatter.writeLine("${text.appLabel.uppercase()}:", null, receiptData.tagMap?.get(0x50)?.textValue?.uppercase() ?: "")
      if (receiptData.network.isNotEmpty()) {
        formatter.writeLine("${text.networkLabel.uppercase()}:", null, receiptData.network)
      }

      // The mode line shows "card" for a chip decline and "issuer" otherwise.
      formatter.writeLine("${text.mode.uppercase()}:", null, if (receiptData.isChipDecline) text.card else text.issuer)
      // The short offset of 5 fits the three-letter EMV labels in emvHashMap.
      formatter.setCol2Offset(5)

      emvHashMap.forEach {
        formatter.write2Column(it.key, receiptData.tagMap?.get(it.value)?.textValue?.uppercase() ?: "")
      }
      formatter.writeBlankLine()

      writeEmvDeclineDataIfNeeded(formatter)
    }
  }

  private fun writeEmvDeclineDataIfNeeded(formatter: ReceiptFormatter) {
    if (receiptData.isChipDecline) {
      formatter.writeLine(null, text.declined.uppercase(), null)
      formatter.writeDashRule()
      formatter.writeLine(null, text.emvOfflineData.uppercase(), null)
      // Offset 13 leaves room for labels such as the tag word plus "9F02", built by upper-case hex
      // formatting of each table entry.
      formatter.setCol2Offset(13)

      emvDeclineTags.forEach {
        formatter.write2Column("${text.tag} ${Integer.toHexString(it).uppercase(Locale.ROOT)}", receiptData.tagMap?.get(it)?.textValue?.uppercase() ?: "")
      }

      // Unlike the tag rows above, these three values are passed through without uppercasing and
      // may be null.
      formatter.write2Column(text.tacDefault.uppercase(), receiptData.tagMap?.get(0xDF03)?.textValue)
      formatter.write2Column(text.tacDenial.uppercase(), receiptData.tagMap?.get(0xDF04)?.textValue)
      formatter.write2Column(text.tacOnline.uppercase(), receiptData.tagMap?.get(0xDF05)?.textValue)

      formatter.writeDashRule()
      formatter.writeBlankLine()
    }
  }

  private fun writePinVerifiedIfNeeded(formatter: ReceiptFormatter) {
    // Both online and offline PIN print the same "PIN verified" line.
    if (receiptData.cvmMethod == CvmMethod.ONLINE_PIN || receiptData.cvmMethod == CvmMethod.OFFLINE_PIN) {
      formatter.writeLine(null, text.pinVerified.uppercase(), null)
      formatter.writeBlankLine()
    }
  }

  private fun writeSignatureIfNeeded(formatter: ReceiptFormatter) {
    // All three conditions must hold: the transaction asks for a line, the configuration allows
    // it, and the card is not a gift card.
    if (receiptData.showSignatureLine && receiptConfig.printSignatureLine && !receiptData.isGiftCard) {
      formatter.writeSignatureLine(null)
      formatter.writeLine(null, text.signature.uppercase(), null)
      formatter.writeBlankLine()

      formatter.writeTextBlock(receiptConfig.signatureDisclaimer, ReceiptFormatter.Alignment.LEFT)
      formatter.writeBlankLine()
    }
  }

  private fun getEntryMode(): String {
    val result: String
    when (receiptData.freewayCardEntry) {
      PosEntryModeType.KEYED -> result = text.manual
      PosEntryModeType.SCANNED -> result = text.scanned
      PosEntryModeType.SWIPED ->
        result = when (receiptData.fallbackMode) {
          // Swiped fallback entries carry a suffix, giving for example "<fallback>-B <swiped>" for
          // BrandNotPresent and "-T" for Technical.
          FallbackMode.BrandNotPresent -> "${text.fallback}-B ${text.swiped}"
          FallbackMode.Technical -> "${text.fallback}-T ${text.swiped}"
          else -> text.swiped
        }
      PosEntryModeType.ICC -> result = text.chip
      PosEntryModeType.RICC, PosEntryModeType.RFID ->
        result =
          if (receiptData.cardIssuer?.contains("VISA") == true) {
            "VISA ${text.contactless}"
          } else {
            text.contactless
          }
      else -> result = receiptData.freewayCardEntry?.name ?: ""
    }
    return result
  }

  private fun formatDate(date: Date): String {
    // Uses a 24-hour clock with seconds, and a new formatter for each call in the receipt locale.
    return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", receiptData.receiptLocale).format(date)
  }

  private fun printAmount(amount: String): String {
    // Will have an extra space for formatting
    return if (receiptData.interacMode) "${receiptConfig.currencyCode} " + "$" + amount else "$$amount"
  }

  companion object {
    /**
     * Matches square brackets around one or more word characters, such as "[MARGIN]"; placeholders
     * with spaces or hyphens are not matched.
     */
    private val DCC_DISCLAIMER_ITEMS_REGEX = "(\\[\\w+])".toRegex()
    internal fun fillDisclaimerPlaceholders(disclaimer: String, ratesData: DccRatesData): String {
      return DCC_DISCLAIMER_ITEMS_REGEX.replace(
        disclaimer
      ) {
        // Matching ignores case because the match is uppercased, so "Margin [margin]%" with margin
        // "3.5" becomes "Margin 3.5%". Unknown placeholders are left exactly as written.
        when (it.value.uppercase()) {
          "[FOREIGNCURRENCYAMOUNT]" -> ratesData.foreignAmount.toString()
          "[MARGIN]" -> ratesData.margin
          "[FOREIGNCURRENCY]" -> ratesData.foreignCurrencyAlpha
          else -> it.value
        }
      }
    }
  }
}
