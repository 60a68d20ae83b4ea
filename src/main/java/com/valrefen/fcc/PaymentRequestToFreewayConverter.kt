/*
 * Turns a point-of-interaction PaymentData into the Freeway request pieces: POS data, card data,
 * optional DCC data and optional network data. Each convert method reads the same constructor
 * inputs on its own and builds a fresh object, so the methods can be called in any order.
 * Unencrypted gift cards take their own path in both the POS and card conversions. For these cards
 * the plain track 2 is sent instead of the encryption details, and only a card type is set.
 * Network data comes from a companion function, so it can also be built from Interac data alone.
 */
package com.valrefen.fcc

import com.valrefen.logger.Logger
import com.valrefen.network.freeway.FreewayDateUtil
import com.valrefen.network.freeway.models.CardData
import com.valrefen.network.freeway.models.CardType
import com.valrefen.network.freeway.models.DccPaymentRequestData
import com.valrefen.network.freeway.models.NetworkData
import com.valrefen.network.freeway.models.PosData
import com.valrefen.network.freeway.models.PosEncryptionMode
import com.valrefen.network.freeway.models.PosEntryModeType
import com.valrefen.network.freeway.models.PosMsrType
import com.valrefen.network.freeway.models.YesNoParam
import com.valrefen.poilib.FallbackMode
import com.valrefen.poilib.InteracData
import com.valrefen.poilib.PaymentData
import com.valrefen.poilib.PoiCardType
import java.util.Date
import java.util.Locale

internal class PaymentRequestToFreewayConverter(
    private val paymentData : PaymentData,
    private val generalConfig : FccGeneralConfig,
    private val cardData : CardData?,
    private val registerNumber : Int?,
    private val logger : Logger
) {
    fun convertPaymentToPosData(): PosData {
        // Entry mode strings are uppercased and matched with valueOf, so "keyed" becomes KEYED and
        // an unknown value throws IllegalArgumentException. Keyed entry also marks the card as not
        // present.
        val posData: PosData.PosDataBuilder = if (isUnencryptedGiftCard(paymentData.cardData)) {
            PosData.builder()
                .track2(paymentData.cardData.rawCardData()?.track2Data)
                .entryMode(PosEntryModeType.valueOf(paymentData.cardData.entryMode().uppercase(Locale.ROOT)))
                .cardPresent(if (paymentData.cardData.entryMode() == "keyed") YesNoParam.NO else YesNoParam.YES)
        } else {
            // Encrypted cards send the key serial number, encryption mode and reader type instead
            // of clear track data. They also send the current time, in local ISO form, as the
            // payment date.
            PosData.builder()
                .trackKsn(paymentData.cardData.ksn())
                .entryMode(PosEntryModeType.valueOf(paymentData.cardData.entryMode().uppercase(Locale.ROOT)))
                .encMode(PosEncryptionMode.valueOf(paymentData.cardData.encryptionMode().uppercase(Locale.ROOT)))
                .msrType(PosMsrType.valueOf(paymentData.cardData.msrType().uppercase(Locale.ROOT)))
                .paymentDate(FreewayDateUtil.formatDateToLocalIso(Date()))
        }

        // A missing register number does not stop the conversion; it only logs a warning.
        registerNumber?.let { posData.registerNumber(it) } ?: logger.w("Cannot create register number from device! Please pass one into your requests.")
        // Encrypted tracks are added whenever the reader supplied them, whichever branch created
        // the builder.
        paymentData.cardData.encryptedTrack1()?.let { posData.track1e(it) }
        paymentData.cardData.encryptedTrack2()?.let { posData.track2e(it) }
        paymentData.cardData.encryptedTrackCombined()?.let { posData.tracke(it) }

        if (paymentData.hasChipData()) {
            posData.chipData(paymentData.getBase64ChipData())
        }

        // Map the fallback mode to its fallback reason code:
        // B for brand not present
        // T for a technical fallback
        paymentData.fallbackMode?.let {
            when(it) {
                FallbackMode.BrandNotPresent -> posData.fallbackReason("B")
                FallbackMode.Technical -> posData.fallbackReason("T")
                else -> Unit
            }

        }

        return posData.build()
    }

    fun convertPaymentToCardData(): CardData {
        // Starting from the supplied card data keeps its fields; the setters below overwrite only
        // the fields they set.
        val cardDataBuilder = if (cardData != null) {
            cardData.toBuilder()
        } else {
            CardData.builder()
        }

        // Unencrypted gift cards only get the gift card type
        if (isUnencryptedGiftCard(paymentData.cardData)) {
            cardDataBuilder.cardType(CardType.GIFT_CARD)
        } else {
            // Account type is sent only in Interac mode and is set to null otherwise.
            cardDataBuilder
                .accountType(if (paymentData.interacData?.interacMode == true) paymentData.interacData.accountType.value else null)
                .cardType(getCardType())
                .expiryDate(paymentData.cardData.expiryDate())
        }

        if (generalConfig.sendCardholderName) {
            paymentData.cardData.cardHolderName()?.let {
                cardDataBuilder.nameOnCard(it)
            }
        }

        // The PIN block and PIN KSN are added together when PIN data exists; otherwise the card
        // data is built without them.
        return paymentData.pinData?.let {
            cardDataBuilder.pinBlock(it.pinBlock())
                .pinKsn(it.pinKsn())
                .build()
        } ?: cardDataBuilder.build()
    }

    /**
     * Returns null when there is no DCC selection data or the user made no choice. A declined
     * offer still sends the rates, with enabled set to NO.
     */
    fun convertPaymentToDccData(): DccPaymentRequestData? {
        return paymentData.dccSelectionData?.let {
            // If the user didn't make a selection do not add the data.
            // Otherwise, add the DCC data no matter what (enabled may be NO).
            if (it.userMadeSelection()) {
                return DccPaymentRequestData.builder()
                    .enabled(it.userOptedIn().toYesNoParam())
                    .exchangeRate(it.rates.rate)
                    .foreignAmount(it.rates.foreignAmount)
                    .hostData(it.rates.hostData)
                    .foreignCurrency(it.rates.foreignCurrency)
                    .build()
            } else {
                null
            }
        }
    }

    fun convertPaymentToNetworkData(): NetworkData? = convertPaymentToNetworkData(paymentData.interacData)

    private fun getCardType() : CardType {
        // A DCC opt-in forces CREDIT whatever type the card reports. Without an opt-in, each POI
        // type maps to the matching Freeway type, and a missing type falls back to CREDIT.
        return if (paymentData.dccSelectionData?.userOptedIn() == true) {
            CardType.CREDIT
        } else {
            paymentData.cardData.cardType()?.let {
                when (it) {
                    PoiCardType.CREDIT -> CardType.CREDIT
                    PoiCardType.DEBIT -> CardType.DEBIT
                    PoiCardType.GIFT_CARD -> CardType.GIFT_CARD
                }
            } ?: CardType.CREDIT // default to credit when no card type is known
        }
    }

    /**
     * True only for a gift card whose data is not encrypted; an encrypted gift card takes the
     * normal encrypted path.
     */
    private fun isUnencryptedGiftCard(cardData: com.valrefen.poilib.CardData): Boolean =
        !cardData.isEncrypted && cardData.cardType() == PoiCardType.GIFT_CARD

    companion object {
        /**
         * Returns null for null input or when Interac mode is off; otherwise copies the MAC block,
         * host control data and sequence number.
         */
        fun convertPaymentToNetworkData(interacData: InteracData?) : NetworkData? {
            return interacData?.let {
                if (it.interacMode) NetworkData.builder()
                    .mac(it.macBlock)
                    .hostControlData(it.hostControlData)
                    .posSeqNum(it.interacSequenceNumber)
                    .build()
                else null
            }
        }
    }
}
