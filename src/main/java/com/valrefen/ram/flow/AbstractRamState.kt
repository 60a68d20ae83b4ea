/*
 * Base for the RAM device states. Every error leads to OnlineState, and it builds the PaymentData
 * handed to host authorisation. Debug logs are tagged with the concrete state's class name, and it
 * decides how a device removal is handled. The waitingForHostAuth flag set by hostAuthentication
 * is what later lets handleDeviceRemovedEvent record a removal instead of failing.
 */
package com.valrefen.ram.flow

import com.valrefen.poilib.PaymentData
import com.valrefen.poilib.PaymentOptions
import com.valrefen.poilib.PoiLibFailureException
import com.valrefen.poilib.PosRequestMessage
import com.valrefen.poilib.flow.DeviceState
import com.valrefen.ram.RamContext
import com.valrefen.ram.RamMessage
import com.valrefen.ram.card.RamCardData
import com.valrefen.ram.card.RamPinData

import java.math.BigDecimal

internal abstract class AbstractRamState(val context: RamContext) : DeviceState<RamMessage>() {
    override fun getErrorState(): DeviceState<RamMessage> {
        return OnlineState(context)
    }

    /**
     * Sets context.waitingForHostAuth before returning, so a device removal that arrives during
     * authorisation is recorded rather than thrown. The transaction type is null when
     * paymentOptions is null.
     */
    protected fun hostAuthentication(card: RamCardData,
                                     paymentAmount: BigDecimal,
                                     paymentOptions: PaymentOptions?,
                                     pinData: RamPinData? = null): PaymentData {
        context.waitingForHostAuth = true
        return PaymentData(card,
                card.tagHolder.posTags,
                paymentAmount,
                BigDecimal.ZERO,
                context.fallbackMode,
                paymentOptions?.transactionType,
                pinData)
    }

    protected fun logPosMessage(posMessage: PosRequestMessage, status: String) {
        context.logger.d("${this.javaClass.simpleName} PosMessage received [$status]: ${posMessage.type}")
    }

    protected fun logDeviceMessage(deviceMessage: RamMessage?, status: String) {
        context.logger.d("${this.javaClass.simpleName} DeviceMessage received: [$status] : ${deviceMessage?.javaClass?.simpleName}")
    }

    /**
     * Outside host authorisation a removal aborts the flow with a PoiLibFailureException. During
     * it, only context.deviceRemoved is set, so the pending authorisation can still finish.
     */
    protected fun handleDeviceRemovedEvent() {
        if (!context.waitingForHostAuth) {
            throw PoiLibFailureException("Device was removed!", 8004)
        } else {
            context.deviceRemoved = true
            context.logger.d("Device removed; waiting for auth complete.")
        }
    }
}
