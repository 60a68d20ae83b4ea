/*
 * Fetches the bin map and DCC bin range files into local files through the network API, using URLs
 * read from the general config. It then parses a local file through the config manager and
 * installs the result on the kernel. Downloading and applying are separate steps, so a caller
 * downloads into a file and passes that same file to the matching update method. Download failures
 * throw IOException, while update failures return false and leave the kernel field unassigned.
 */
package com.bravano.albezo.mpos.mCRM_Tablet.util.fcc

import com.valrefen.fcc.FccKernel
import com.valrefen.fcc.config.FccConfigManager
import com.valrefen.logger.Logger
import com.valrefen.network.freeway.interfaces.FreewayApi

import java.io.File
import java.io.IOException
import java.net.URL

// Downloads the bin map and DCC bin range files from the configured URLs and applies them to the kernel

class FccFileUpdater(val logger: Logger, private val configManager: FccConfigManager, private val kernel: FccKernel, private val api: FreewayApi) {

    /**
     * Returns null when the config or its URL is absent; a malformed URL string makes the URL
     * constructor throw MalformedURLException, which callers see as an IOException.
     */
    private fun getBinMapUrl(): URL? {
        val config = configManager.fccGeneralConfig.get()
        return config?.binMapUrl?.let { URL(it) }
    }

    private fun getDccBinRangeUrl(): URL? {
        val config = configManager.fccGeneralConfig.get()
        return config?.dccBinRangeUrl?.let { URL(it) }
    }

    @Throws(IOException::class)
    fun downloadBinMapFile(file: File) {
        val url = getBinMapUrl()
            ?: throw IOException("Cannot download since FccGeneralConfig.binMapUrl is not set!")
        if (!api.downloadFile(url, file)) {
            throw IOException("Failed to download BinMap from $url")
        }
    }

    @Throws(IOException::class)
    fun downloadDccBinRangeFile(file: File) {
        val url = getDccBinRangeUrl()
            ?: throw IOException("Cannot download since FccGeneralConfig.dccBinRangeUrl is not set!")
        if (!api.downloadFile(url, file)) {
            throw IOException("Failed to download DCC Bin Ranges from $url")
        }
    }

    /**
     * The kernel's bin map is replaced only when parsing yields a non-null result.
     */
    fun updateBinMapFromFile(file: File): Boolean {
        val binMap = configManager.binMapConfig.updateFromFile(file)
        if (binMap != null) {
            kernel.binMap = binMap
            return true
        }
        return false
    }

    fun updateDccBinFromFile(file: File): Boolean {
        val dccBinChecker = configManager.dccBinCheckerConfig.updateFromFile(file)
        if (dccBinChecker != null) {
            kernel.dccBinChecker = dccBinChecker
            return true
        }
        return false
    }
}
