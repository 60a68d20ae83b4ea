package com.valrefen.rua.flow

import com.valrefen.poilib.HostResponseData
import com.valrefen.poilib.PaymentData
import com.valrefen.poilib.PoiDeviceProgressMessage
import com.valrefen.poilib.PosRequestMessage
import com.valrefen.poilib.PosRequestMessageType
import com.valrefen.poilib.flow.AuthRequestEvent
import com.valrefen.rua.RuaContext
import com.valrefen.rua.RuaMessage
import com.valrefen.rua.data.DisplayControlScreens
import com.valrefen.rua.log
import com.valnetia.roamreaderunifiedapi.constants.Command

/**
 * Waits for the host authorization, then either forwards it to postAuthState or finishes the
 * payment here.
 */
internal class RuaHostAuthState(
  context: RuaContext,
  private val postAuthState: RuaAbstractState?
): RuaAbstractState(context) {

  enum class Status {
    INACTIVE,
    AUTHORIZING
  }

  private lateinit var paymentData: PaymentData
  private var status: Status = Status.INACTIVE
  private var handledAuthStatus = false
  private var storedErrorMessage: RuaMessage? = null
  private var waitingForAuthPromptResponse = false

  override fun handlePosMessage(posMessage: PosRequestMessage) {
    when (posMessage.type) {
      PosRequestMessageType.CONTINUE_PAYMENT -> {
        if (status == Status.INACTIVE) {
          paymentData = posMessage.data as PaymentData
          event = AuthRequestEvent(paymentData)
          context.updateProgress(PoiDeviceProgressMessage.SERVER_COMMUNICATION_STARTED)
          // Without a post-auth state, wait for the display confirmation before
          // executing our next state.
          if (postAuthState == null && context.updateDisplay(DisplayControlScreens.AUTHORIZING_PROMPT)) {
            waitingForAuthPromptResponse = true
          }
          status = Status.AUTHORIZING
        } else {
          handleUnknownMessageEvent(posMessage)
        }
      }

      PosRequestMessageType.AUTHORIZATION -> {
        if (status == Status.AUTHORIZING) {
          context.hostResponseData = posMessage.data as HostResponseData?
          context.updateProgress(PoiDeviceProgressMessage.SERVER_COMMUNICATION_ENDED)
          // goToNextState may throw from a stored device error, in which case status stays
          // AUTHORIZING.
          goToNextState(context.hostResponseData!!)
          status = Status.INACTIVE
        } else {
          handleUnknownMessageEvent(posMessage)
        }
      }

      else -> super.handlePosMessage(posMessage)
    }
    logStatus(status.name)
  }

  override fun handleDeviceMessage(deviceMessage: RuaMessage) {
      deviceMessage.log(logger)

      // Device errors are held until the host reply arrives so the payment is not cancelled
      // mid-authorization.
      if (!deviceMessage.isSuccess) {
          logger.w("Got RUA device error during payment flow! Waiting until we get response back before handling.")
          // Store the error and handle it once we have host response data.
          storedErrorMessage = deviceMessage
          context.hostResponseData?.also {
            waitingForAuthPromptResponse = false
            goToNextState(it)
          }
      } else when(deviceMessage.command()) {
          Command.DisplayText -> {
            waitingForAuthPromptResponse = false
            // If the host reply came first, this completes the transition it was waiting for;
            // otherwise AUTHORIZATION will.
            context.hostResponseData?.also(::goToNextState)
          }

        else -> handleUnknownMessageEvent(deviceMessage)
      }
  }

  /**
   * Reached from both the host reply and the display reply, in either order; handledAuthStatus
   * makes sure the auth status is handled at most once.
   */
  private fun goToNextState(responseData: HostResponseData) {
    // This will throw an exception if we instead want the state machine to cancel this payment.
    storedErrorMessage?.throwExceptionIfError(context, this)
    if (postAuthState != null) {
      passPosRequestMessageToNextState(PosRequestMessage(PosRequestMessageType.AUTHORIZATION, responseData))
      setNextState(postAuthState)
    } else if (!(waitingForAuthPromptResponse || handledAuthStatus)) {
      // If we have already transitioned to the next state, we don't do anything with our DISPLAY_TEXT response.
      // !waitingForAuthPromptResponse handles the case where we get host auth response first and thus the
      // display event happens after the host auth. handledAuthStatus handles the revers order.
      handleAuthResponseStatus(paymentData, true)
      handledAuthStatus = true
    }
    status = Status.INACTIVE
  }
}
