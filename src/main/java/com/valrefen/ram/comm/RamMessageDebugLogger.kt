/*
 * Writes direction-tagged debug entries for RAM traffic: every entry goes through the current
 * Logger with a single tag, RX for input and TX for output, fixed at construction. The logger
 * starts as a LogShim built with null and is swapped by setLogger, so entries logged earlier go to
 * that shim. Construction also compiles one pattern per do-not-log tag into regex.
 */
package com.valrefen.ram.comm

import com.valrefen.logger.LogLevel
import com.valrefen.logger.LogShim
import com.valrefen.logger.Logger
import com.valrefen.poilib.chip.KnownTagIds
import com.valrefen.poilib.util.Hex
import com.valrefen.ram.RamMessage
import java.util.regex.Pattern

class RamMessageDebugLogger(isInputDebugger: Boolean) {
    /**
     * A one-element list, passed as the tag list on every log call.
     */
    private val prefixTags: List<String> = listOf(if(isInputDebugger) IN_PREFIX else OUT_PREFIX)
    private var logger: Logger = LogShim(null)
    private val regex = ArrayList<Pattern>()

    init {
        KnownTagIds.getDoNotLogTags().forEach { tag ->
            val regexString = String.format(TAG_REGEX, tag)
            val pattern = Pattern.compile(regexString)
            regex.add(pattern)
        }
    }

    fun setLogger(logger: Logger) {
        this.logger = logger
    }

    /**
     * Logs the error text, then a space-separated hex dump of payloadLen bytes of result starting
     * at index, both at DEBUG.
     */
    private fun logError(error: String, index: Int, payloadLen: Int, result: ByteArray) {
        logger.log(LogLevel.DEBUG, prefixTags, error)
        val debugMessage = Hex.encode(result, index, payloadLen, ' ')
        logger.log(LogLevel.DEBUG, prefixTags, debugMessage)
    }

    /**
     * Delegates to whichever logger is set when called.
     */
    fun willLog(level: LogLevel): Boolean {
        return logger.willLog(level)
    }

    fun log(level: LogLevel, message: String) {
        logger.log(level, prefixTags, message)
    }

    fun logDebugMessage(messageBytes: ByteArray, offset: Int, len: Int) {
        val debugMessage = Hex.encode(messageBytes, offset, len, ' ')
        logger.log(LogLevel.DEBUG, prefixTags, debugMessage)
    }

    fun logDebugMessage(messageBytes: ByteArray) {
        val debugMessage = Hex.encode(messageBytes, ' ')
        logger.log(LogLevel.DEBUG, prefixTags, debugMessage)
    }

    /**
     * Dumps the whole buffer at DEBUG, after the message name and " | ".
     */
    fun log(message: RamMessage) {
        val ramMessageDebugDisplay = Hex.encode(message.buffer, 0, message.buffer.size, ' ')
        logger.log(LogLevel.DEBUG, prefixTags, message.name + " | " + ramMessageDebugDisplay)
    }

    companion object {
        private const val TAG_REGEX = "(T%X)(.*?)(\\[FS\\])"
        private const val INVALID_MESSAGE_ERROR = "REQUEST_FAILED: Bytes do not represent a valid message!"
        private const val MISSING_ETX_BYTE = "REQUEST_FAILED: Missing ETX byte!"
        private const val IN_PREFIX = "RX"
        private const val OUT_PREFIX = "TX"
        private const val SENSITIVE_DATA = "[******************]"

        fun formatInnerMessage(builder: StringBuilder, messageBytes: ByteArray, start: Int, end: Int) {
        }
    }
}
