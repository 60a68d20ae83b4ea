/*
 * Holds the device in its open-lane idle state and sends POS requests on to the card-read and
 * file-write states. init resets the transaction, may report the lane as opened, then may wait for
 * a prompt delay and an idle-screen update. Each wait ends on a DisplayText reply, and the last
 * one leads to initComplete. Until then any POS request is queued in pendingPosRequestMessage, and
 * only the most recent one is kept; initComplete replays it and starts idle polling. A POLL_DEVICE
 * request asks for battery status and completes when the battery reply arrives.
 */
package com.valrefen.rua.flow

import com.valrefen.poilib.PosRequestMessage
import com.valrefen.poilib.PosRequestMessageType
import com.valrefen.poilib.flow.InformationalPoiEvent
import com.valrefen.poilib.flow.RequestCompletePoiEvent
import com.valrefen.rua.RuaContext
import com.valrefen.rua.RuaMessage
import com.valrefen.rua.data.DisplayControlScreens
import com.valrefen.rua.log
import com.valnetia.roamreaderunifiedapi.constants.Command
import com.valnetia.roamreaderunifiedapi.constants.Parameter

/**
 * sendLaneOpenMessageOnInit reports the lane as opened during init; delayInitForPrompt adds a wait
 * before the idle screen is shown.
 */
internal class RuaOnlineState(
  context: RuaContext,
  private val sendLaneOpenMessageOnInit: Boolean = false,
  private val delayInitForPrompt: Boolean = false
): RuaAbstractState(context) {

  enum class Status {
    INACTIVE,
    WAITING_PROMPT_END,
    WAITING_FOR_IDLE_SCREEN
  }

  /**
   * While true, every POS request is dropped with an informational event rather than queued.
   */
  private var isWaitingOnPollResult = false
  var status = Status.INACTIVE
  /**
   * Holds one message only; a newer request replaces an older one.
   */
  var pendingPosRequestMessage: PosRequestMessage? = null

  override fun init() {
    context.logger.d("Transitioned back into RuaOnlineState")

    // Clean up any resources that may not have been left in a 'finished' state
    // from previous states.
    context.resetTransaction()

    if (sendLaneOpenMessageOnInit) {
      context.poiDeviceCallbacks?.onLaneOpened(context.ruaDevice)
    }

    // Status WAITING_PROMPT_END keeps init unfinished until a DisplayText reply comes in.
    if (delayInitForPrompt) {
      context.addDelay(5000)
      status = Status.WAITING_PROMPT_END
    } else if (context.updateDisplay(DisplayControlScreens.SECURED_BY_VALREFEN)) {
      status = Status.WAITING_FOR_IDLE_SCREEN
    } else {
      initComplete()
    }
  }

  private fun initComplete() {
    context.startIdlePollIfNeeded()
    // Must become INACTIVE before the replay, or handlePosMessage would queue the message again
    // instead of running it.
    status = Status.INACTIVE

    // Prepare the pending pos message if there was one.
    pendingPosRequestMessage?.also(::handlePosMessage)
    // A replayed message that is dropped because a poll is in progress is lost here.
    pendingPosRequestMessage = null
  }

  override fun handlePosMessage(posMessage: PosRequestMessage) {
    // Handle all "pending" requests the same.
    if (isWaitingOnPollResult) {
      event = InformationalPoiEvent("Pos request ignored because in middle of op: POLLING.")
      return
    } else if (status != Status.INACTIVE) {
      pendingPosRequestMessage = posMessage
      return
    }

    when (posMessage.type) {
      PosRequestMessageType.OPEN_LANE -> {
        event = InformationalPoiEvent("Lane already opened.")
        logger.i("Lane already opened.")
      }

      PosRequestMessageType.CLOSE_LANE -> {
        context.poiDeviceCallbacks?.onLaneClosed(context.ruaDevice)
        setNextState(RuaOfflineState(context))
      }

      PosRequestMessageType.PAYMENT, PosRequestMessageType.CARD_READ -> {
        passPosRequestMessageToNextState(posMessage)
        nextState(RuaCardReadState(context))
      }

      PosRequestMessageType.CANCEL -> {
        event = InformationalPoiEvent("Ignoring cancel event.")
        logger.i("Ignoring cancel event.")
      }

      PosRequestMessageType.DEVICE_REMOVED -> super.handlePosMessage(posMessage)

      PosRequestMessageType.POLL_DEVICE -> {
        // The shared flag in context allows only one battery request at a time.
        // isWaitingOnPollResult is set anyway, so a reply to an earlier request also completes
        // this poll.
        if (context.isWaitingOnBtPoll.compareAndSet(false, true)) {
          context.deviceManager.getBatteryLevelWithChargingStatus(context.ruaMessageResponseHandler)
        }
        isWaitingOnPollResult = true
      }

      PosRequestMessageType.FILE_WRITE -> {
        passPosRequestMessageToNextState(posMessage)
        nextState(RuaFileWriteState(context, true))
      }

      // The reply comes back as a ResetDevice device message, which is only logged.
      PosRequestMessageType.REBOOT -> context.configurationManager.resetDevice(context.ruaMessageResponseHandler)

      else -> handleUnknownMessageEvent(posMessage)
    }
  }

  /**
   * Idle polling stops before moving to card-read or file-write; CLOSE_LANE calls setNextState
   * directly instead.
   */
  private fun nextState(state: RuaAbstractState) {
    context.stopIdlePollIfNeeded()
    setNextState(state)
  }

  override fun handleDeviceMessage(deviceMessage: RuaMessage) {
    val cmd = deviceMessage.get(Parameter.Command)
    // Battery replies are left out of the log here.
    if (cmd != Command.BatteryInfoWithChargingStatus) {
      deviceMessage.log(logger)
    }
    deviceMessage.throwExceptionIfError(context, this)
    when (cmd) {
        Command.EMVTransactionStop -> {
          // no-op
        }

        Command.BatteryInfoWithChargingStatus -> {
          context.isWaitingOnBtPoll.set(false)
          if (!deviceMessage.isSuccess) {
            logger.e("Failed to get battery information!")
          } else {
            context.updateBatteryInfo(deviceMessage)
          }
          // The POLL_COMPLETE event is posted only when this state asked for the poll; otherwise
          // the battery info is just updated.
          if (isWaitingOnPollResult) {
            event = RequestCompletePoiEvent(
              RequestCompletePoiEvent.ResultType.POLL_COMPLETE,
              "Device is available"
            )
            isWaitingOnPollResult = false
          }
        }

        Command.ResetDevice -> deviceMessage.log(context.logger)

        Command.DisplayText -> {
          // The first DisplayText after a delayed init switches to the idle screen, or finishes
          // init when no idle screen update is needed; the second one finishes init.
          if (status == Status.WAITING_FOR_IDLE_SCREEN) {
            initComplete()
          } else if (status == Status.WAITING_PROMPT_END) {
            if (context.updateDisplay(DisplayControlScreens.SECURED_BY_VALREFEN)) {
              status = Status.WAITING_FOR_IDLE_SCREEN
            } else {
              initComplete()
            }
          }
        }

        else -> handleUnknownMessageEvent(deviceMessage)
    }
  }
}
