/*
 * Builds the values a receipt needs from one payment's host request, host response and
 * terminal-side payment result, plus a BIN map, an error code and a default language. Every
 * receipt field is computed once in the init block. Several private computed getters read fields
 * assigned earlier in that block, so the assignment order matters. Card data, chip tags and
 * Interac details come from the payment result, amounts and codes from the response, and entry
 * mode, card type and IDs from the request. Missing inputs fall back to empty strings, false or
 * fixed defaults rather than null.
 */
package com.valrefen.fcc

import com.valrefen.binmap.BinMap
import com.valrefen.fcc.receipt.CvmMethod
import com.valrefen.fcc.receipt.ReceiptData
import com.valrefen.fcc.receipt.ReceiptUtil
import com.valrefen.fcc.receipt.TransactionType
import com.valrefen.network.freeway.TransactionRequest
import com.valrefen.network.freeway.TransactionResponse
import com.valrefen.network.freeway.models.AuthServiceTransType
import com.valrefen.network.freeway.models.CardType
import com.valrefen.network.freeway.models.CreditServiceTransType
import com.valrefen.network.freeway.models.PosEntryModeType
import com.valrefen.network.freeway.models.YesNoParam
import com.valrefen.poilib.AuthorizationStatus
import com.valrefen.poilib.FallbackMode
import com.valrefen.poilib.FinalPaymentResult
import com.valrefen.poilib.InteracData
import com.valrefen.poilib.chip.ChipTag
import com.valrefen.poilib.dcc.DccSelectionData
import com.valrefen.poilib.host.AccountType

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * All three transaction inputs may be null, so each field has a fallback. isCardNotPresent changes
 * the signature rules and is echoed as cardNotPresentTransaction.
 */
class FccReceiptData(
    private val request: TransactionRequest?,
    private val response: TransactionResponse?,
    private val finalPaymentResult: FinalPaymentResult?,
    binmap: BinMap,
    errorCode: Int?,
    defaultLanguage: String?,
    private val isCardNotPresent: Boolean = false
) : ReceiptData {
    private val interacData: InteracData?
    private val maskedPan: String
    private val authStatus: AuthorizationStatus?
    override val interacMode: Boolean
    override val cardIssuer: String?
    override val maskedCardNumber: String
    override val freewayCardEntry: PosEntryModeType
    override val hasChipData: Boolean
    override val tagMap: Map<Int, ChipTag>?
    override val isChipDecline: Boolean
    override val transactionType: TransactionType
    override val network: String
    override val transactionTotal: String
    override val transactionGratuity: String?
    override val transactionSubtotal: String?
    override val isApproved: Boolean
    override val isCallIssuer: Boolean
    override val approvalCode: String
    override val noSignatureMessage: String
    override val fallbackMode: FallbackMode
    override val cvmMethod: CvmMethod
    override val showSignatureLine: Boolean
    override val receiptLocale: Locale
    override val transactionDate: Date
    override val cardType: String
    override val isPartialApproval: Boolean
    override val bankResponseCode: String
    override val accountType: AccountType
    override val posSequenceNum: String
    override val traceNumber: String
    override val terminalId: String
    override val maskedTerminalId: String
    override val isGiftCard: Boolean
    override val accountBalance: String
    override val giftCardCreditTransType: CreditServiceTransType?
    override val giftCardAuthTransType: AuthServiceTransType?
    override val dccData: DccSelectionData?
    override val isDccElected: Boolean
    override val receiptMessages: List<String>?
    private val shouldShowSignature: Boolean get() {
        return !interacMode
                && isApproved
                && request?.card()?.cardType() != CardType.GIFT_CARD
                && if (isCardNotPresent) {
            true
        } else when (freewayCardEntry) {
            PosEntryModeType.ICC, PosEntryModeType.RICC -> cvmMethod == CvmMethod.SIGNATURE
            else -> cvmMethod != CvmMethod.ONLINE_PIN
        }
    }
    /**
     * Without the CVM results tag, a PIN block in the payment data implies online PIN, otherwise
     * no CVM.
     */
    private val determinedCvmMethod: CvmMethod get() {
        // 0x9F34: EMV CVM results tag
        val cvmTag = tagMap?.get(0x9F34) ?: return if (finalPaymentResult?.data?.pinData?.pinBlock() != null) {
            CvmMethod.ONLINE_PIN
        } else {
            CvmMethod.NO_CVM
        }
        return ReceiptUtil.getCvmMethod(cvmTag)
    }
    /**
     * Amount precedence is the capture amount when both auth and capture data exist, else the auth
     * amount, then the credit amount. Otherwise the payment result's amount is formatted with two
     * decimals, so 12.5 gives "12.50" and a missing amount gives "0.00".
     */
    private val transactionTotalString: String get() {
        return if (response?.authResponseData() != null) {
            if (response?.captureResponseData() != null) {
                response?.captureResponseData()?.amount()!!
            } else response?.authResponseData()?.amount()!!
        } else if (response?.creditResponseData() != null) {
            response?.creditResponseData()?.amount()!!
        } else String.format("%.2f", finalPaymentResult?.data?.transactionAmount ?: 0.0)
    }
    private val transactionGratuityString: String? get() {
        val tip = request?.purchaseTotals()?.tipAmount ?: return null
        return String.format("%.2f", tip)
    }
    /**
     * The subtotal is the charge amount minus the tip, so a 25.00 charge with a 5.00 tip gives
     * "20.00". As with the gratuity, it is null when there is no request or no tip.
     */
    private val transactionSubtotalString: String? get() {
        val request = this.request ?: return null
        val tip = request.purchaseTotals()?.tipAmount ?: return null
        val total = request.purchaseTotals()?.chargeAmount!!
        return String.format("%.2f", (total - tip))
    }

    override val expirationDate: String
        get() = "**/**"

    override val merchantNumber: String
        get() = request?.storeId()?.value?.let { it.maskString('*', 0, 5) } ?: ""

    override val authCode: String = response?.authResponseData()?.authorizationCode() ?: ""
    /**
     * Any other code, including null, yields no decline reason.
     */
    override val declineReason: String? = when (errorCode) {
        3126 -> "Chip Decline"
        3127 -> "Invalid Cardholder Data"
        3025 -> "Freeway Failure"
        else -> null
    }
    override val cardNotPresentTransaction: Boolean = isCardNotPresent

    init {
        interacData = finalPaymentResult?.interacData
        maskedPan = when {
            // A scanned QR card's number is built from eight asterisks followed by
            // last4OfScannedAccount instead of the payment result's masked number.
            request?.card()?.cardType() == CardType.FREEDOM_QR -> "********" + request?.last4OfScannedAccount
            else -> finalPaymentResult?.data?.cardData?.maskedCardNumber() ?: ""
        }
        authStatus = finalPaymentResult?.hostResponseData?.status

        interacMode = interacData?.interacMode == true
        // The issuer is looked up with the masked PAN as the prefix key, and is blanked for
        // Interac payments.
        cardIssuer = if (interacMode) "" else binmap.lookupMappingByPrefix(maskedPan)?.issuerName
        maskedCardNumber = when (request?.card()?.cardType()) {
            // Gift cards whose issuer maps to "GIFT" keep the PAN as given; all other cards go
            // through maskString.
            CardType.GIFT_CARD -> if (cardIssuer == "GIFT") maskedPan else maskedPan.maskString('*', 0, 4)
            else -> maskedPan.maskString('*', 0, 4)
        }

        // An absent entry mode is treated as swiped, which steers the signature rules.
        freewayCardEntry = request?.pos()?.entryMode() ?: PosEntryModeType.SWIPED
        hasChipData = finalPaymentResult?.data?.hasChipData() ?: false

        tagMap = finalPaymentResult?.data?.tagMap
        // This uses the same error code that maps to the "Chip Decline" reason.
        isChipDecline = errorCode == 3126

        transactionType = ReceiptUtil.getTransactionType(response)
        network = response?.networkData()?.network() ?: ""
        transactionTotal = transactionTotalString
        transactionGratuity = transactionGratuityString
        transactionSubtotal = transactionSubtotalString
        isApproved = authStatus?.isApproved ?: false
        isCallIssuer = authStatus?.requiresReferral() ?: false
        approvalCode = finalPaymentResult?.hostResponseData?.approvalCode ?: ""
        noSignatureMessage = finalPaymentResult?.hostResponseData?.message ?: ""

        fallbackMode = finalPaymentResult?.data?.fallbackMode ?: FallbackMode.NoFallback
        // These two must stay in this order and come after tagMap, interacMode, isApproved and
        // freewayCardEntry are set, because both getters read those fields.
        cvmMethod = determinedCvmMethod
        showSignatureLine = shouldShowSignature

        receiptLocale = ReceiptUtil.getCardLocale(finalPaymentResult?.language, defaultLanguage)
        // Only the first 22 characters of the payment date are parsed, using the receipt locale.
        // Without a payment date, the current time is used.
        transactionDate = request?.pos()?.paymentDate()?.let {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", receiptLocale)
                .parse(it.substring(0, 22))
        } ?: Date()

        // Gift cards print no type name, and a missing card type defaults to the name of CREDIT.
        cardType = request?.card()?.cardType()?.let {
            when (it) {
                CardType.GIFT_CARD -> ""
                else -> it.name
            }
        } ?: CardType.CREDIT.name

        isPartialApproval = response?.authResponseData()?.partialAmount() == YesNoParam.YES.toString()
        // The capture response code wins over the auth one; if neither is present the result is an
        // empty string.
        bankResponseCode = response?.captureResponseData()?.processorResponseCode()
            ?: response?.authResponseData()?.processorResponseCode()
                    ?: ""

        // Non-Interac payments default to a checking account and empty sequence and trace numbers.
        accountType = interacData?.accountType ?: AccountType.CHECKING
        posSequenceNum = interacData?.interacSequenceNumber ?: ""
        traceNumber = interacData?.controlData?.traceNumber ?: ""
        terminalId = request?.terminalId()?.value ?: ""
        maskedTerminalId = request?.terminalId()?.value?.let { it.maskString('*', 0, 5) } ?: ""
        isGiftCard = CardType.GIFT_CARD == request?.card()?.cardType()
        // The auth response's balance is preferred over the credit response's.
        accountBalance = response?.authResponseData()?.accountBalance()
            ?: response?.creditResponseData()?.accountBalance()
                    ?: ""
        giftCardCreditTransType = request?.ccCreditService()?.transType()
        giftCardAuthTransType = request?.ccAuthService()?.transType()
        dccData = finalPaymentResult?.data?.dccSelectionData
        // Only an explicit opt-in marks DCC as elected; missing DCC data counts as not elected.
        isDccElected = dccData?.userOptedIn() == true
        receiptMessages = response?.receiptData()?.receiptMessages()?.map { it.text() }
    }
}
