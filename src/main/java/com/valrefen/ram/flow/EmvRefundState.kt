/*
 * Runs an EMV refund on top of the card-reading flow in EmvReadState, branching on the card's
 * entry mode. Chip ("icc") cards start a host authorisation once text is displayed and end with
 * StopWithMessage carrying the transaction result. Other entry modes fetch a KSN and then show the
 * result directly.
 */
package com.valrefen.ram.flow

import com.valrefen.poilib.HostResponseData
import com.valrefen.poilib.PaymentOptions
import com.valrefen.poilib.PoiDeviceProgressMessage
import com.valrefen.poilib.PosRequestMessage
import com.valrefen.ram.RamContext
import com.valrefen.ram.RamMessage
import com.valrefen.ram.RamProgress

internal class EmvRefundState(
        context: RamContext,
        posRequestMessage: PosRequestMessage,
        paymentOptions: PaymentOptions
) : EmvReadState(context, posRequestMessage, paymentOptions) {

    /**
     * An offline approval is not final here; the authorising screen is shown instead.
     */
    override fun approvedOffline() {
        displayAuthorising()
    }

    override fun displayedText() {
        when (card.entryMode()) {
            "icc" -> startAuthRequest(paymentAmount)
            else -> getKsn()
        }
    }

    override fun gotAuthorization(hostResponseData: HostResponseData) {
        when (card.entryMode()) {
            "icc" -> context.channel.writeMessage(RamMessage.Emv.StopWithMessage(getTransactionResult()))
            else -> displayResult()
        }
    }

    override fun handleResultAndExit() {
        // On approval, the chip path prompts the user to remove the card, and then the request
        // completes. Declines use the inherited handling.
        if (context.isApproved()) {
            when (card.entryMode()) {
                "icc" -> context.updateProgress(RamProgress(progressMessage = PoiDeviceProgressMessage.APPROVED_REMOVE_CARD))
                else -> context.updateProgress(RamProgress(progressMessage = PoiDeviceProgressMessage.APPROVED))
            }
            requestCompletePoiEvent()
        } else
            super.handleResultAndExit()
    }
}
