package com.valrefen.fcc.config

import com.valrefen.logger.Logger
import com.valrefen.poilib.dcc.DccBinChecker
import com.valrefen.poilib.dcc.FexcoBinFileParser
import java.io.File

/**
 * A [FccConfig] to persist and retrieve a DCC Bin Data file
 *
 * [atomicFileManager], supplies things like temp file paths and saves the file
 * [log] the logger instance, doesn't matter what its implementation is.
 * [configType], the type we will provide
 */
internal class DccBinConfig(
        private val atomicFileManager: AtomicConfigFileManager, private val log: Logger, configType: FccConfigType
) : AbstractFileBasedFccConfigImpl<DccBinChecker>(
        atomicFileManager, configType, DccBinChecker::class.java.simpleName, log
) {

    override fun convert(file: File): DccBinChecker? {
        return try {
            // Any parse exception yields null, which updateFromFile treats as a rejected file.
            FexcoBinFileParser.parse(file, log) as DccBinChecker?
        } catch (ex: Exception) {
            log.w("Failed to parse DCC Bin config from file. Will not update.", ex)
            null
        }
    }

    override fun get(): DccBinChecker? {
        // Returns the cache without checking the file, so external swaps need clearCachedValues
        // first.
        if (value != null) {
            return value
        }

        if (!this.exists()) {
            return null
        }

        var binParserValue: DccBinChecker? = null
        val fileOp = object : FileOp {
            override fun execute(file: File) {
                // Unlike convert, parse exceptions here are not caught and reach the caller of
                // get.
                binParserValue = FexcoBinFileParser.parse(file, log) as DccBinChecker?
            }
        }
        // The result is ignored; if no file is found the local value stays null.
        atomicFileManager.operateOnFile(configType, fileOp)
        return binParserValue
    }
}
