/*
 * Wraps one parameter map from the reader library and classifies it with typed getters and Boolean
 * predicates that all read that map. Every predicate except isSuccess first requires ResponseCode
 * Error, then checks the command or error code. throwExceptionIfError checks these predicates in a
 * fixed order. It either updates progress or display on the RuaContext and throws
 * PoiLibFailureException, or returns so the caller can go on.
 */
package com.valrefen.rua

import com.valrefen.poilib.PoiDeviceProgressMessage
import com.valrefen.poilib.PoiLibFailureException
import com.valrefen.rua.data.DisplayControlScreens
import com.valrefen.rua.flow.RuaAbstractState
import com.valnetia.roamreaderunifiedapi.constants.Command
import com.valnetia.roamreaderunifiedapi.constants.ErrorCode
import com.valnetia.roamreaderunifiedapi.constants.Parameter
import com.valnetia.roamreaderunifiedapi.constants.ResponseCode
import com.valnetia.roamreaderunifiedapi.constants.ResponseType

/**
 * Wrapper for data classifications for processed messages
 * from the RUA library.
 */
internal class RuaMessage(val data: Map<Parameter, Any?>) {
    /**
     * A missing key gives null. A value of another type under the key makes the cast throw
     * ClassCastException.
     */
    fun responseCode(): ResponseCode? = data[Parameter.ResponseCode] as ResponseCode?

    val isSuccess: Boolean
        get() = responseCode() == ResponseCode.Success
    val isError: Boolean
        get() = responseCode() == ResponseCode.Error

    fun responseType(): ResponseType? = data[Parameter.ResponseType] as ResponseType?

    fun command(): Command? = data[Parameter.Command] as Command?

    fun errorCode(): ErrorCode? = data[Parameter.ErrorCode] as ErrorCode?

    fun errorDetails(): String = data[Parameter.ErrorDetails].toString()

    /**
     * Raw lookup for parameters that have no typed getter.
     */
    fun get(param: Parameter): Any? = data[param]

    val isCancelResponse: Boolean
        get() = isError &&
            errorCode() == ErrorCode.CommandCancelledUponReceiptOfACancelWaitCommand

    val isDeviceRemovedResponse: Boolean
        get() = isError &&
            errorCode() == ErrorCode.CardReaderNotConnected

    /**
     * Determines if the card reader returned an error
     * during an AID configuration call.
     */
    private val isConfigurationError: Boolean
        get() = isError &&
            (command() == Command.SubmitAIDsList || command() == Command.SubmitContactlessAIDsList)

    /**
     * Once the card is removed, the reader may report a busy state.
     * We want to ignore this state.
     */
    private val isReaderBusyForCardRemoval: Boolean
        get() = isError && command() == Command.WaitForCardRemoval

    private val isReaderBusy: Boolean
        get() = isError && errorCode() == ErrorCode.CardReaderBusy

    val isCardRemovedResponse: Boolean
        get() = isError &&
            errorCode() == ErrorCode.CardNotPresentOrNotFullyInserted

    val isPinEntryAborted: Boolean
        get() = isError &&
            errorCode() == ErrorCode.PIN_ENTRY_ABORTED

    /**
     * Based on the error code, we can determine if a timeout has occurred.
     */
    val isTimeoutExpired: Boolean
        get() = isError &&
            errorCode() == ErrorCode.TimeoutExpired

    /**
     * Based on the message content, throws [PoiLibFailureException] with
     * the appropriate error code to be handled by the caller.
     */
    fun throwExceptionIfError(context: RuaContext, state: RuaAbstractState): Boolean {
        // Cancel and device-removed are checked before all other cases. So a
        // CardReaderNotConnected error on a WaitForCardRemoval command throws 8004 and is not
        // ignored.
        if (isCancelResponse) {
            // After a transaction has started, a cancel response neither updates progress nor
            // throws here.
            if (!context.hasInitiatedTransaction) {
                context.updateProgress(PoiDeviceProgressMessage.CANCELLED)
                // isUserCancel picks the code: user cancellation gives 3133, anything else gives
                // 3137.
                if (context.isUserCancel) {
                    throw PoiLibFailureException("UserCancel", 3133)
                }
                throw PoiLibFailureException("Cancelled by POS", 3137)
            }
        } else if (isDeviceRemovedResponse) {
            context.updateProgress(PoiDeviceProgressMessage.DECLINED)
            throw PoiLibFailureException("Device was removed!", 8004)
        } else {
            // AID configuration errors are only logged. Busy errors, including any error on
            // WaitForCardRemoval, are passed over. Either way the method returns normally and the
            // flow goes on.
            if (isConfigurationError) {
                context.logger.e("Error configuring AID - ${errorCode()}")
            } else if (isReaderBusyForCardRemoval || isReaderBusy) {
                // Ignore this, and carry on.
            } else if (isPinEntryAborted) {
                // Uses the same message and code as a user cancel, but does not update progress.
                throw PoiLibFailureException("UserCancel", 3133)
            } else if (!isSuccess && !isCardRemovedResponse) {
                // Reached only for responses that are neither Success nor a card-removed error.
                // The delay returned by updateDisplay is stored on the state before throwing, so
                // the state can allow time for the declined prompt.
                context.updateProgress(PoiDeviceProgressMessage.DECLINED)
                state.delayForPrompt = context.updateDisplay(DisplayControlScreens.DECLINED_PROMPT)
                throwAsPoiLibFailureException()
            }
        }

        // Every path that does not throw returns false.
        return false
    }

    private fun throwAsPoiLibFailureException(): Nothing {
        // For example, TimeoutExpired maps to 3128 and an unlisted code maps to 3121. The message
        // below includes all five fields of the response.
        val poiErrorCode = mapRuaErrorToPoiErrorCode(errorCode())
        throw PoiLibFailureException(
            "Failed with RUA error: " +
                "Command: '${command()}', " +
                "ResponseCode: '${responseCode()}', " +
                "ErrorCode: '${errorCode()}', " +
                "ResponseType: '${responseType()}', " +
                "ErrorDetails: '${errorDetails()}'",
            poiErrorCode
        )
    }
}
