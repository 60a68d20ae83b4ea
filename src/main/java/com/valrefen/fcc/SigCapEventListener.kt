/*
 * Connects one signature capture on a SigCapDriver to a SigCapCallback. start asks the driver to
 * capture, and its events come back through onEvent. A completed capture delivers the
 * SigCapResponse. A failure event, or a completion with another result type, reports failure.
 * Other event types are only logged.
 */
package com.valrefen.fcc

import com.valrefen.fcc.sigcap.SigCapCallback
import com.valrefen.logger.Logger
import com.valrefen.poilib.PoiLibFailureException
import com.valrefen.poilib.SigCapRequest
import com.valrefen.poilib.flow.ErrorPoiEvent
import com.valrefen.poilib.flow.PoiEvent
import com.valrefen.poilib.flow.PoiEventListener
import com.valrefen.poilib.flow.PoiEventType
import com.valrefen.poilib.flow.RequestCompletePoiEvent
import com.valrefen.poilib.flow.RequestCompletePoiEvent.ResultType
import com.valrefen.poilib.sigcap.SigCapDriver
import com.valrefen.poilib.sigcap.SigCapResponse

/**
 * A class that listens for sig cap events and passes the captured signature or the
 * failure to the callback.
 */
internal class SigCapEventListener(
    private val logger: Logger,
    private val driver: SigCapDriver,
    private val sigCapCallback: SigCapCallback
) : PoiEventListener {
    override fun onEvent(event: PoiEvent?) {
        event?.type?.also { type ->
            when (type) {
                PoiEventType.REQUEST_COMPLETE -> handleRequestCompleteEvent(event.getValue<RequestCompletePoiEvent>())
                PoiEventType.REQUEST_FAILED -> handleErrorEvent(event.getValue<ErrorPoiEvent>())
                else -> logger.w("Ignoring event type: ${event.type.name}")
            }
        }
    }

    private fun handleRequestCompleteEvent(event: RequestCompletePoiEvent) {
        if (event.resultType == ResultType.SIG_CAP_COMPLETE) {
            sigCapCallback.onDataReceived(event.getData() as SigCapResponse)
        } else {
            // Any other result type becomes an FccLaneOperationFailedException with decision ERROR
            // and code 3130, and its message is also passed to the callback.
            val exception = FccLaneOperationFailedException(
                "Incompatible result type ${event.resultType} during sigcap.",
                null,
                FccDecision.ERROR,
                3130
            )
            sigCapCallback.onFailure(exception.message, exception)
        }
    }

    private fun handleErrorEvent(event: ErrorPoiEvent) {
        // The driver's message and exception are passed on unchanged.
        sigCapCallback.onFailure(event.message, event.exception)
    }

    /**
     * Starts the listener.  Kicks off the signature capture.
     */
    @Throws(PoiLibFailureException::class)
    fun start(sigCapRequest: SigCapRequest) {
        // Failures thrown by the driver here go to the caller rather than to the callback.
        driver.sigCap(sigCapRequest)
    }
}
