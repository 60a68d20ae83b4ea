/*
 * Keeps a record, per device and manifest name, of the installed PAL manifest version and optional
 * variant, stored as tab-separated lines. Every public read or write first rebuilds the in-memory
 * map from one source, either the PAL_HISTORY config through AtomicConfigFileManager or bytes from
 * the caller, so nothing from an earlier call carries over into the next. The file-based setter
 * writes the whole map back through a temporary file, while the byte-based setter only returns the
 * new text. shouldInstallManifest compares a candidate manifest with the recorded entry to choose
 * between a fresh install, a variant replacement, an upgrade or a skip.
 */
package com.valrefen.fcc.pal.parser

import android.content.Context
import com.valrefen.fcc.config.AtomicConfigFileManager
import com.valrefen.fcc.config.FccConfigType
import com.valrefen.fcc.pal.PalManifest
import com.valrefen.logger.Logger
import com.valrefen.poilib.SemanticVersion
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader

/**
 * Description: Class for working with the PAL History, which is a list of PAL versions that have been installed
 * on a device.  This uses a tab-delimited format: DEVICE ID, MANIFEST NAME, VERSION and an optional VARIANT.
 *
 * Note: PalHistory is not thread-safe.
 */

class PalHistory(context: Context) {

    private val atomicConfigFileManager = AtomicConfigFileManager(context, "")
    /**
     * Cleared and refilled by parseFromBytes on every public call, so it holds only what the
     * latest source contained plus any add made since.
     */
    private val devicePalHistory = HashMap<PalHistoryKey, PalManifestVariantAndVersion>()

    fun getCurrentVersionForManifest(
        deviceId: String,
        manifestName: String
    ): PalManifestVariantAndVersion? {
        parseFromFile()
        return getVersion(deviceId, manifestName)
    }

    fun getCurrentVersionsForDevice(deviceId: String): HashMap<String, PalManifestVariantAndVersion> {
        parseFromFile()
        return getInstalledVersions(deviceId)
    }

    fun setCurrentVersionForManifest(
        deviceId: String,
        manifestName: String,
        variant: String?,
        version: SemanticVersion
    ) {
        // Parsing before the add keeps the entries for other devices and manifests, which would
        // otherwise be lost because writeToFile rewrites the whole file from this map.
        parseFromFile()
        add(deviceId, manifestName, variant, version)
        writeToFile()
    }

    /**
     * Works only on the given bytes; the stored history file is neither read nor changed.
     */
    fun getCurrentVersionForManifest(
        sourceBytes: ByteArray,
        deviceId: String,
        manifestName: String
    ): PalManifestVariantAndVersion? {
        parseFromBytes(sourceBytes)
        return getVersion(deviceId, manifestName)
    }

    fun getCurrentVersionsForDevice(
        sourceBytes: ByteArray,
        deviceId: String
    ): HashMap<String, PalManifestVariantAndVersion> {
        parseFromBytes(sourceBytes)
        return getInstalledVersions(deviceId)
    }

    fun setCurrentVersionForManifest(
        sourceBytes: ByteArray,
        deviceId: String,
        manifestName: String,
        variant: String?,
        version: SemanticVersion
    ): String {
        parseFromBytes(sourceBytes)
        add(deviceId, manifestName, variant, version)
        // Returns the updated history text instead of writing it; empty source bytes plus one add
        // give a single line of device id, name and version joined by tabs and ending in a
        // newline.
        return fileContents()
    }

    private fun parseFromFile() {
        // A missing config, where getBytes returns null, is treated as an empty history.
        this.parseFromBytes(atomicConfigFileManager.getBytes(FccConfigType.PAL_HISTORY)
            ?: byteArrayOf())
    }

    private fun writeToFile() {
        val newFile = atomicConfigFileManager.getTempWriteFile(FccConfigType.PAL_HISTORY)
        // The full text goes into a temporary file first and is only then handed to swapConfig, so
        // the live file is not edited in place.
        newFile.writeText(this.fileContents())
        atomicConfigFileManager.swapConfig(FccConfigType.PAL_HISTORY, newFile)
    }

    private fun parseFromBytes(sourceBytes: ByteArray) {
        // Clearing first means that entries absent from the new source are dropped rather than
        // merged.
        devicePalHistory.clear()
        val stream: InputStream = ByteArrayInputStream(sourceBytes)
        val reader: Reader = InputStreamReader(stream)
        BufferedReader(reader)
            .readLines()
            .forEach {
                // Trailing empty fields are dropped, so a line ending in a tab after the version
                // gives three fields and a null variant; fields after the fourth are ignored.
                val fields = it.split("\t".toRegex()).dropLastWhile { it.isEmpty() }
                // Lines with fewer than three fields, including blank lines, are skipped; a later
                // line for the same device and manifest overwrites an earlier one.
                if (fields.size >= 3) {
                    try {
                        val manifestName = PalManifestHeaderParser.parseManifestName(fields[1])
                        val manifestVersion = SemanticVersion.parse(fields[2], true)
                        // The name goes through parseManifestName, the same call used by
                        // getVersion and add, so stored keys and lookups use the same form.
                        devicePalHistory[PalHistoryKey(fields[0], manifestName)] =
                            PalManifestVariantAndVersion(manifestVersion, fields.getOrNull(3))
                    } catch(exception: Exception) {
                        // Malformed lines are skipped.
                    }}}
    }

    private fun getInstalledVersions(deviceId: String): HashMap<String, PalManifestVariantAndVersion> {
        val formattedId = this.removeDelimiters(deviceId)

        val response = HashMap<String, PalManifestVariantAndVersion>()
        // The result is keyed by manifest name alone, which is unique once filtered to one device;
        // a device with no entries gives an empty map.
        devicePalHistory
            .filterKeys { key -> key.deviceId == formattedId }
            .forEach { (key, value) -> response[key.manifestName] = value }

        return response
    }

    private fun getVersion(deviceId: String, manifestName: String): PalManifestVariantAndVersion? {
        val formattedId = this.removeDelimiters(deviceId)
        val formattedName = PalManifestHeaderParser.parseManifestName(manifestName)
        return devicePalHistory[PalHistoryKey(formattedId, formattedName)]
    }

    private fun add(deviceId: String, manifestName: String, manifestVariant: String?, manifestVersion: SemanticVersion) {
        val formattedId = this.removeDelimiters(deviceId)
        val formattedName = PalManifestHeaderParser.parseManifestName(manifestName)
        val response = PalManifestVariantAndVersion(manifestVersion, manifestVariant)
        devicePalHistory[PalHistoryKey(formattedId, formattedName)] = response
    }

    private fun removeDelimiters(input: String): String {
        // Stripping tabs and newlines keeps an id from splitting a field or a line of the file
        // format; an id with a tab between "dev" and "1" becomes "dev1".
        return input.replace("\t", "", true)
            .replace("\n", "", true)
    }

    /**
     * Writes one line per entry in HashMap iteration order, so the order of lines is not fixed; an
     * empty history gives an empty string.
     */
    fun fileContents(): String =
        devicePalHistory.map { (key, value) ->
            val deviceId = key.deviceId
            val manifestName = key.manifestName
            val version = value.version.toString()
            val variant = value.variant

            // A null variant writes only three fields, which parseFromBytes reads back as a null
            // variant.
            val fields = listOf(deviceId, manifestName, version)
                .plus(if (variant != null) listOf(variant) else listOf())

            return@map fields.joinToString(TOKEN_DELIM) + END_OF_LINE }
            .joinToString("")

    fun shouldInstallManifest(deviceId: String, palManifest: PalManifest, logger: Logger): Boolean {
        val installedVersion = this.getCurrentVersionForManifest(deviceId, palManifest.name)
        return shouldInstallManifest(palManifest, installedVersion, logger)
    }

    /**
     * Checks run in order: no entry means install; a different variant (case-sensitive, with null
     * equal to null) means replace whatever the versions; otherwise only a strictly higher
     * manifest version installs. With the same variant, installed 1.2.0 against manifest 1.3.0
     * upgrades, while 1.3.0 against 1.2.0 returns false, so no downgrade happens.
     */
    fun shouldInstallManifest(palManifest: PalManifest, installedVersion: PalManifestVariantAndVersion?,
                              logger: Logger): Boolean {
        if (installedVersion == null) {
            logger.d("PAL manifest ${palManifest.name} not installed.  Installing new.")
            return true
        }

        if (!installedVersion.variant.equals(palManifest.variant, false)) {
            logger.d("PAL manifest ${palManifest.name} installed.  Replacing variant ${installedVersion.variant} with ${palManifest.variant}.")
            return true
        }

        if (installedVersion.version < palManifest.version) {
            logger.d("PAL manifest ${palManifest.name} installed.  Upgrading ${installedVersion.version} to ${palManifest.version}")
            return true
        }

        return false
    }

    companion object {
        // Delimiters
        private const val END_OF_LINE = "\n"
        private const val TOKEN_DELIM = "\t"
    }
}
