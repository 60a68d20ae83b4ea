/*
 * Handles configuration requests on top of FileWriteState. A write changes one setting and pushes
 * the whole configuration to the device as the ramconfig.ini file, while a read is answered from
 * the in-memory config straight away. After a write, fileComplete reports completion and returns
 * to the online or offline state chosen by deviceOnline. Other POS messages go to FileWriteState.
 */
package com.valrefen.ram.flow

import com.valrefen.poilib.ConfigReadRequest
import com.valrefen.poilib.ConfigReadResult
import com.valrefen.poilib.ConfigWriteRequest
import com.valrefen.poilib.FileWriteRequest
import com.valrefen.poilib.PosRequestMessage
import com.valrefen.poilib.PosRequestMessageType
import com.valrefen.poilib.flow.RequestCompletePoiEvent
import com.valrefen.ram.RamContext

import java.io.ByteArrayInputStream

internal class DeviceConfigState(context: RamContext,
                                 deviceOnline: Boolean) : FileWriteState(context, deviceOnline) {
    override fun handlePosMessage(posMessage: PosRequestMessage) {
        logPosMessage(posMessage, "N/A")
        when (posMessage.type) {
            PosRequestMessageType.CONFIG -> {
                val request = posMessage.data as ConfigWriteRequest
                // Keys take the form section:name; for example "a:b" splits into ["a", "b"], while
                // "a" or "a:b:c" throws.
                val configKey = request.key.split(":")
                val inputValue = request.inputValue
                if (configKey.size != 2) {
                    throw IllegalArgumentException("Invalid Config Key")
                }
                if (context.config.updateSetting(configKey[0], configKey[1], inputValue)) {
                    writeDeviceConfigFile("ramconfig.ini", context.config.toFileString())
                } else {
                    // When updateSetting returns false nothing is written, and completion is
                    // reported without showing the idle screen.
                    configComplete(false)
                }
            }
            PosRequestMessageType.READ_CONFIG -> {
                val request = posMessage.data as ConfigReadRequest
                val configResult = getConfigReadResult(request.keys)
                setEvent(RequestCompletePoiEvent(RequestCompletePoiEvent.ResultType.READ_CONFIG_COMPLETE, configResult))
            }
            else -> {
                super.handlePosMessage(posMessage)
            }
        }
    }

    /**
     * Each key, in request order, becomes a SuccessEntry or a FailureEntry. A key without a colon
     * fails, and segments after the second are ignored, so "a:b:c" reads a:b.
     */
    private fun getConfigReadResult(keys: List<String>): ConfigReadResult {
        return ConfigReadResult(keys.map { key ->
            val configKey = key.split(":")
            val value = configKey.getOrNull(1)?.let { name -> context.config.getValueStringOrNull(configKey[0], name) }
            if (value != null) {
                ConfigReadResult.ConfigReadEntry.SuccessEntry(key, value)
            } else {
                ConfigReadResult.ConfigReadEntry.FailureEntry(key)
            }
        }.toTypedArray())
    }

    private fun writeDeviceConfigFile(filename: String, fileContents: String) {
        // The byte count, not the character count, is passed as the length.
        fileContents.toByteArray().let { byteArray ->
            startWriteRequest(FileWriteRequest(filename, ByteArrayInputStream(byteArray), byteArray.size, HashMap<String, Any>()))
        }
    }

    override fun fileComplete() {
        configComplete()
    }

    /**
     * Emits SET_CONFIG_COMPLETE before the state change; showIdleScreen only affects the online
     * path.
     */
    private fun configComplete(showIdleScreen: Boolean = true) {
        context.config.logConfig(context.logger)
        context.logger.d("Returning to ${if (deviceOnline) "online" else "offline"} state!")
        setEvent(RequestCompletePoiEvent(RequestCompletePoiEvent.ResultType.SET_CONFIG_COMPLETE, null))
        if (deviceOnline) {
            setNextState(OnlineState(context, showIdleScreen = showIdleScreen))
        } else {
            setNextState(OfflineState(context, false, false))
        }
    }
}
