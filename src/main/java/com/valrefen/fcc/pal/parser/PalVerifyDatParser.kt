/*
 * Parses verify.dat lines into manifest.verifyData. A leading block of KEY=VALUE header lines goes
 * to PalManifestHeaderParser. Every later line that is not blank and does not start with # becomes
 * a PalVerifyCommand. lineNumber is shared by both stages as the index of the first line not yet
 * consumed. Any failure, including an empty command list, is rethrown wrapped in
 * PalUpdateOperationFailedException, so the method either returns true or throws.
 */
package com.valrefen.fcc.pal.parser

import com.valrefen.fcc.pal.PalManifest
import com.valrefen.fcc.pal.PalVerifyDat
import com.valrefen.fcc.pal.engine.PalUpdateOperationFailedException
import com.valrefen.fcc.pal.engine.PalVerifyCommand
import com.valrefen.logger.Logger
import java.util.Locale

object PalVerifyDatParser {

    fun parse(lines: List<String>, manifest: PalManifest, logger: Logger?): Boolean {
        var lineNumber: Int = 0
        var headers: HashMap<String, Any> = HashMap<String, Any>()
        var commands: ArrayList<PalVerifyCommand> = ArrayList<PalVerifyCommand>()

        try {
            // Header lines are KEY=VALUE pairs, optionally closed by ENDHEADER.
            for (headerLine in lines) {
                if (isEmptyOrComment(headerLine.trim())) {
                    lineNumber++
                    continue
                }

                // A line is a header only if its first '=' comes before its first space on the
                // untrimmed line: KEY=a b is a header, while a b=c or an indented KEY=V is not.
                var spaceIdx = headerLine.indexOf(" ")
                if (spaceIdx < 0) {
                    spaceIdx = headerLine.length
                }
                val eqIdx = headerLine.indexOf("=")
                if (eqIdx >= 0 && eqIdx < spaceIdx) {
                    val key = headerLine.substring(0, eqIdx).trim().uppercase(Locale.ROOT)
                    val value = headerLine.substring(eqIdx + 1).trim()
                    PalManifestHeaderParser.parseHeaderLine(key, value, headers, lineNumber, logger)
                    lineNumber++
                    continue
                }

                // ENDHEADER is compared untrimmed and consumed; any other non-header line ends the
                // header block without being consumed, so it is parsed as the first command.
                if (headerLine.uppercase(Locale.ROOT) == "ENDHEADER") {
                    lineNumber++
                }
                break
            }

            val lineIter = lines.listIterator(lineNumber)
            while (lineIter.hasNext()) {
                val line = lineIter.next().trim()
                if (isEmptyOrComment(line)) {
                    continue
                }

                commands.add(PalVerifyCommand.parseCommand(line))
            }

            if (commands.isEmpty()) {
                throw IllegalStateException("Assuming verify.dat is invalid because it is missing commands!")
            }

            manifest.verifyData = PalVerifyDat.fromParsed(manifest, headers, commands)

            return true
        } catch (ex: Exception) {
            throw PalUpdateOperationFailedException("Failed to parse verify.dat for manifest: ${manifest.name}", ex)
        }
    }

    private fun isEmptyOrComment(str: String): Boolean {
        return str.isEmpty() || str[0] == '#'
    }
}
