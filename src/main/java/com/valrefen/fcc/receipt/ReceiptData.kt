/*
 * Declares everything a receipt needs as read-only properties with no methods, so implementations
 * decide where each value comes from. Types come from the network models, from the poilib chip,
 * DCC and host packages, and from CvmMethod and TransactionType in this package.
 */
package com.valrefen.fcc.receipt

import com.valrefen.network.freeway.models.AuthServiceTransType
import com.valrefen.network.freeway.models.CreditServiceTransType
import com.valrefen.network.freeway.models.PosEntryModeType
import com.valrefen.poilib.FallbackMode
import com.valrefen.poilib.chip.ChipTag
import com.valrefen.poilib.dcc.DccSelectionData
import com.valrefen.poilib.host.AccountType
import java.util.Date
import java.util.Locale

/**
 * Values a receipt is built from. The issuer, chip tags, decline reason, gratuity, subtotal,
 * gift-card types, messages and dccData may be null. Amounts, codes and the expiration date are held as String.
 */
interface ReceiptData {
    val accountBalance: String
    val accountType: AccountType
    val approvalCode: String
    val authCode: String
    val bankResponseCode: String
    val cardIssuer: String?
    val cardNotPresentTransaction: Boolean
    val cardType: String
    val cvmMethod: CvmMethod
    /**
     * dccData and isDccElected are separate members; nothing here requires one to match the other.
     */
    val dccData: DccSelectionData?
    val declineReason: String?
    val expirationDate: String
    val fallbackMode: FallbackMode
    val freewayCardEntry: PosEntryModeType
    val giftCardAuthTransType: AuthServiceTransType?
    val giftCardCreditTransType: CreditServiceTransType?
    val hasChipData: Boolean
    val interacMode: Boolean
    val maskedCardNumber: String
    val maskedTerminalId: String
    val merchantNumber: String
    val network: String
    val noSignatureMessage: String
    val posSequenceNum: String
    val receiptLocale: Locale
    val receiptMessages: List<String>?
    val showSignatureLine: Boolean
    val tagMap: Map<Int, ChipTag>?
    val terminalId: String
    val traceNumber: String
    val transactionDate: Date
    /**
     * Gratuity and subtotal may be absent, but transactionTotal is always a non-null String.
     */
    val transactionGratuity: String?
    val transactionSubtotal: String?
    val transactionTotal: String
    val transactionType: TransactionType
    /**
     * These flags are independent booleans; the interface ties none of them together, for example
     * partial approval to approval.
     */
    val isApproved: Boolean
    val isCallIssuer: Boolean
    val isChipDecline: Boolean
    val isDccElected: Boolean
    val isGiftCard: Boolean
    val isPartialApproval: Boolean
}
