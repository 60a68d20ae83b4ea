/*
 * Connects a single raw card read on the POI device driver to a RawCardDataCallback. start asks
 * the driver to read a card, and the driver's later events arrive through onEvent, which reports
 * success or failure to the callback. A completion with any result other than card data produces
 * no callback. Other event types are only logged.
 */
package com.valrefen.fcc

import com.valrefen.logger.Logger
import com.valrefen.poilib.CardReadOptions
import com.valrefen.poilib.PoiDeviceDriver
import com.valrefen.poilib.PoiLibFailureException
import com.valrefen.poilib.RawCardData
import com.valrefen.poilib.flow.ErrorPoiEvent
import com.valrefen.poilib.flow.PoiEvent
import com.valrefen.poilib.flow.PoiEventListener
import com.valrefen.poilib.flow.PoiEventType
import com.valrefen.poilib.flow.RequestCompletePoiEvent
import com.valrefen.poilib.flow.RequestCompletePoiEvent.ResultType

/**
 * A class that listens for raw card read events and passes the read card data or the
 * failure to the callback.
 */
internal class RawCardReadEventListener(
    private val logger: Logger,
    private val driver: PoiDeviceDriver,
    private val callback: RawCardDataCallback,
    private val cardReadOptions: CardReadOptions? = null
) : PoiEventListener {
    override fun onEvent(event: PoiEvent?) {
        event?.type?.also { type ->
            when (type) {
                PoiEventType.REQUEST_COMPLETE -> handleRequestCompleteEvent(event.getValue<RequestCompletePoiEvent>())
                PoiEventType.REQUEST_FAILED -> callback.onFailure(event.getValue<ErrorPoiEvent>().message, event.getValue<ErrorPoiEvent>().exception)
                else -> logger.w("Ignoring event type: ${event.type.name}")
            }
        }
    }

    private fun handleRequestCompleteEvent(event: RequestCompletePoiEvent) {
        // Only CARD_DATA results are passed on, with the payload cast to RawCardData.
        if (event.resultType == ResultType.CARD_DATA) {
            callback.onSuccess(event.getValue<RequestCompletePoiEvent>().getData() as RawCardData)
        }
    }

    /**
     * Starts the listener.  Kicks off the card read.
     */
    @Throws(PoiLibFailureException::class)
    fun start() {
        // The read options may be null and are passed to the driver as given; driver failures
        // thrown here go to the caller, not the callback.
        driver.cardRead(cardReadOptions)
    }
}
