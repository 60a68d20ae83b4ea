// Stands in for the payment SDK's BinMapConfig: the kernel's BIN map file (one "prefix,issuer" line a card range),
// read into a BinMap and swapped in whole like the other file-based configs.
package com.valrefen.fcc.config

import com.valrefen.binmap.BinMap
import com.valrefen.binmap.BinMapping
import com.valrefen.logger.Logger
import java.io.File

internal class BinMapConfig(
    private val atomicFileManager: AtomicConfigFileManager, private val log: Logger
) : AbstractFileBasedFccConfigImpl<BinMap>(atomicFileManager, FccConfigType.BIN_DATA, BinMap::class.java.simpleName, log) {

    override fun convert(file: File): BinMap? {
        return try {
            parse(file)
        } catch (ex: Exception) {
            log.w("Failed to parse BinMap from file. Will not update.", ex)
            null
        }
    }

    override fun get(): BinMap? {
        if (value != null) {
            return value
        }
        if (!this.exists()) {
            return null
        }
        atomicFileManager.operateOnFile(configType, object : FileOp {
            override fun execute(file: File) {
                value = parse(file)
            }
        })
        return value
    }

    private fun parse(file: File): BinMap {
        val mappings = file.readLines()
            .map { it.trim() }
            .filter { it.isNotEmpty() && !it.startsWith("#") }
            .map { line ->
                val parts = line.split(',', '\t', ';', limit = 2)
                require(parts.size == 2 && parts[0].trim().all { it.isDigit() }) { "Bad BinMap line: $line" }
                BinMapping(parts[0].trim(), parts[1].trim())
            }
        return BinMap(mappings)
    }
}
