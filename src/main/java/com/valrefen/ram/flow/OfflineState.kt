/*
 * Takes a RAM device from a closed or idle lane through initialization and configuration, and
 * hands file, config, EMV-config and file-read requests to their own states. A POS request goes
 * through runInitialization, which records a PostInitAction and sends Initialize, or SetDateTime
 * when already initialized. Each device reply in handleDeviceMessage then sends the next command,
 * and the status field tells apart replies that several steps share. A successful first Initialize
 * leads to StopIdleScreen, a loading text and a read of ramconfig.ini, ending in Clear, where
 * onInitializeComplete picks the action. OPEN_LANE goes on through date, capabilities, version,
 * the EMV config read, DOL setup, encryption mode and AID auto-select, then switches to
 * OnlineState.
 */
package com.valrefen.ram.flow

import com.valrefen.poilib.PosRequestMessage
import com.valrefen.poilib.PosRequestMessageType
import com.valrefen.poilib.PoiLibFailureException
import com.valrefen.poilib.file.PoiDeviceFilesRequest
import com.valrefen.poilib.flow.DeviceState
import com.valrefen.poilib.flow.ErrorPoiEvent
import com.valrefen.poilib.flow.InformationalPoiEvent
import com.valrefen.poilib.flow.RequestCompletePoiEvent
import com.valrefen.ram.EmvConfigData
import com.valrefen.ram.RamConfig
import com.valrefen.ram.RamContext
import com.valrefen.ram.RamMessage
import com.valrefen.ram.RamReadHandler
import com.valrefen.ram.RamStatus
import com.valrefen.ram.flow.OfflineState.Status.*
import com.valrefen.ram.ip.IpRamDeviceProperties
import com.valrefen.ram.usb.UsbRamDeviceProperties
import java.util.Date

/**
 * Names of the configuration files kept in the device's /HOST/ directory that the initialization
 * chain reads.
 */
const val RAMCONFIG_FILENAME = "ramconfig.ini"
const val EMVCONFIG_INI_FILENAME = "EMV.INI"
const val EMVCONFIG_XML_FILENAME = "emvconfig.xml"

/**
 * Device state to handle the status changes when the RAM Device is not active.
 */
internal class OfflineState
/**
 * clearScreenOnInit makes init clear the screen and report DEVICE_INFO_COMPLETE.
 * sendLaneClosedInit fires the lane-closed callback. Both error states, here and in
 * FileWriteState, pass true and false so that a recovery neither skips the screen reset nor
 * reports the lane closed again.
 */
constructor(
        context: RamContext,
        private val clearScreenOnInit: Boolean = false,
        private val sendLaneClosedInit: Boolean = true
) : AbstractRamState(context) {
    // Set only by a successful Initialize reply and never cleared here. Once it is true,
    // FILE_WRITE and CONFIG go straight to their states, and OPEN_LANE and DEVICE_INFO skip
    // Initialize and the ramconfig.ini read.
    private var initialized = false

    // Replaced before each file read, so each ReadLargeDataFile reply is parsed by the handler
    // started last.
    private lateinit var readHandler: RamReadHandler
    // Written only by runInitialization, and only while status is INACTIVE. It is read when
    // ramconfig loading ends and again at the ReadVersion reply.
    private var postInitAction: PostInitAction = PostInitAction.OpenLane
    // Needed because Clear and StopIdleScreen replies occur in both the RESET and the
    // READ_RAM_CONFIG chains and must lead to different next steps.
    private var status: Status = INACTIVE

    // An active reader takes priority: Emv.Stop is sent, its reply sends Clear, and Clear in RESET
    // reports DEVICE_INFO_COMPLETE. The clearScreenOnInit path reaches the same end through
    // StopIdleScreen and then Clear.
    override fun init() {
        if (context.readerActive) {
            status = RESET
            context.channel.writeMessage(RamMessage.Emv.Stop)
        } else if (clearScreenOnInit) {
            status = RESET
            context.channel.writeMessage(RamMessage.Display.StopIdleScreen)
        }
        if (sendLaneClosedInit) context.deviceCallbacks?.onLaneClosed(context.device)
    }

    //region HandlePosMessage
    override fun handlePosMessage(posMessage: PosRequestMessage) {
        logPosMessage(posMessage, status.name)
        when (posMessage.type) {
            PosRequestMessageType.OPEN_LANE, PosRequestMessageType.DEVICE_INFO -> runInitialization(posMessage)
            PosRequestMessageType.POLL_DEVICE -> {
                // runInitialization returns false when status is not INACTIVE or when the
                // Initialize write returns false, so a poll during another step is answered as
                // unavailable.
                if (!runInitialization(posMessage)) {
                    setEvent(ErrorPoiEvent("Device is unavailable", 3120))
                }
            }
            PosRequestMessageType.REBOOT -> {
                context.logger.i("Received reboot command!")
                // The ResetPINPad reply is only logged, and the state does not change.
                if(status == INACTIVE) context.channel.writeMessage( RamMessage.Reader.ResetPINPad)
            }
            PosRequestMessageType.FILE_WRITE -> {
                // An uninitialized device first runs the whole init with a FileWrite action, and
                // onInitializeComplete then calls runFileWrite with the saved request.
                if (!initialized) {
                    context.logger.d("Running initialization before file write!")
                    runInitialization(posMessage)
                } else {
                    runFileWrite(posMessage)
                }
            }
            PosRequestMessageType.CONFIG, PosRequestMessageType.READ_CONFIG -> {
                if (!initialized) {
                    context.logger.d("Running initialization before config read/write!")
                    runInitialization(posMessage)
                } else {
                    deviceConfig(posMessage)
                }
            }
            PosRequestMessageType.EMV_CONFIG -> {
                //Expect EMV data to be all or nothing fields to switch state to new state
                val emvData = posMessage.data as Array<String>
                // Exactly two strings are accepted, and they are passed to EmvConfigState in
                // swapped order: for arrayOf(a, b) the state gets b and then a. Any other size
                // throws. This branch does not check status.
                when (emvData.size) {
                    2 -> {
                        passPosRequestMessageToNextState(posMessage)
                        setNextState(EmvConfigState(context, false, emvData[1], emvData[0]))
                    }
                    else -> throw IllegalArgumentException("Invalid EMV Data")
                }
            }
            PosRequestMessageType.DEVICE_FILES_INFO -> {
                // Ignored without any event unless status is INACTIVE. Null data or a null file
                // list becomes an empty array.
                if(status == INACTIVE) {
                    val filesRequest = posMessage.data as PoiDeviceFilesRequest?
                    val files = filesRequest?.files?.toTypedArray() ?: emptyArray()
                    passPosRequestMessageToNextState(posMessage)
                    setNextState(FileReadState(context, false, files))
                }
            }
            PosRequestMessageType.DEVICE_REMOVED -> handleDeviceRemovedEvent()
            else -> setEvent(InformationalPoiEvent("Currently unable to handle message: " + posMessage.type!!.name))
        }

    }
    //endregion

    //region HandlePosMessage Helpers
    private fun deviceConfig(posMessage: PosRequestMessage) {
        // Hand-off order used by every state switch in this class: first pass the request, then
        // set the next state.
        passPosRequestMessageToNextState(posMessage)
        setNextState(DeviceConfigState(context, false))
    }
    //endregion

    //region HandleDeviceMessage
    override fun handleDeviceMessage(deviceMessage: RamMessage) {
        // File read chunks are left out of the log. Every other reply is logged with the current
        // status name.
        if (deviceMessage !is RamMessage.DataFileCommand.ReadLargeDataFile) logDeviceMessage(deviceMessage, status.name)
        if (deviceMessage is RamMessage.Emv.Stop) {
            context.readerActive = false
            context.channel.writeMessage(RamMessage.Display.Clear)
        } else if (deviceMessage is RamMessage.Initialize) {
            status = INACTIVE

            val successful = deviceMessage.messageStatus == RamStatus.RamSuccess
            if (successful)
                initialized = true
            else
                ErrorPoiEvent("Device is unavailable", 3120)

            // A failed Initialize stops here for every action and reports the device as
            // unavailable.
            if (!successful) {
                setEvent(ErrorPoiEvent("Device is unavailable", 3120))
            }
            else {
                // On success the ramconfig chain starts: StopIdleScreen, then the loading text,
                // then the file read.
                status = READ_RAM_CONFIG
                context.channel.writeMessage(RamMessage.Display.StopIdleScreen)
            }
        } else if (deviceMessage is RamMessage.Display.Clear) {
            // Clear ends two chains. RESET finishes a screen reset, and READ_RAM_CONFIG hands
            // control to the recorded PostInitAction. In any other status, Clear is ignored.
            when (status) {
                RESET -> {
                    status = INACTIVE
                    setEvent(RequestCompletePoiEvent(RequestCompletePoiEvent.ResultType.DEVICE_INFO_COMPLETE, null))
                    context.logger.d("Device ready")
                }
                READ_RAM_CONFIG -> {
                    status = INACTIVE
                    onInitializeComplete()
                }
                else -> {
                }
            }
        } else if (deviceMessage is RamMessage.Reader.SetDateTime) {
            context.channel.writeMessage(RamMessage.Reader.ReadCapabilities)
        } else if (deviceMessage is RamMessage.Reader.ReadCapabilities) {
            // Capabilities are stored before the version request so that both are on the device
            // properties when ReadVersion is handled.
            context.device.properties.addRamDeviceCapabilities(deviceMessage.deviceResponse)
            context.channel.writeMessage(RamMessage.Reader.ReadVersion)
        } else if (deviceMessage is RamMessage.Reader.ReadVersion) {
            setDeviceProperties(deviceMessage)
            // OPEN_LANE goes on to read the EMV config, and DEVICE_INFO ends here with
            // DEVICE_INFO_COMPLETE. Any other recorded action fails with code 3130.
            when(postInitAction) {
                PostInitAction.OpenLane -> {
                    status = READ_EMV_XML_CONFIG
                    readHandler = RamReadHandler(context, "/HOST/emvconfig.xml")
                    readHandler.start()
                    context.logger.i("Reading EMV XML Config file off device!")
                }
                PostInitAction.DeviceInfo -> {
                    status = INACTIVE
                    setEvent(RequestCompletePoiEvent(RequestCompletePoiEvent.ResultType.DEVICE_INFO_COMPLETE, null))
                }
                else -> throw PoiLibFailureException("Got unexpected PostInitAction!", 3130)
            }

        } else if (deviceMessage is RamMessage.Display.StopIdleScreen) {
            when (status) {
                // The loading text is shown only while ramconfig is being read. Its DisplayText
                // reply starts the actual file read.
                READ_RAM_CONFIG -> context.channel.writeMessage(RamMessage.DisplayText(context.config.language.loading()))
                RESET -> context.channel.writeMessage(RamMessage.Display.Clear)
                else -> {
                }
            }
        } else if (deviceMessage is RamMessage.DisplayText) {
            if (status == READ_RAM_CONFIG) {
                readHandler = RamReadHandler(context, "/HOST/ramconfig.ini")
                readHandler.start()
                context.logger.i("Reading RAMConfig file off device!")
            }
        } else if (deviceMessage is RamMessage.DataFileCommand.ReadLargeDataFile) {
            // A read error is handled by step. For ramconfig, the default RamConfig is used and
            // the chain goes on with Clear. For emvconfig.xml, the state falls back to reading
            // EMV.INI. For EMV.INI or any other step, it throws with code 3130.
            val data : String? = try {
                readHandler.parseReadResponse(deviceMessage)
            } catch (e: Exception) {
                when(status) {
                    READ_RAM_CONFIG -> {
                        context.config = RamConfig.DEFAULT
                        context.logger.w("File " + deviceMessage.path + " could not be read.  Using default RAMConfig.")
                        context.channel.writeMessage(RamMessage.Display.Clear)
                        return
                    }
                    READ_EMV_XML_CONFIG -> {
                        context.logger.w("File " + deviceMessage.path + " could not be read.  Attempting to read EMV.INI.")
                        status = READ_EMV_INI_CONFIG
                        readHandler = RamReadHandler(context, "/HOST/EMV.INI")
                        readHandler.start()
                        return
                    }
                    else -> {
                        context.logger.e("File " + deviceMessage.path + " could not be read. Please reload PAL settings.")
                        throw PoiLibFailureException("File " + deviceMessage.path + " could not be read.  Please reload PAL settings.", 3130, e)
                    }
                }
            }

            // A null result sends nothing, so the chain waits for the next device reply.
            if (data != null) when(status) {
                // When parsing fails, the default config is set and then the exception is thrown,
                // so the also block with Clear does not run and initialization stops here.
                READ_RAM_CONFIG -> try {
                    context.config = RamConfig.parse(data)
                    context.config.logConfig(context.logger)
                } catch (e: Exception) {
                    context.config = RamConfig.DEFAULT
                    throw PoiLibFailureException("Failed to parse ramconfig.ini", 3130, e)
                }.also{
                    context.channel.writeMessage(RamMessage.Display.Clear)
                }
                // Either EMV config format leads to the same fixed DOL sequence: Amount, Online,
                // Response, ClessResponse, ClessOnline, then the encryption mode.
                READ_EMV_XML_CONFIG -> try {
                    context.configData = EmvConfigData.parseEmvXmlConfig(data)
                } catch (e: Exception) {
                    throw PoiLibFailureException("Failed to parse emvconfig.xml", 3130, e)
                }.also{
                    context.channel.writeMessage(RamMessage.Emv.ConfigureDol.Amount)
                }
                READ_EMV_INI_CONFIG -> try {
                    context.configData = EmvConfigData.parseEmvIniConfig(data)
                } catch (e: Exception) {
                    throw PoiLibFailureException("Failed to parse EMV.INI", 3130, e)
                }.also{
                    context.channel.writeMessage(RamMessage.Emv.ConfigureDol.Amount)
                }
                else -> {
                }
            }
        } else if (deviceMessage == RamMessage.Emv.ConfigureDol.Amount) {
            // These DOL replies are matched by equality with the objects sent, not by type.
            context.channel.writeMessage(RamMessage.Emv.ConfigureDol.Online)
        }  else if (deviceMessage == RamMessage.Emv.ConfigureDol.Online) {
            context.channel.writeMessage(RamMessage.Emv.ConfigureDol.Response)
        } else if (deviceMessage == RamMessage.Emv.ConfigureDol.Response) {
            context.channel.writeMessage(RamMessage.Emv.ConfigureDol.ClessResponse)
        } else if (deviceMessage == RamMessage.Emv.ConfigureDol.ClessResponse) {
            context.channel.writeMessage(RamMessage.Emv.ConfigureDol.ClessOnline)
        } else if (deviceMessage == RamMessage.Emv.ConfigureDol.ClessOnline) {
            context.channel.writeMessage(RamMessage.SetEncryptionLegacy)
        } else if (deviceMessage == RamMessage.SetEncryptionLegacy) {
            // Legacy encryption is tried first. An error reply makes it fall back to the new mode,
            // and both paths end with SetAidAutoSelect from the loaded config.
            if (deviceMessage.messageStatus.isError) {
                context.logger.i("Legacy mode invalid, trying new encryption")
                context.channel.writeMessage(RamMessage.SetEncryptionNew)
            } else {
                context.logger.i("Legacy mode valid")
                context.channel.writeMessage(RamMessage.Emv.SetAidAutoSelect(context.config.aidAutoSelect))
            }
        } else if (deviceMessage == RamMessage.SetEncryptionNew) {
            // The status of the SetEncryptionNew reply is not checked before moving on.
            context.channel.writeMessage(RamMessage.Emv.SetAidAutoSelect(context.config.aidAutoSelect))
        } else if (deviceMessage is RamMessage.Emv.SetAidAutoSelect) {
            // The AID auto-select reply is the last step of OPEN_LANE initialization.
            setNextState(OnlineState(context, true))
        } else if (deviceMessage is RamMessage.Reader.ResetPINPad) {
            context.logger.i("Device is rebooting")
        } else {
            setEvent(InformationalPoiEvent("Currently unable to handle message: " + deviceMessage.javaClass.simpleName))
        }
    }
    //endregion

    //region HandleError Helpers
    override fun getErrorState(): DeviceState<RamMessage> =
        OfflineState(context, clearScreenOnInit = true, sendLaneClosedInit = false)
    //endregion

    //region Handle Helpers
    private fun runInitialization(posMessage: PosRequestMessage): Boolean {
        // Only these request types can start initialization. Any other type throws
        // PoiLibFailureException.
        val action = when (posMessage.type) {
            PosRequestMessageType.OPEN_LANE -> PostInitAction.OpenLane
            PosRequestMessageType.DEVICE_INFO -> PostInitAction.DeviceInfo
            PosRequestMessageType.FILE_WRITE -> PostInitAction.FileWrite(posMessage)
            PosRequestMessageType.POLL_DEVICE -> PostInitAction.Polling
            PosRequestMessageType.CONFIG, PosRequestMessageType.READ_CONFIG -> PostInitAction.Config(posMessage)
            else -> throw PoiLibFailureException("Unexpected request for initialization!")
        }

        // A request that arrives while a chain is running is dropped: the action is not recorded
        // and false is returned. For example, an OPEN_LANE during READ_EMV_XML_CONFIG does
        // nothing.
        if (status == INACTIVE) {
            postInitAction = action
            // Polling always sends Initialize again, even on an initialized device, and returns
            // the write result. An initialized device on OPEN_LANE or DEVICE_INFO skips the
            // ramconfig read, goes straight to SetDateTime and returns false.
            if (!initialized || postInitAction === PostInitAction.Polling) {
                return context.channel.writeMessage(RamMessage.Initialize)
            } else {
                status = INITIALIZE
                context.channel.writeMessage(RamMessage.Reader.SetDateTime(Date()))
            }
        }
        return false
    }

    // Runs after ramconfig.ini has been loaded, or replaced by the default, and the screen has
    // been cleared.
    private fun onInitializeComplete() {
        when (postInitAction) {
            // This SetDateTime starts the same date, capabilities and version chain that an
            // already initialized device enters directly from runInitialization.
            PostInitAction.OpenLane, PostInitAction.DeviceInfo -> context.channel.writeMessage(RamMessage.Reader.SetDateTime(Date()))
            PostInitAction.Polling -> {
                context.logger.d("Sending back polling response!")
                setEvent(RequestCompletePoiEvent(RequestCompletePoiEvent.ResultType.POLL_COMPLETE, "Device is available"))
            }
            is PostInitAction.FileWrite -> runFileWrite((postInitAction as PostInitAction.FileWrite).message)
            is PostInitAction.Config -> deviceConfig((postInitAction as PostInitAction.Config).message)
        }
    }

    // deviceOnline is false, so when FileWriteState finishes it returns to a new OfflineState
    // without the lane-closed callback. status is reset so that this instance accepts requests
    // again.
    private fun runFileWrite(posMessage: PosRequestMessage) {
        passPosRequestMessageToNextState(posMessage)
        setNextState(FileWriteState(context, false))
        status = INACTIVE
    }

    // Records the version reply on the shared device properties and logs them, adding USB IDs or
    // the IP host and port according to the properties type.
    private fun setDeviceProperties(deviceMessage: RamMessage) {
        val properties = context.device.properties
        properties.addRamDeviceVersion(deviceMessage.deviceResponse)
        context.logger.apply {
            i("Device ConnectionType " + properties.connectionType)
            i("Device Driver Version " + properties.driverVersion)
            i("Device Firmware Version " + properties.firmwareVersion)
            i("Device Manufacturer Name " + properties.manufacturerName)
            i("Device Name " + properties.name)
            i("Device Product Name " + properties.productName)
            i("Device Serial Number " + properties.serialNumber)
            i("Device Serial Number 2 " + properties.serialNumber2)
        }
        when (properties) {
            is UsbRamDeviceProperties -> context.logger.run {
                i("Device Pid " + properties.pid)
                i("Device Product " + properties.product)
                i("Device Rev " + properties.rev)
                i("Device Vid " + properties.vid)
            }
            is IpRamDeviceProperties -> context.logger.run {
                i("Host " + properties.host)
                i("Port " + properties.port)
            }
            else -> {
            }
        }.also{
            context.logger.d("Device ready")
        }
    }
    //endregion

    //region Inner Classes
    enum class Status {
        INACTIVE,
        INITIALIZE,
        RESET,
        READ_EMV_XML_CONFIG,
        READ_EMV_INI_CONFIG,
        READ_RAM_CONFIG
    }

    // FileWrite and Config keep the original request so that it can be handed to the next state
    // once initialization completes.
    private sealed class PostInitAction {
        object OpenLane : PostInitAction()
        object Polling : PostInitAction()
        object DeviceInfo : PostInitAction()
        class FileWrite(val message: PosRequestMessage) : PostInitAction()
        class Config(val message: PosRequestMessage) : PostInitAction()
    }
    //endregion
}
