package com.valrefen.ram.flow

import com.valrefen.poilib.FileWriteRequest
import com.valrefen.poilib.FileWriteResponse
import com.valrefen.poilib.PoiLibFailureException
import com.valrefen.poilib.PosRequestMessage
import com.valrefen.poilib.PosRequestMessageType
import com.valrefen.poilib.flow.DeviceState
import com.valrefen.poilib.flow.FileWritePoiEvent
import com.valrefen.poilib.flow.InformationalPoiEvent
import com.valrefen.poilib.flow.RequestCompletePoiEvent
import com.valrefen.poilib.util.ByteChunker
import com.valrefen.ram.RamContext
import com.valrefen.ram.RamMessage
import com.valrefen.ram.RamMessage.DataFileCommand.AddAllDataFiles
import com.valrefen.ram.RamMessage.DataFileCommand.CreateDataFile
import com.valrefen.ram.RamMessage.DataFileCommand.DeleteFile
import com.valrefen.ram.RamMessage.DataFileCommand.GetDFSStatus
import com.valrefen.ram.RamMessage.DataFileCommand.WriteDataBlock
import com.valrefen.ram.RamMessage.Display.Clear
import com.valrefen.ram.RamMessage.Display.IdleScreen
import com.valrefen.ram.RamMessage.Display.StopIdleScreen
import com.valrefen.ram.RamMessage.DisplayText
import java.nio.charset.StandardCharsets

/**
 * Implements _just_ file write. Note that this class can be used during offline or online states
 */
internal open class FileWriteState(
    context: RamContext,
    protected val deviceOnline: Boolean
) : AbstractRamState(context) {

    private lateinit var writeRequest: FileWriteRequest
    private lateinit var chunker: ByteChunker

    private var lastUpdateTime = 0L
    /**
     * -1 ensures the first progress check counts as a new percentage.
     */
    private var lastUpdatePercent = -1

    private var startedWrite = false
    private var doneWrite = false
    private var status: Status = Status.INACTIVE

    private enum class Status {
        INACTIVE, WRITING_FILE
    }

    private fun wrappedPath(): String = writeRequest.filename.wrapPath()

    /**
     * Example: "cfg.txt" wraps to "/HOST/cfg.txt" (13 chars), leaving 1025 - 17 = 1008 bytes for a
     * single write.
     */
    private fun maxSingleWriteSize(): Int {
        // 1025 bytes is the maximum message size
        return 1025 - (wrappedPath().length + 4)
    }

    override fun getErrorState(): DeviceState<RamMessage> =
        if (deviceOnline)
            OnlineState(context)
        else
            OfflineState(context, clearScreenOnInit = true, sendLaneClosedInit = false)

    override fun handlePosMessage(posMessage: PosRequestMessage) {
        logPosMessage(posMessage, "N/A")
        when (posMessage.type) {
            // Only FILE_WRITE starts a write; writeRequest stays uninitialised until then, so any
            // device reply that reads it before this point fails.
            PosRequestMessageType.FILE_WRITE -> startWriteRequest(posMessage.data as FileWriteRequest)
            PosRequestMessageType.DEVICE_REMOVED -> handleDeviceRemovedEvent()
            PosRequestMessageType.CANCEL -> {
                context.logger.d("Received cancel command during FileWrite!")
                // Cancel never interrupts the write; the POS only receives an informational event
                // and the transfer carries on.
                setEvent(InformationalPoiEvent("Cannot cancel during filewrite on RAM devices."))
            }
            else -> context.logger.d("Ignoring POS message during FileWrite!")
        }
    }

    /**
     * Helper function for starting a [FileWriteState].
     */
    protected fun startWriteRequest(fileWriteRequest: FileWriteRequest) {
        writeRequest = fileWriteRequest
        doneWrite = false
        // Clear is routed by status: WRITING_FILE shows progress text, INACTIVE finishes the
        // request via fileComplete().
        status = Status.WRITING_FILE

        // Be sure to stop the screen saver if it's not going to be restarted in the next state
        if (!context.channel.waitingForScreensaver()) context.channel.writeMessage(StopIdleScreen)
    }

    /**
     * Prefixes the path with "/HOST/" if needed and checks that the result is not too long.
     */
    private fun String.wrapPath(): String {
        var path = this
        if (!path.startsWith("/HOST/")) {
            path = "/HOST/$path"
        }
        // Paths over 97 characters are rejected, which also keeps maxSingleWriteSize() positive.
        if (path.length > 97) {
            throw PoiLibFailureException("Path length is too long for File Write!", 3129)
        }
        return path
    }

    override fun handleDeviceMessage(deviceMessage: RamMessage) {
        if (!deviceMessage.skipLogging) logDeviceMessage(deviceMessage, "N/A")
        when (deviceMessage) {
            is IdleScreen -> context.channel.writeMessage(StopIdleScreen)
            is StopIdleScreen -> context.channel.writeMessage(Clear)
            is Clear -> {
                if (status == Status.WRITING_FILE) {
                    displayText(0)
                } else {
                    fileComplete()
                }
            }
            is DisplayText -> {
                // The first DisplayText reply begins the sequence GetDFSStatus, AddAllDataFiles,
                // DeleteFile; later ones resume chunking after a progress update.
                if (startedWrite) {
                    sendWriteMessage()
                } else {
                    context.channel.writeMessage(RamMessage.DataFileCommand.GetDFSStatus)
                }
            }

            // Finish actions
            is GetDFSStatus -> {
                startedWrite = true
                context.channel.writeMessage((AddAllDataFiles))
            }
            is AddAllDataFiles -> {
                // AddAllDataFiles is sent both before and after writing; doneWrite tells the two
                // replies apart.
                if (!doneWrite) {
                    // The target file is deleted before writing, so a shorter new file never keeps
                    // stale trailing bytes.
                    context.channel.writeMessage(DeleteFile(wrappedPath()))
                } else {
                    status = Status.INACTIVE
                    context.channel.writeMessage(Clear)
                }
            }

            // Write operations
            is DeleteFile -> {
                // Write file. For files smaller than the maximum message size
                if (writeRequest.size < maxSingleWriteSize()) {
                    val data = writeRequest.inputStream.readBytes()
                    context.logger.d("Writing message: ${String(data, StandardCharsets.US_ASCII)}")

                    context.channel.writeMessage(
                            CreateDataFile(wrappedPath(), data)
                    )
                } else {
                    // Write the first block otherwise
                    chunker = ByteChunker(maxSingleWriteSize() - 4, writeRequest.inputStream)
                    context.channel.writeMessage(
                            WriteDataBlock(
                                    wrappedPath(),
                                    chunker.nextChunk,
                                    writeRequest.size.toInt())
                    )
                }
            }
            is WriteDataBlock -> if (shouldUpdateUI()) {
                // Update UI and user if we haven't done it recently
                displayText(lastUpdatePercent)
            } else {
                // Otherwise, continue with the next chunk
                sendWriteMessage()
            }
            is CreateDataFile -> {
                status = Status.INACTIVE
                context.channel.writeMessage(Clear)
            }

            else -> throw PoiLibFailureException("Cannot handle device message in FileWriteState!", 3130)
        }
    }

    private fun displayText(percentDone: Int) {
        val text = DisplayText(
                context.config.language.fileWrite(writeRequest.filename, percentDone))
        text.skipLogging = true
        context.channel.writeMessage(text)
    }

    private fun sendWriteMessage() {
        // Completion is judged by bytes read from the stream against the declared size, so a
        // stream shorter than size would never reach this branch.
        if (chunker.bytesRead >= writeRequest.size) {
            doneWrite = true
            context.channel.writeMessage(AddAllDataFiles)
        } else {
            context.channel.writeMessage(
                    WriteDataBlock(
                        wrappedPath(),
                        chunker.nextChunk,
                        writeRequest.size.toInt())
            )
        }
    }

    /**
     * Helper function to determine if we should update the user in the UI and in code.
     *
     * We update the user if:
     * - It's been >500ms since our last update
     * - We're at a new % done.
     */
    private fun shouldUpdateUI(): Boolean {
        // Helper function
        fun UpdateUser(percentDone: Int, currentTimeMillis: Long): Boolean {
            // Both conditions are required: a new whole percent and more than 500 ms since the
            // last update.
            return  (percentDone != lastUpdatePercent
                    && (currentTimeMillis - lastUpdateTime) > 500)
        }

        // Check if we should update the user
        val percentDone = getPercentDone()
        // Example: 2510 of 10000 bytes read gives 0.251, reported as 25 in the UI while the event
        // keeps 0.251.
        val rawPercent = (percentDone * 100).toInt()
        val currentTime = System.currentTimeMillis()
        return if (UpdateUser(rawPercent, currentTime)) {
            setEvent(FileWritePoiEvent(writeRequest.filename, percentDone))
            lastUpdatePercent = rawPercent
            lastUpdateTime = currentTime
            true
        } else {
            false
        }
    }

    /**
     * Helper function used to determine what % done we're at from our [chunker].
     */
    private fun getPercentDone(): Double {
        // Only reached on the chunked path, where size is at least maxSingleWriteSize(), so the
        // divisor is never zero.
        return chunker.bytesRead.toDouble() / writeRequest.size.toDouble()
    }

    /**
     * Helper function to overwrite when we have completed the write.
     *
     * Can be overriden to change next state
     */
    protected open fun fileComplete() {
        // Subclasses overriding this must still call setNextState or the flow stays in this state.
        context.logger.d("Returning to ${if (deviceOnline) "online" else "offline"} state!")

        setEvent(RequestCompletePoiEvent(
                RequestCompletePoiEvent.ResultType.FILE_WRITE_COMPLETE,
                FileWriteResponse(writeRequest.filename, false)))

        // Go back to processing
        if (deviceOnline) {
            setNextState(OnlineState(context))
        } else {
            setNextState(OfflineState(context, sendLaneClosedInit = false))
        }
    }
}
