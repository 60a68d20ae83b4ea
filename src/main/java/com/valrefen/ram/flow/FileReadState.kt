/*
 * Reads files from the device's /HOST/ directory and reports a CRC hash for each one to the POS,
 * then returns to the online or offline state. A DEVICE_FILES_INFO request turns off the
 * screensaver. The device's replies then drive a loop: the file name is shown, the file is read,
 * its hash is stored, and the screen is cleared before the next file. When the constructor gives
 * no file names, the directory is listed first. fileId is the shared cursor into files, and
 * fileHashList collects the results in the same order.
 */
package com.valrefen.ram.flow

import com.valrefen.poilib.PoiLibFailureException
import com.valrefen.poilib.PosRequestMessage
import com.valrefen.poilib.PosRequestMessageType
import com.valrefen.poilib.file.PoiDeviceFile
import com.valrefen.poilib.file.PoiDeviceFilesData
import com.valrefen.poilib.flow.DeviceState
import com.valrefen.poilib.flow.RequestCompletePoiEvent
import com.valrefen.ram.RamContext
import com.valrefen.ram.RamListHandler
import com.valrefen.ram.RamMessage
import com.valrefen.ram.RamReadHandler
import com.valrefen.ram.getCrcHash

internal class FileReadState(context: RamContext, private val deviceOnline: Boolean, private var files: Array<String>) : AbstractRamState(context) {

    /**
     * Both handlers are set only when listing or reading starts, and they must be set before a
     * matching ListFiles or ReadLargeDataFile reply arrives.
     */
    private lateinit var listHandler: RamListHandler
    private lateinit var readHandler: RamReadHandler
    /**
     * Index of the file currently shown or read. It advances only after that file's hash is
     * stored.
     */
    private var fileId = 0
    private val fileHashList = mutableListOf<PoiDeviceFile>()

    override fun handlePosMessage(posMessage: PosRequestMessage) {
        logPosMessage(posMessage, "N/A")

        // If the channel is already waiting for the screensaver, nothing is sent here.
        if (posMessage.type == PosRequestMessageType.DEVICE_FILES_INFO && !context.channel.waitingForScreensaver()) {
            // Reading files requires showing messages on the device's screen.  Make sure the screensaver is off.
            context.channel.writeMessage(RamMessage.Display.StopIdleScreen)
        }
    }

    override fun handleDeviceMessage(deviceMessage: RamMessage) {
        if (deviceMessage is RamMessage.DataFileCommand.ReadLargeDataFile) {
            // File contents are not logged
        } else {
            logDeviceMessage(deviceMessage, "N/A")
        }

        if (deviceMessage is RamMessage.Display.IdleScreen) {
            // If the device's screensaver comes on, turn it off as soon as it comes on
            context.channel.writeMessage(RamMessage.Display.StopIdleScreen)
        } else if (deviceMessage is RamMessage.Display.StopIdleScreen) {
            // Clearing the screen is the step that starts either the listing or the next file.
            context.channel.writeMessage(RamMessage.Display.Clear)
        } else if (deviceMessage is RamMessage.DataFileCommand.ListFiles) {
            // A null parse result means the listing is not finished. The handler returns and waits
            // for the next reply, leaving files unchanged.
            files = try {
                listHandler.parseReadResponse(deviceMessage)
            } catch (e: Exception) {
                throw PoiLibFailureException("File ${deviceMessage.path} could not be read.", 3130, e)
            }?.toTypedArray() ?: return
            showNextFile()
        } else if (deviceMessage is RamMessage.Display.Clear) {
            // files is empty only when no names were given, so the directory is listed. A listing
            // that finds nothing completes at once in showNextFile.
            if (files.isEmpty()) {
                listHandler = RamListHandler(context, "/HOST/").also { it.start() }
            } else {
                showNextFile()
            }
        } else if (deviceMessage is RamMessage.DisplayText) {
            // The device confirming the file-name display starts the read of that file.
            readNextFile()
        } else if (deviceMessage is RamMessage.DataFileCommand.ReadLargeDataFile) {
            // Continue only once the handler returns the file contents
            val fileContents = try {
                readHandler.parseReadResponse(deviceMessage)
            } catch (e: Exception) {
                throw PoiLibFailureException("File ${deviceMessage.path} could not be read.", 3130, e)
            } ?: return
            // For example, with files [a, b], reading a stores (a, hash) and moves fileId to 1.
            // The next Clear reply shows b, and after b fileId is 2, so showNextFile completes.
            val fileHash = fileContents.getCrcHash()
            fileHashList.add(PoiDeviceFile(files[fileId++], fileHash))
            context.channel.writeMessage(RamMessage.Display.Clear)
        }
    }

    private fun showNextFile() {
        if (fileId < files.size)
            // The displayed text is the configured language's fileRead wording for this file name.
            context.channel.writeMessage(RamMessage.DisplayText(context.config.language.fileRead(files[fileId])))
        else
            fileReadComplete()
    }

    private fun readNextFile() {
        if (fileId < files.size) {
            // The path is /HOST/ plus the file name, the same directory that the listing uses.
            readHandler = RamReadHandler(context, "/HOST/" + files[fileId]).also { it.start() }
        } else
            fileReadComplete()
    }
    private fun fileReadComplete() {
        context.logger.d("Returning to ${if (deviceOnline) "online" else "offline"} state!")
        // The hashes are sent as PoiDeviceFilesData in the order the files were read.
        setEvent(RequestCompletePoiEvent(RequestCompletePoiEvent.ResultType.DEVICE_FILES_INFO, PoiDeviceFilesData(fileHashList)))
        if (deviceOnline)
            setNextState(OnlineState(context))
        else
            setNextState(OfflineState(context, clearScreenOnInit = true, sendLaneClosedInit = false))
    }

    /**
     * Errors return to the same online or offline state as a normal finish.
     */
    override fun getErrorState(): DeviceState<RamMessage> = if (deviceOnline) OnlineState(context) else OfflineState(context, clearScreenOnInit = true, sendLaneClosedInit = false)
}
