// Stands in for the RAM card-reader driver's RamReadHandler: reads one file from the reader's data
// file system, chunk by chunk, as RamListHandler lists a folder.
package com.valrefen.ram

internal class RamReadHandler(private val context: RamContext, private val path: String) : RamFileHandler(path) {
    override fun start() {
        // Each call asks for the next chunk; readResponse calls it again while the device reports
        // more data.
        context.channel.writeMessage(RamMessage.DataFileCommand.ReadLargeDataFile(path))
    }

    /** The whole file as text once the last chunk is in, else null. */
    fun parseReadResponse(deviceMessage: RamMessage): String? = readResponse(deviceMessage)
}
