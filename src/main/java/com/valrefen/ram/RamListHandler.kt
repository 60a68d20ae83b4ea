package com.valrefen.ram

internal class RamListHandler(private val context: RamContext, private val path: String): RamFileHandler(path) {
    override fun start() {
        // Each call sends a new list command; readResponse calls it again while the device reports
        // more data.
        context.channel.writeMessage(RamMessage.DataFileCommand.ListFiles(path))
    }

    fun parseReadResponse(deviceMessage: RamMessage) : List<String>? {
        val response = readResponse(deviceMessage)
        return response?.let {
            // Drop the two-character prefix and the trailing character; items are 0x00-separated
            it.substring(2, it.length-1).split('\u0000')
        }
    }
}
