/*
 * Shared start-up for states that use the card reader: init asks the device to stop its idle
 * screen. Only when the device answers with the same StopIdleScreen message does the state replay
 * the POS request it was built with, through the subclass's handlePosMessage.
 */
package com.valrefen.ram.flow

import com.valrefen.poilib.PoiLibFailureException
import com.valrefen.poilib.PosRequestMessage
import com.valrefen.poilib.flow.InformationalPoiEvent
import com.valrefen.ram.RamContext
import com.valrefen.ram.RamMessage

internal abstract class AbstractReaderActiveState(context: RamContext, private val posRequestMessage: PosRequestMessage) : AbstractRamState(context) {

    override fun init() {
        context.channel.writeMessage(RamMessage.Display.StopIdleScreen)
    }

    @Throws(PoiLibFailureException::class)
    override fun handleDeviceMessage(deviceMessage: RamMessage) {
        when (deviceMessage) {
            is RamMessage.Display.StopIdleScreen -> {
                context.logger.v("Stopped idle screen!")
                handlePosMessage(posRequestMessage)
            }
            else -> {
                // Subclasses pass on the messages they don't handle; these produce an
                // informational event rather than an error.
                setEvent(InformationalPoiEvent("Currently unable to handle message: ${deviceMessage.javaClass.simpleName}"))
            }
        }
    }
}
