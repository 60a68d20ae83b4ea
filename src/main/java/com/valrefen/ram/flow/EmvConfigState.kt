/*
 * Pushes contactless and contact EMV configuration to the device as a fixed chain of commands,
 * where each successful device reply triggers the next command. A POS EMV_CONFIG request first
 * writes the merged XML config file. fileComplete then starts the device chain, and configComplete
 * ends it by reporting completion and switching state. Any reply carrying a RamError raises an
 * ErrorPoiEvent, and nothing further is sent. The status field only guards the file-write step.
 */
package com.valrefen.ram.flow

import com.valrefen.poilib.FileWriteRequest
import com.valrefen.poilib.PosRequestMessage
import com.valrefen.poilib.PosRequestMessageType
import com.valrefen.poilib.chip.EmvUkClessData
import com.valrefen.poilib.chip.EmvUkContactData
import com.valrefen.poilib.chip.TerminalBaseConfig
import com.valrefen.poilib.flow.ErrorPoiEvent
import com.valrefen.poilib.flow.RequestCompletePoiEvent
import com.valrefen.ram.EmvConfigData
import com.valrefen.ram.RamContext
import com.valrefen.ram.RamMessage
import com.valrefen.ram.RamStatus

internal class EmvConfigState(context: RamContext, deviceOnline: Boolean, clessConfigString: String, contactConfigString: String) : FileWriteState(context, deviceOnline) {

    /**
     * Both configs are parsed once in init, so every command in the chain sends the same data.
     */
    private val clessConfig: EmvUkClessData
    private val contactConfig: EmvUkContactData
    private val clessAids: HashMap<String, TerminalBaseConfig>
    private val contactAids: HashMap<String, TerminalBaseConfig>
    private val publicKeyData: List<TerminalBaseConfig>
    /**
     * Index of the next CA key in publicKeyData. It starts at 0 and only grows, so each key is
     * sent at most once per instance.
     */
    private var publicKeyId = 0
    /**
     * Stays INACTIVE until an EMV_CONFIG request arrives; fileComplete accepts only
     * WAIT_FOR_CONFIG_WRITE.
     */
    private var status = EmvConfigState.Status.INACTIVE

    init {
        clessConfig = EmvConfigData.parseEmvClessConfig(clessConfigString)
        contactConfig = EmvConfigData.parseEmvContactConfig(contactConfigString)
        // Each AID config is keyed by the value it holds under 40710L. If two configs share that
        // value, the later one in terminalAidConfigs replaces the earlier in the map.
        clessAids = HashMap<String, TerminalBaseConfig>().also { map ->
            clessConfig.terminalAidConfigs.forEach {
                map[it[40710L]] = it
            }
        }
        contactAids = HashMap<String, TerminalBaseConfig>().also { map ->
            contactConfig.terminalAidConfigs.forEach {
                map[it[40710L]] = it
            }
        }
        // Only the contact config supplies the CA keys that submittedPublicKey sends.
        publicKeyData = contactConfig.terminalCpaKeyConfigs
    }

    override fun handlePosMessage(posMessage: PosRequestMessage) {
        logPosMessage(posMessage, status.name)

        when (posMessage.type) {
            PosRequestMessageType.EMV_CONFIG -> {
                // The status is set before the write starts, so that fileComplete accepts the
                // completion when the write finishes.
                status = Status.WAIT_FOR_CONFIG_WRITE
                // The merged config is kept on context as well as written to the file.
                context.configData = EmvConfigData.parseEmvXmlConfig(contactConfig, clessConfig)
                writeEmvConfigFile("emvconfig.xml", EmvConfigData.configDataString(context.configData))
            }
            else -> super.handlePosMessage(posMessage)
        }
    }

    override fun handleDeviceMessage(deviceMessage: RamMessage) {
        if (deviceMessage is RamMessage.DataFileCommand.WriteDataBlock) {
            // Data blocks written to the device are not logged
        } else {
            logDeviceMessage(deviceMessage, "N/A")
        }

        // Each branch reacts to the reply to the previous command and, only when it has no
        // RamError, sends the next one. The order is ClearAIDList, SetEmvContact, SetEmvCless,
        // ClearPublicKeys, one SubmitPublicKey per key, ConfigureUi, SetClessOptions,
        // ClearPaymentSystemSpecificData, then the Visa and Amex data.
        if (deviceMessage is RamMessage.Emv.ClearAIDList) {
            didMessageSucceed(deviceMessage) {
                context.channel.writeMessage(RamMessage.Emv.SetEmvContact(contactConfig))
            }
        } else if (deviceMessage is RamMessage.Emv.SetEmvContact) {
            didMessageSucceed(deviceMessage) {
                // The contactless command receives both AID maps and both configs.
                context.channel.writeMessage(RamMessage.Emv.SetEmvCless(contactAids, clessAids, contactConfig, clessConfig))
            }
        } else if (deviceMessage is RamMessage.Emv.SetEmvCless) {
            didMessageSucceed(deviceMessage) {
                context.channel.writeMessage(RamMessage.Emv.ClearPublicKeys)
            }
        } else if (deviceMessage is RamMessage.Emv.ClearPublicKeys) {
            didMessageSucceed(deviceMessage) {
                // The ClearPublicKeys reply and every SubmitPublicKey reply both call
                // submittedPublicKey. It sends the next key or, after the last one, moves on to
                // ConfigureUi.
                submittedPublicKey()
            }
        } else if (deviceMessage is RamMessage.Emv.SubmitPublicKey) {
            didMessageSucceed(deviceMessage) {
                submittedPublicKey()
            }
        } else if (deviceMessage is RamMessage.Emv.ConfigureUi) {
            didMessageSucceed(deviceMessage) {
                context.channel.writeMessage(RamMessage.Emv.SetClessOptions(2000))
            }
        } else if (deviceMessage is RamMessage.Emv.SetClessOptions) {
            didMessageSucceed(deviceMessage) {
                context.channel.writeMessage(RamMessage.Emv.ClearPaymentSystemSpecificData)
            }
        } else if (deviceMessage is RamMessage.Emv.ClearPaymentSystemSpecificData) {
            didMessageSucceed(deviceMessage) {
                // The contactless entry under this key must exist, or !! throws a
                // NullPointerException. The contact entry may be null and is passed on as is.
                val clessAid = clessAids["A0000000031010"]!!
                val contactAid = contactAids["A0000000031010"]
                context.channel.writeMessage(RamMessage.Emv.SetPaymentSystemSpecificData.Visa(clessAid, clessConfig.terminalGeneralConfig, contactAid, contactConfig.terminalGeneralConfig))
            }
        } else if (deviceMessage is RamMessage.Emv.SetPaymentSystemSpecificData.Visa) {
            didMessageSucceed(deviceMessage) {
                context.channel.writeMessage(RamMessage.Emv.SetPaymentSystemSpecificData.Amex())
            }
        } else if (deviceMessage is RamMessage.Emv.SetPaymentSystemSpecificData.Amex) {
            didMessageSucceed(deviceMessage) {
                configComplete()
            }
        } else
            super.handleDeviceMessage(deviceMessage)
    }

    private fun submittedPublicKey() {
        // With three keys, the calls after ClearPublicKeys and after the first two SubmitPublicKey
        // replies send keys 0, 1 and 2, and the fourth call sends ConfigureUi. With no keys,
        // ConfigureUi follows ClearPublicKeys at once.
        if (publicKeyId < publicKeyData.size) {
            // send next CA key
            val key = publicKeyData[publicKeyId++]
            val rid = key[40710L]
            val pkId = key[40738L]
            val pk = key[10453283L]
            // A value of "03" under 10453282L maps to 3; any other value maps to 255.
            val algo = if (key[10453282L] == "03") 3 else 255
            val checksum = key[10453281L]
            context.channel.writeMessage(RamMessage.Emv.SubmitPublicKey(rid, pkId, pk, algo, checksum))
        } else {
            // all CA keys submitted, set UI language
            context.channel.writeMessage(RamMessage.Emv.ConfigureUi("en", arrayOf("en")))
        }
    }

    private fun writeEmvConfigFile(filename: String, fileContents: String) {
        // available() on this in-memory stream equals the full byte length of the UTF-8 encoded
        // contents, and that length is passed as the file size.
        val ins = fileContents.toByteArray().inputStream()
        startWriteRequest(FileWriteRequest(filename, ins, ins.available(), hashMapOf()))
    }

    private fun didMessageSucceed(message: RamMessage, ifMessageSucceeded: () -> Unit) {
        // The local status here is the reply's RamStatus and shadows the state's Status field. On
        // RamError the callback is skipped, so the chain halts.
        when (val status = message.messageStatus) {
            is RamStatus.RamError -> {
                setEvent(ErrorPoiEvent(status.message, status.errorCode))
                return
            }
            else -> ifMessageSucceeded()
        }
    }

    override fun fileComplete() {
        // Only a write started by an EMV_CONFIG request is expected; a completion in any other
        // status throws.
        when (status) {
            Status.WAIT_FOR_CONFIG_WRITE -> {
                status = Status.WAIT_FOR_DEVICE_CONFIG
                context.channel.writeMessage(RamMessage.Emv.ClearAIDList)
            }
            else -> throw Exception()
        }
    }

    private fun configComplete() {
        // After reporting SET_CONFIG_COMPLETE, the state returns to online or offline according to
        // the deviceOnline value given to the constructor.
        context.logger.d("Returning to ${if (deviceOnline) "online" else "offline"} state!")
        setEvent(RequestCompletePoiEvent(RequestCompletePoiEvent.ResultType.SET_CONFIG_COMPLETE, null))
        if (deviceOnline) {
            setNextState(OnlineState(context))
        } else {
            setNextState(OfflineState(context, false, false))
        }
    }

    private enum class Status {
        INACTIVE,
        WAIT_FOR_CONFIG_WRITE,
        WAIT_FOR_DEVICE_CONFIG,
    }
}
