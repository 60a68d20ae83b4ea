/*
 * Runs one card payment on a POI device, passing device events to the Freeway host and sending the
 * outcome to the caller's callbacks. start() shows either a tip prompt or the payment screen.
 * After that the device calls onEvent, which picks a handler by event type: continue with card
 * data, look up DCC rates, do a key exchange, authorize, or void after an error. The host response
 * is kept in res between events, so the final success or failure result and its receipt can
 * include it. All handlers edit the one shared RequestBundle's request in place, and start must
 * run before any payment-start or tip-complete event arrives.
 */
package com.valrefen.fcc

import com.valrefen.fcc.receipt.ReceiptUtil
import com.valrefen.logger.Logger
import com.valrefen.network.freeway.RequestBundle
import com.valrefen.network.freeway.TransactionResponse
import com.valrefen.network.freeway.VoidResponseType
import com.valrefen.network.freeway.builders.DccRateRequestBuilder
import com.valrefen.network.freeway.callbacks.DefaultFreewayErrorCallbacks
import com.valrefen.network.freeway.interfaces.FreewayApi
import com.valrefen.network.freeway.models.DccRateRequestData
import com.valrefen.network.freeway.models.VoidServiceReason
import com.valrefen.poilib.FinalPaymentResult
import com.valrefen.poilib.PaymentOptions
import com.valrefen.poilib.PaymentTransactionType
import com.valrefen.poilib.PoiCardType
import com.valrefen.poilib.PoiDeviceDriver
import com.valrefen.poilib.PoiLibFailureException
import com.valrefen.poilib.dcc.DccRatesPromptData
import com.valrefen.poilib.flow.AuthRequestEvent
import com.valrefen.poilib.flow.DccRatesLookupEvent
import com.valrefen.poilib.flow.ErrorPoiEvent
import com.valrefen.poilib.flow.InformationalPoiEvent
import com.valrefen.poilib.flow.KeyExchangeEvent
import com.valrefen.poilib.flow.PaymentStartedEvent
import com.valrefen.poilib.flow.PoiEvent
import com.valrefen.poilib.flow.PoiEventListener
import com.valrefen.poilib.flow.PoiEventType
import com.valrefen.poilib.flow.RequestCompletePoiEvent
import com.valrefen.poilib.tip.PromptForTipRequest

import java.math.BigDecimal
import java.util.UUID

/**
 * Listener bound to a single RequestBundle and so to a single transaction; its id and config
 * snapshot are fixed at construction.
 */
class PaymentEventListener(
    private val logger: Logger,
    private val driver: PoiDeviceDriver,
    private val api: FreewayApi,
    private val req: RequestBundle,
    private val callbacks: FccCallbacks,
    private val fccLaneExecutor: FccLaneExecutor,
    private val fccConfigHolder: FccConfigHolder
) : PoiEventListener {
    /**
     * Latest host authorization response. It is null until the auth callback runs and is cleared
     * by start. When the host call fails, it holds a synthesized offline decline instead.
     */
    var res: TransactionResponse? = null
    /**
     * Set by start and read with !! by the payment-start and tip-complete handlers, so those
     * events must not arrive before start.
     */
    private var paymentOptions: PaymentOptions? = null
    /**
     * These four config values are copied once at construction, so later changes to
     * fccConfigHolder do not reach them.
     */
    private val binMap = fccConfigHolder.binMap
    private val generalConfig = fccConfigHolder.generalConfig
    private val receiptConfig = fccConfigHolder.receiptConfig
    private val dccBinChecker = fccConfigHolder.dccBinChecker
    /**
     * UUID.fromString throws IllegalArgumentException on a malformed guid, so construction fails
     * before any event is handled.
     */
    private val id = UUID.fromString(req.posSyncId.guid)

    @Throws(PoiLibFailureException::class)
    fun start(paymentOptions: PaymentOptions) {
        // Clears any response left over from an earlier run of this listener.
        res = null
        this.paymentOptions = paymentOptions
        // The tip prompt is used only when tips are enabled, the transaction is not a refund and
        // swipe is not forced. The TIP_COMPLETE event then starts the payment; in every other case
        // the payment begins right away.
        if ((generalConfig.tipEnabled)
            && paymentOptions.transactionType != PaymentTransactionType.REFUND
            && !paymentOptions.isForceSwipe
        ) {
            val tipRequest =
                PromptForTipRequest(
                    generalConfig.tipOption1,
                    generalConfig.tipOption2,
                    generalConfig.tipOption3,
                    paymentOptions.baseAmount
                )
            // The request is formatted for the device's properties before the driver is told to
            // prompt.
            DEFAULT_TIP_REQUEST_FORMATTER.format(driver.underlyingDevice.properties, req.request, tipRequest)
            driver.promptForTip(tipRequest)
        } else {
            DEFAULT_PAYMENT_START_FORMATTER.format(driver.underlyingDevice.properties, req.request, paymentOptions)
            driver.beginPayment(paymentOptions)
        }
    }

    override fun onEvent(event: PoiEvent?) {
        // A null event, or an event whose type is null, is dropped silently. Any type without a
        // branch below is only logged as a warning.
        if (event == null) return
        when (event.type) {
            PoiEventType.REQUEST_COMPLETE -> handleRequestCompleteEvent(event.getValue<RequestCompletePoiEvent>())
            PoiEventType.LOOKUP_DCC_RATES -> handleDccLookupEvent(event.getValue<DccRatesLookupEvent>())
            PoiEventType.AUTHORIZE -> handleAuthEvent(event.getValue<AuthRequestEvent>())
            PoiEventType.REQUEST_FAILED -> handleErrorEvent(event.getValue<ErrorPoiEvent>())
            PoiEventType.PAYMENT_START -> handlePaymentStartEvent(event.getValue<PaymentStartedEvent>())
            PoiEventType.KEY_EXCHANGE -> handleKeyExchangeEvent(event.getValue<KeyExchangeEvent>())
            PoiEventType.INFORMATIONAL -> logger.i("Got info message: ${event.getValue<InformationalPoiEvent>().message}")
            null -> {
            }
            else -> logger.w("Ignoring event type: ${event.type.name}")
        }
    }

    /**
     * Each early return still calls promptDcc with empty rates, so the device gets an answer and
     * goes on without DCC.
     */
    private fun handleDccLookupEvent(dccRatesEvent: DccRatesLookupEvent) {
        if (dccBinChecker == null) {
            logger.e("Unable to do DCC bin rate because no bin range information was loaded!")
            driver.promptDcc(FccDccRates(null, null))
            return
        }
        // A null card type is allowed through; only a known type other than CREDIT stops the
        // lookup.
        if (dccRatesEvent.cardType != null && dccRatesEvent.cardType != PoiCardType.CREDIT) {
            logger.d("Cannot do DCC request for non-CREDIT card type")
            driver.promptDcc(FccDccRates(null, null))
            return
        }
        // Only the value "BinExclude", in any letter case, uses the exclusive check. Any other
        // setting uses the inclusive check, and a false result from either check means no DCC.
        val inclusionCheck =
            if (generalConfig.dccPromptLogic.equals("BinExclude", ignoreCase = true)) {
                dccBinChecker.isBinExclusive(dccRatesEvent.bin)
            } else {
                dccBinChecker.isBinInclusive(dccRatesEvent.bin)
            }
        if (!inclusionCheck) {
            logger.i("Bin is not valid for DCC")
            driver.promptDcc(FccDccRates(null, null))
            return
        }
        val dccRequestBuilder =
            DccRateRequestBuilder().copyConfigFromExistingRequestBundle(this.req)
                .dccRateRequestData(
                    DccRateRequestData(
                        dccRatesEvent.bin,
                        dccRatesEvent.amount
                    )
                )
        val request = dccRequestBuilder.build()
        val url = dccRequestBuilder.url()
        // The rate lookup gets a fresh UUID, so it goes out as its own request and not under the
        // payment's bundle.
        val uuid = UUID.randomUUID()
        val bundle = createRequestBundle(request, url, uuid)
        // On success the host rates are paired with the configured prompt text. On failure empty
        // rates are sent, the same as in the rejected cases above.
        fccLaneExecutor.executeFreewayApiCall(bundle, api, DefaultFreewayErrorCallbacks()) {
            driver.promptDcc(
                if (it.success) {
                    FccDccRates(it.res, dccRatesPromptData)
                } else {
                    FccDccRates(null, null)
                }
            )
        }
    }

    private fun handleKeyExchangeEvent(event: KeyExchangeEvent) {
        KeyExchangeHelper.sendKeyExchangeRequest(
            driver,
            fccLaneExecutor,
            req,
            api,
            event.interacData.hostControlData,
            generalConfig.offlineApprovalRule
        )
    }

    /**
     * The converter overwrites the pos, card, network and DCC sections of the shared request with
     * data from the device. If the device supplies a transaction amount, it replaces chargeAmount,
     * but only when purchaseTotals is present.
     */
    private fun handleAuthEvent(authEvent: AuthRequestEvent) {
        val converter =
            PaymentRequestToFreewayConverter(
                authEvent.data,
                generalConfig,
                req.request.card(),
                registerNumber(),
                logger
            )
        req.request.setPos(converter.convertPaymentToPosData())
        req.request.setCard(converter.convertPaymentToCardData())
        req.request.setNetworkData(converter.convertPaymentToNetworkData())
        req.request.setDccPaymentRequestData(converter.convertPaymentToDccData())
        authEvent.data.transactionAmount?.let {
            req.request.purchaseTotals()?.chargeAmount = it
        }
        val reversalCallback = callbacks.getReversalCallbackOrDefault()
        // The reversal callback is passed as the error handler for this host call.
        fccLaneExecutor.executeFreewayApiCall(this.req, this.api, reversalCallback) {
            logger.i("Got response data from host!")
            // A failed call becomes an offline decline response, so driver.authorize always gets a
            // host response. The value is stored in res so the final receipt can use it.
            res = when (it.success) {
                true -> {
                    it.res
                }
                false -> {
                    TransactionResponse.createOfflineDeclineResponse()
                }
            }
            res.let { freewayResult ->
                val hostResponseData =
                    FreewayToHostResponseConverter.convert(freewayResult!!, generalConfig.offlineApprovalRule)
                logger.d("Auth status: ${hostResponseData.status.name}")
                driver.authorize(hostResponseData)
            }
        }
    }

    /**
     * The register number in the request is used first. Otherwise the last 8 characters of the
     * device serial are parsed: serial "AB12345678" gives 12345678, while "12345X78" gives null
     * because it is not numeric.
     */
    private fun registerNumber(): Int? {
        return req.request.pos()?.registerNumber()
            ?: driver.underlyingDevice.properties.serialNumber.takeLast(8).toIntOrNull()
    }

    private fun handlePaymentStartEvent(paymentStartedEvent: PaymentStartedEvent) {
        logger.i("Got payment start info from device!")
        // The caller's callback may change the payment data built from the options and the basic
        // card data before the device continues.
        val cardDataReceivedCallback = callbacks.getCardDataReceivedCallbackOrDefault()
        val paymentData =
            cardDataReceivedCallback.getModifiedPaymentData(
                paymentOptions!!,
                paymentStartedEvent.basicCardData
            )
        driver.continuePayment(paymentData)
    }

    /**
     * Each of the three handled result types returns. Any other type falls through to the generic
     * failure below.
     */
    private fun handleRequestCompleteEvent(completeEvent: RequestCompletePoiEvent) {
        when (completeEvent.resultType) {
            RequestCompletePoiEvent.ResultType.PAYMENT_COMPLETE -> {
                logger.i("Got successful payment notification!")
                val successResponse =
                    FccSuccessResponse(
                        id,
                        createResult(res, completeEvent.getData<FinalPaymentResult>())
                    )
                callbacks.responseCallback.onSuccess(successResponse)
                return
            }
            RequestCompletePoiEvent.ResultType.POS_FLOW -> {
                // Reported as REJECT with code 8006. The result is built from the request alone,
                // so it has no host response or receipt.
                val exception =
                    FccLaneOperationFailedException(
                        "POS took over flow for transaction.", null, FccDecision.REJECT, 8006
                    )
                val failureResponse =
                    FccFailureResponse(
                        id,
                        exception,
                        FccResult(req)
                    )
                callbacks.responseCallback.onFailure(failureResponse)
                return
            }
            RequestCompletePoiEvent.ResultType.TIP_COMPLETE -> {
                val tipAmount = completeEvent.getData<BigDecimal>()
                // Stores the chosen tip, then updates the tip and charge amounts in the request
                // before the payment begins. Unlike the auth path, purchaseTotals() is used here
                // without a null check.
                paymentOptions!!.tipAmount = tipAmount
                logger.d("Tip amount: ${paymentOptions!!.tipAmount}")
                req.request.purchaseTotals().tipAmount = paymentOptions!!.tipAmount
                req.request.purchaseTotals().chargeAmount = paymentOptions!!.totalAmount
                DEFAULT_PAYMENT_START_FORMATTER.format(
                    driver.underlyingDevice.properties,
                    req.request,
                    paymentOptions!!
                )
                // The flow goes back to the same formatting and beginPayment steps that start uses
                // when tips are off.
                driver.beginPayment(paymentOptions)
                return
            }
            else -> {
            }
        }
        // Unhandled result types are reported as ERROR with code 3130. The receipt has whatever
        // response is in res but no final payment result.
        val exceptionMsg = "Unknown result type returned ${completeEvent.resultType}!"
        logger.w(exceptionMsg)
        val exception = FccLaneOperationFailedException(
            exceptionMsg,
            null,
            FccDecision.ERROR,
            3130
        )
        val failureResponse = FccFailureResponse(
            id,
            exception,
            this.createResult(res, null)
        )
        callbacks.responseCallback.onFailure(failureResponse)
    }

    private fun handleErrorEvent(errorEvent: ErrorPoiEvent) {
        // When a host reversal is needed, error code 3126 maps to CHIP_DECLINED, 3142 to
        // BAD_MAC_ADDRESS and any other code to ERROR. Chip data is sent only for CHIP_DECLINED.
        if (errorEvent.requiresHostReversal()) {
            logger.i("Received void request from poilib!")
            val reason = when (errorEvent.errorCode) {
                3126 -> VoidServiceReason.CHIP_DECLINED
                3142 -> VoidServiceReason.BAD_MAC_ADDRESS
                else -> VoidServiceReason.ERROR
            }
            // The network data is replaced with the error event's Interac data before the void, so
            // the void carries it.
            req.request.setNetworkData(PaymentRequestToFreewayConverter.convertPaymentToNetworkData(errorEvent.interacData))
            val chipData = if (reason == VoidServiceReason.CHIP_DECLINED) {
                errorEvent.paymentData.base64ChipData
            } else null
            // The void is called directly on the api, not through fccLaneExecutor, and it uses
            // res, which may be null if no authorization happened.
            val voidResponse = api.voidIncompleteTransaction(
                req,
                res,
                true,
                reason,
                chipData
            )
            // Only a voidable response of type NONE is logged as a failed void. In every case the
            // failure below is still reported.
            if (voidResponse.isVoidable && voidResponse.type == VoidResponseType.NONE) {
                logger.e("Failed to void failed payment for $id!")
            }
        }
        // A failure is always reported, whether or not a reversal was tried. The error code is
        // passed into the receipt data.
        val failureResponse = FccFailureResponse(
            id,
            convertPoiToFccError(errorEvent),
            createErrorResult(
                res,
                FinalPaymentResult(errorEvent.paymentData, null, errorEvent.interacData, errorEvent.language),
                errorEvent.errorCode
            )
        )
        callbacks.responseCallback.onFailure(failureResponse)
    }

    /**
     * Copies the event's message, cause and code, and parses its decision with FccDecision.parse.
     */
    private fun convertPoiToFccError(errorPoiEvent: ErrorPoiEvent): FccLaneOperationFailedException {
        return FccLaneOperationFailedException(
            errorPoiEvent.message,
            errorPoiEvent.exception,
            FccDecision.parse(errorPoiEvent.decision),
            errorPoiEvent.errorCode
        )
    }

    /**
     * Passes -1 as the receipt's error code; createErrorResult differs only by passing the real
     * code.
     */
    private fun createResult(
        res: com.valrefen.network.freeway.TransactionResponse?,
        finalPaymentResult: FinalPaymentResult?
    ): FccResult {
        return FccResult(
            req, res, ReceiptUtil.getReceiptFormatter(
                FccReceiptData(
                    req.request,
                    res,
                    finalPaymentResult,
                    binMap,
                    -1,
                    receiptConfig.defaultLanguage
                ),
                receiptConfig
            )
        )
    }

    private fun createErrorResult(
        res: com.valrefen.network.freeway.TransactionResponse?,
        finalPaymentResult: FinalPaymentResult?,
        error: Int
    ): FccResult {
        return FccResult(
            req, res, ReceiptUtil.getReceiptFormatter(
                FccReceiptData(
                    req.request,
                    res,
                    finalPaymentResult,
                    binMap,
                    error,
                    receiptConfig.defaultLanguage
                ),
                receiptConfig
            )
        )
    }

    /**
     * Reads fccConfigHolder.generalConfig again on each access, unlike the cached generalConfig
     * field, so the DCC prompt text follows the holder's current config.
     */
    private val dccRatesPromptData: DccRatesPromptData
        get() {
            val generalConfig = fccConfigHolder.generalConfig
            return DccRatesPromptData(
                generalConfig.dccLocalCurrency, generalConfig.dccLocalCurrencyCode.toString(),
                generalConfig.dccParagraph1, generalConfig.dccParagraph2
            )
        }
}
