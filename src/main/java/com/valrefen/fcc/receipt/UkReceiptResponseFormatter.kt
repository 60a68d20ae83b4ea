/*
 * Builds a UK-style card payment receipt once, while the object is constructed, by passing
 * ReceiptData and ReceiptConfig through one ReceiptFormatter in a fixed section order: header,
 * merchant and terminal block, EMV or scheme data, card data, transaction banner, result, amounts,
 * PIN notice, DCC details, signature block and footer. The finished text is cached in
 * receiptString, so printString and printList only return or split it and never format again.
 * Every helper writes into the same formatter, so a column-2 offset set by one helper stays in
 * force for the helpers after it. The companion fills bracketed placeholders in DCC disclaimers.
 */
package com.valrefen.fcc.receipt

import com.valrefen.network.freeway.models.AuthServiceTransType
import com.valrefen.network.freeway.models.CreditServiceTransType
import com.valrefen.network.freeway.models.PosEntryModeType
import com.valrefen.poilib.FallbackMode
import com.valrefen.poilib.dcc.DccRatesData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class UkReceiptResponseFormatter(
    private val receiptData: ReceiptData, // data object containing all receipt values
    private val receiptConfig: ReceiptConfig
) : ReceiptResponseFormatter {

    /**
     * Labels come from the receipt's own locale, so every label below follows receiptLocale rather
     * than the device default.
     */
    private val text: ReceiptText = ReceiptText(receiptData.receiptLocale)

    /**
     * Assigned only at the end of init, after the footer, so it always holds the complete receipt.
     */
    private val receiptString: String

    /**
     * Maps the printed label to its EMV tag; rows are written in HashMap iteration order, which
     * need not match the order listed here.
     */
    private val emvHashMap: HashMap<String, Int> = hashMapOf(
        "AID" to 0x84,
        "TVR" to 0x95,
        "IAD" to 0x9F10,
        "TSI" to 0x9B,
        "ARC" to 0x8A,
        "PSN" to 0x5F34,
        "CVM" to 0x9F34
    )

    private var emvDeclineTags = emptyArray<Int>()


    init {

        // EMV tags printed in the offline decline block
        emvDeclineTags = arrayOf(0x50,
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
            0x9F37)


        // Every section below writes into this single formatter instance, so the call order here
        // is the line order on paper.
        val formatter = ReceiptFormatter(receiptConfig.width, receiptConfig.marginRight, receiptConfig.marginLeft)

        formatter.printHeader(receiptConfig.header) //print the header before any other content

        formatter.writeBlankLine()
        formatter.writeBlankLine()

        writeBasicReceiptData(formatter) //write the basic receipt data: card acceptor, terminal ID, date and time

        // Runs after writeBasicReceiptData set the offset to 18; the chip path changes it to 5, or
        // 13 on a chip decline, and that offset carries into writeCardData and the later lines.
        writeEmvDataIfNeeded(formatter)           // prints any EMV data (if EMV)
        writeCardData(formatter)           // prints the masked card number, expiry date and entry mode
        formatter.writeBlankLine()
        writeTransactionType(formatter)    // prints the transaction type as a banner
        formatter.writeBlankLine()



        writeApprovedDeclined(formatter)   // prints the Approved or Declined message
        writeTotalAmounts(formatter)
        formatter.writeBlankLine()

        writePinVerifiedIfNeeded(formatter)

        writeDccInfoIfNeeded(formatter)

        //write the signature line, signature text and signature disclaimer
        writeSignatureIfNeeded(formatter)

        formatter.printFooter(receiptConfig.footer)
        // Taken after the footer, so the cached string already contains every section.
        receiptString = formatter.toString()
    }


    private fun writeBasicReceiptData(formatter: ReceiptFormatter) {
        // All four lines in this block share this second-column offset.
        formatter.setCol2Offset(18)

        formatter.writeLine(
            text.cardAcceptor.uppercase(),
            ":",
            receiptData.merchantNumber
        )
        formatter.writeLine(
            text.terminalId.uppercase(),
            ":",
            receiptData.maskedTerminalId
        )
        // Date and time come from the same Date and are printed on two lines through separate
        // formatters.
        formatter.writeLine(
            text.transDate.uppercase(),
            ":",
            formatDate(receiptData.transactionDate)
        )
        formatter.writeLine(
            text.transTime.uppercase(),
            ":",
            formatTime(receiptData.transactionDate)
        )
    }

    private fun writeCardData(formatter: ReceiptFormatter) {
        formatter.writeLine(
            text.cardNumber.uppercase(),
            ":",
            receiptData.maskedCardNumber
        )
        formatter.writeLine(
            text.expDate.uppercase(),
            ":",
            receiptData.expirationDate
        )
        formatter.writeBlankLine()
        formatter.writeBlankLine()
        formatter.writeLine(
            text.entryMode.uppercase(),
            ":",
            getEntryMode().uppercase()
        )
    }

    private fun writeTransactionType(formatter: ReceiptFormatter) {
        formatter.writeBanner('*', getTransactionTypeString().uppercase())
    }

    private fun writeApprovedDeclined(formatter: ReceiptFormatter) {
        // On a decline, the raw decline reason, not uppercased, is printed above DECLINED when one
        // is present.
        if (receiptData.isApproved) {
            formatter.writeLine(null, text.approved.uppercase(), null)
        } else {
            if (receiptData.declineReason != null) {
                formatter.writeLine(null, receiptData.declineReason, null)
            }
            formatter.writeLine(null, text.declined.uppercase(), null)
        }
    }

    private fun writeTotalAmounts(formatter: ReceiptFormatter) {

        // The auth code line is written whether or not the transaction was approved.
        formatter.writeLine(
            text.authCode.uppercase(),
            ":",
            receiptData.authCode
        )
        // Subtotal and gratuity appear only when both are present, and the !! below relies on this
        // check; for example, "10.00" and "1.50" in GBP print as "£10.00" and "£1.50" above the
        // total.
        if (receiptData.transactionSubtotal != null && receiptData.transactionGratuity != null) {
            formatter.writeLine(
                text.subtotal.uppercase(),
                ":",
                printAmount(receiptData.transactionSubtotal!!)
            )
            formatter.writeLine(
                text.gratuity.uppercase(),
                ":",
                printAmount(receiptData.transactionGratuity!!)
            )
        }
        formatter.writeLine(
            text.approvedAmount.uppercase(),
            ":",
            printAmount(receiptData.transactionTotal)
        )
    }

    private fun writeEmvDataIfNeeded(formatter: ReceiptFormatter) {
        if (receiptData.hasChipData) {
            // The application label comes from tag 0x50 and is not uppercased; a missing map or
            // tag prints UNKNOWN instead.
            formatter.writeLine(text.appLabel.uppercase(), ":", receiptData.tagMap?.get(0x50)?.textValue ?: text.unknown.uppercase())
            formatter.setCol2Offset(5)
            for ((key, value) in emvHashMap) {
                // A tag absent from tagMap prints an empty value, so each label in emvHashMap
                // always gets a row.
                formatter.writeLine(key, ":", receiptData.tagMap?.get(value)?.textValue?.uppercase() ?: "")
            }
            writeEmvDeclineDataIfNeeded(formatter)
        } else {
            // Cards without chip data show the scheme from cardIssuer in place of the EMV rows.
            formatter.writeLine(text.schemeName.uppercase(), ":", receiptData.cardIssuer ?: text.unknown.uppercase())
        }
    }

    private fun writeEmvDeclineDataIfNeeded(formatter: ReceiptFormatter){
        // Reached only on the chip path, so a chip decline block never prints for swiped or keyed
        // cards.
        if (receiptData.isChipDecline) {
            formatter.writeLine(null, text.declined.uppercase(), null)
            formatter.writeDashRule()
            formatter.writeLine(null, text.emvOfflineData.uppercase(), null)
            formatter.setCol2Offset(13)
            for (tag in emvDeclineTags) {
                // Labels come from the tag value in hex, uppercased; for example, 0x5F2A becomes
                // "5f2a" from toHexString and then "5F2A".
                formatter.write2Column(text.tag + " " + Integer.toHexString(tag).uppercase(), receiptData.tagMap?.get(tag)?.textValue?.uppercase() ?: "")
            }
            // These three rows read tags DF03, DF04 and DF05, and pass the value on as is, null
            // included, unlike the loop above, which substitutes "".
            formatter.write2Column(text.tacDefault.uppercase(), receiptData.tagMap?.get(0xDF03)?.textValue)
            formatter.write2Column(text.tacDenial.uppercase(), receiptData.tagMap?.get(0xDF04)?.textValue)
            formatter.write2Column(text.tacOnline.uppercase(), receiptData.tagMap?.get(0xDF05)?.textValue)
            formatter.writeDashRule()
            formatter.writeBlankLine()
        }
    }

    private fun writePinVerifiedIfNeeded(formatter: ReceiptFormatter) {
        // The notice prints only for online or offline PIN; any other CVM, or none, skips it.
        if (receiptData.cvmMethod == CvmMethod.ONLINE_PIN || receiptData.cvmMethod == CvmMethod.OFFLINE_PIN) {
            formatter.writeLine(null, text.pinVerified.uppercase(), null)
            formatter.writeBlankLine()
        }
    }

    private fun writeDccInfoIfNeeded(formatter: ReceiptFormatter) {
        // The block is skipped without output unless DCC was elected and both dccData and its
        // rates exist.
        if(!receiptData.isDccElected) return
        val dccData = receiptData.dccData ?: return
        val rates = dccData.rates ?: return
        // The local currency prefers the alpha code from promptData and falls back to the
        // configured code; for example, GBP, rate 1.1734 and EUR print as "1 GBP = 1.1734 EUR".
        formatter.writeKeyValue("Exchange Rate", "1 ${rates.promptData?.merchantLocalCurrencyAlpha ?: receiptConfig.currencyCode} = ${rates.rate} ${rates.foreignCurrencyAlpha}")
        formatter.writeKeyValue("Rate includes", " ${rates.margin}% margin")
        formatter.writeKeyValue("Transaction Currency", "${rates.foreignCurrencyAlpha} ${rates.foreignAmount}")
        formatter.writeBlankLine()
        // A sale picks its disclaimer by card issuer, compared uppercased, with a null issuer
        // going to the default; an AUTH uses the pre-auth text; other types, refunds included, get
        // none.
        val disclaimerAfterRates: String? =
            when (receiptData.transactionType) {
                TransactionType.SALE -> {
                    when (receiptData.cardIssuer?.uppercase()) {
                        "VISA" -> receiptConfig.dccVSDisclaimer
                        "MASTERCARD" -> receiptConfig.dccMCDisclaimer
                        else -> receiptConfig.dccDefaultDisclaimer
                    }
                }
                TransactionType.AUTH -> receiptConfig.dccPreAuthDisclaimer
                else -> null
            }

        if (disclaimerAfterRates != null) {
            // Placeholders such as [MARGIN] are replaced with rate values before the text block is
            // written.
            formatter.writeTextBlock(fillDisclaimerPlaceholders(disclaimerAfterRates, rates), ReceiptFormatter.Alignment.LEFT)
        }
    }

    private fun writeSignatureIfNeeded(formatter: ReceiptFormatter) {
        // All three conditions must hold: the receipt asks for a line, the config allows one, and
        // the card is not a gift card.
        if (receiptData.showSignatureLine && receiptConfig.printSignatureLine && !receiptData.isGiftCard) {
            formatter.writeSignatureLine(null)
            formatter.writeLine(null, text.signature.uppercase(), null)
            formatter.writeBlankLine()
            formatter.writeTextBlock(receiptConfig.signatureDisclaimer, ReceiptFormatter.Alignment.LEFT)
            formatter.writeBlankLine()
        }
    }

    /**
     * gets the entry mode string
     */
    private fun getEntryMode(): String {
        // A swipe with fallback gets a marker; for example, Technical gives the fallback text,
        // then "-T ", then the swiped text. Unlisted modes print the enum name, and a null mode
        // prints "".
        return when (receiptData.freewayCardEntry) {
            PosEntryModeType.KEYED -> text.manual
            PosEntryModeType.SWIPED -> { when (receiptData.fallbackMode){
                FallbackMode.Technical -> text.fallback + "-T " + text.swiped
                FallbackMode.BrandNotPresent -> text.fallback + "-B " + text.swiped
                else -> text.swiped }
            }
            PosEntryModeType.ICC -> text.chip
            PosEntryModeType.RICC -> text.nfcChip
            PosEntryModeType.RFID -> text.rfid
            else -> receiptData.freewayCardEntry?.name ?: ""
        }
    }


    /**
     * gets the transaction type string
     */
    private fun getTransactionTypeString(): String {
        // The credit type is checked before the auth type, and the "" in each else branch is
        // discarded. So a gift card that matches neither falls through to the general mapping,
        // while credit type null with auth INQUIRY returns the inquiry text.
        if (receiptData.isGiftCard){
            // gift card transaction types take precedence over the general transaction type
            when(receiptData.giftCardCreditTransType) {
                CreditServiceTransType.ISSUE -> return text.issue
                CreditServiceTransType.RELOAD -> return text.reload
                CreditServiceTransType.ACTIVATE -> return text.activate
                else -> ""
            }
            when(receiptData.giftCardAuthTransType) {
                AuthServiceTransType.CASHOUT -> return text.cashout
                AuthServiceTransType.INQUIRY -> return text.inquiry
                AuthServiceTransType.DEACTIVATE -> return text.deactivate
                else -> ""
            }
        }
        // Any type outside these three yields "", which leaves the banner with no title text.
        return when (receiptData.transactionType) {
            TransactionType.SALE -> text.purchase
            TransactionType.AUTH -> text.authorization
            TransactionType.REFUND -> text.`return`
            else -> ""
        }
    }


    private fun formatDate(date: Date): String {
        // A new SimpleDateFormat is built on each call and formats in the JVM default time zone
        // with the receipt locale.
        val sdf = SimpleDateFormat("dd/MM/yyyy", receiptData.receiptLocale)
        return sdf.format(date)
    }


    private fun formatTime(date: Date): String {
        val sdf = SimpleDateFormat("HH:mm:ss", receiptData.receiptLocale)
        return sdf.format(date)
    }

    private fun printAmount(amount: String): String {
        // Interac mode always uses the code plus a dollar sign, for example "CAD $12.50".
        // Otherwise the code is matched case-insensitively, so "gbp" gives "£12.50", and an
        // unlisted code such as "JPY" gives "JPY 100".
        if (receiptData.interacMode) return receiptConfig.currencyCode + " $" + amount
        return when (receiptConfig.currencyCode.uppercase()) {
            "USD" -> "$" + amount
            "GBP" -> "£" + amount
            "EUR" -> "€" + amount
            else -> receiptConfig.currencyCode + " " + amount
        }
    }

    override fun printString(): String {
        return receiptString
    }

    override fun printList(): List<String> {
        // If the cached text ends with a newline, the returned list ends with an empty string.
        return receiptString.split('\n')
    }

    override fun receiptData(): ReceiptData {
        return receiptData
    }

    companion object {
        /**
         * Matches one bracketed run of word characters, such as "[MARGIN]"; brackets holding
         * spaces or punctuation are not matched.
         */
        private val DCC_DISCLAIMER_ITEMS_REGEX = "(\\[\\w+])".toRegex()

        internal fun fillDisclaimerPlaceholders(disclaimer: String, ratesData: DccRatesData): String {
            return DCC_DISCLAIMER_ITEMS_REGEX.replace(disclaimer) {
                // Tokens are compared after uppercasing, so "[Margin]" is also replaced; for
                // example, "includes [Margin]% fee" with margin "3.5" becomes "includes 3.5% fee",
                // and unknown tokens stay unchanged.
                when (it.value.uppercase(Locale.ROOT)){
                    "[FOREIGNCURRENCY]" -> ratesData.foreignCurrencyAlpha
                    "[MARGIN]" -> ratesData.margin
                    "[FOREIGNCURRENCYAMOUNT]" -> ratesData.foreignAmount.toString()
                    else -> it.value
                }
            }
        }

    }
}
