/*
 * Prepares data for device management: it checks that management is configured, builds an ID and
 * key/value lists describing the connected payment device and the Android host, folds PAL manifest
 * results into one event per package, and writes zip archives of middleware and device files into
 * the cache directory. Each zip function writes to a fixed file name under cacheDir, so a later
 * call replaces the archive an earlier call returned.
 */
package com.valrefen.fcc

import android.content.Context
import android.os.Build
import com.valrefen.fcc.pal.engine.PalManifestResult
import com.valrefen.logger.Logger
import com.valrefen.network.ama.models.EcosystemEvent
import com.valrefen.network.ama.models.KeyValue
import com.valrefen.poilib.PoiDeviceDriver
import com.valrefen.poilib.file.PoiDeviceFilesData
import com.valrefen.poilib.properties.PoiDeviceProperties
import com.valrefen.poilib.usb.UsbPoiDeviceProperties
import java.io.ByteArrayInputStream
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Both names begin with a slash and are joined onto cacheDir by File(parent, child).
 */
internal const val CONFIG_FILE = "/configs.zip"
internal const val MIDDLEWARE_FILES = "/middleware.zip"
public const val AMA_PAL_PATH = "/ama-pal/"

/** File name patterns used to group files by type. */
public val CONFIG_WILDCARDS: List<String> = listOf("^.*\\.xml\$", "^.*\\.ini\$")
/**
 * Each pattern is a negative lookahead that matches any name not ending in its own extension, so
 * "a.xml" fails the first pattern but matches the second.
 */
public val NON_CONFIG_WILDCARDS: List<String> =
    listOf("^(?!.*[.]xml\$).*\$", "^(?!.*[.]ini\$).*\$")
public val IMAGE_WILDCARDS: List<String> = listOf("^.*\\.png\$", "^.*\\.jpg\$", "^.*\\.gif\$")
public val OTHER_WILDCARDS: List<String> =
    listOf(
        "^(?!.*[.]xml\$).*\$",
        "^(?!.*[.]ini\$).*\$",
        "^(?!.*[.]png\$).*\$",
        "^(?!.*[.]jpg\$).*\$",
        "^(?!.*[.]gif\$).*\$"
    )

/**
 * If the device management URL or activation key is null or blank, this logs it and returns
 * false.
 */
internal fun FccGeneralConfig.isAmaConfigured(logger: Logger): Boolean {
    // Both values must be non-blank, so a whitespace-only URL or key counts as missing.
    if (!deviceManagementUrl.isNullOrBlank() && !deviceManagementActivationKey.isNullOrBlank()) {
        return true
    }
    logger.i("Device management is not configured")
    return false
}

public fun PoiDeviceDriver?.getAmaDeviceId(): String? {
    // A null driver, a missing underlying device or null properties all give null.
    val properties = this?.underlyingDevice?.properties ?: return null

    // All three values go into the ID, so any empty one means no ID.
    if (
        properties.driver.isNullOrEmpty() ||
            properties.productName.isNullOrEmpty() ||
            properties.serialNumber.isNullOrEmpty()
    ) {
        return null
    }

    val firmwareTypeCode = getFirmwareTypeCode(properties)
    // Example: driver "Foo", product "P400" and serial "123" give "foo-P400:123".
    return String.format("%s:%s", firmwareTypeCode, properties.serialNumber)
}

private fun getFirmwareTypeCode(device: PoiDeviceProperties): String {
    // Only the driver is lowercased; the product name keeps its case.
    val driver = device.driver.lowercase()
    return String.format("%s-%s", driver, device.productName)
}

/**
 * Machine data is the list of key/value pairs that are associated with a specific device,
 * particularly payment hardware to which our app connects.
 */
public fun PoiDeviceDriver?.getMachineData(logger: Logger): List<KeyValue>? {
    // Any exception while reading properties is logged and gives null, the same result as a
    // missing device.
    try {
        val device = this?.underlyingDevice ?: return null
        val properties = device.properties ?: return null
        val result = ArrayList<KeyValue>()
        // Null values are skipped, so an absent property leaves no key at all instead of an empty
        // value.
        fun ArrayList<KeyValue>.addIfNotNull(key: String, value: String?) {
            if (value == null) return
            result.add(KeyValue(key, value))
        }

        result.addIfNotNull("AppManufacturer", properties.manufacturerName)
        result.addIfNotNull("AppName", properties.productName)
        // The product name is reported under both AppName and AppProduct.
        result.addIfNotNull("AppProduct", properties.productName)
        result.addIfNotNull("AppSerialNumber", properties.serialNumber)
        result.addIfNotNull("AppSerialNumber2", properties.serialNumber2)
        result.addIfNotNull("AppVersion", properties.driverVersion)
        result.addIfNotNull("DevicePath", properties.name)
        result.addIfNotNull("Driver", properties.driver)
        // This value matches the part before the colon in getAmaDeviceId.
        result.addIfNotNull("FirmwareTypeCode", getFirmwareTypeCode(properties))
        result.addIfNotNull("FirmwareVersion", properties.firmwareVersion)
        result.addIfNotNull("Transport", properties.connectionType.name)
        // Extra configurations follow the fixed keys; a name that repeats a fixed key is added
        // again, not merged.
        properties.additionalConfigurations?.forEach {
            result.addIfNotNull(it.name, it.value)
        }

        // USB product and vendor IDs are added only for USB-connected devices.
        if (properties is UsbPoiDeviceProperties) {
            result.addIfNotNull("UsbPid", properties.pid)
            result.addIfNotNull("UsbVid", properties.vid)
        }

        return result
    } catch (ex: Exception) {
        logger.e("Error", ex)
        return null
    }
}

/**
 * The application version is a fixed string here.
 */
public val AMA_APPLICATION_ATTR: List<KeyValue> =
    listOf(KeyValue("ApplicationVersion", "1.24.3"), KeyValue("PALFolder", AMA_PAL_PATH))

/**
 * Build values are read once, when the list is first used; Build.TIME appears in both the names
 * and the date, and the SDK level fills both version keys.
 */
public val AMA_MACHINE_ATTR: List<KeyValue> =
    listOf(
        KeyValue("MachineName", "${Build.MANUFACTURER} ${Build.MODEL} ${Build.TIME}"),
        KeyValue("ManufactureDate", "${Build.TIME}"),
        KeyValue("ManufacturerName", "${Build.MANUFACTURER} ${Build.MODEL}"),
        KeyValue("NetBIOSName", "${Build.MANUFACTURER} ${Build.MODEL} ${Build.TIME}"),
        KeyValue("OSVersion", "${Build.VERSION.SDK_INT}"),
        KeyValue("NETVersion", "${Build.VERSION.SDK_INT}")
    )

/**
 * Groups the manifest results by package, collecting their errors, and turns each package into
 * an AMA result with the matching ecosystem event.
 */
public fun List<PalManifestResult>.toAmaEvents(
    errorMessage: String?,
): List<PalAmaResult> {
    // Results whose PalPackage keys are equal share one entry and so produce a single event.
    val palErrorMap = HashMap<PalPackage, PalErrorData>()
    this.forEach {
        val pkg = it.toPalPackage()
        val palErrorData = palErrorMap[pkg]

        // add errors to our response data
        if (palErrorData != null) {
            if (it.validateErrors != null) {
                palErrorData.addValidationError(it.validateErrors)
            }
            if (it.exception?.message != null) {
                palErrorData.addResponseText(it.exception.message!!)
            }
            // A package already seen only gains this result's errors; errorMessage is added once
            // per package, when its entry is created.
            return@forEach
        }

        // create a new entry for this package
        val newPalErrorData = PalErrorData()
        // The caller's message is placed first for each package, ahead of any exception text.
        newPalErrorData.addResponseText(errorMessage)
        if (it.validateErrors != null) {
            newPalErrorData.addValidationError(it.validateErrors)
        }
        if (it.exception?.message != null) {
            newPalErrorData.addResponseText(it.exception.message!!)
        }
        palErrorMap[pkg] = newPalErrorData
    }

    val result = ArrayList<PalAmaResult>()
    // HashMap iteration order is unspecified, so the events may not follow the order of the input
    // results.
    palErrorMap.toList().forEach {
        // Validation errors take priority over response text, and a package with neither is
        // reported as a success.
        val firstErr = it.second.validationErrors.isNotEmpty()
        val lastErr = it.second.responseText.isNotEmpty()

        // decide which error to report
        result.add(
            PalAmaResult(
                if (firstErr) {
                    EcosystemEvent.PalValidationFailure
                } else if (lastErr) {
                    EcosystemEvent.PalPackageFailure
                } else {
                    EcosystemEvent.PalPackageSuccess
                },
                it.first,
                it.second.responseText,
                it.second.validationErrors
            )
        )
    }

    return result
}

private fun PalManifestResult.toPalPackage(): PalPackage {
    // Null fields become empty strings so results with missing values still map to the same key.
    return PalPackage(
        packageName ?: "",
        manifestHash ?: "",
        manifestName,
        manifestVariant ?: "",
        manifestVersion
    )
}

/** Zips the given middleware files into the cache directory. */
internal fun List<File>.zipMiddlewareFiles(context: Context, logger: Logger): File {
    val zipFile = File(context.cacheDir, MIDDLEWARE_FILES)
    // Any archive left by an earlier call is removed before writing.
    if (zipFile.exists()) {
        zipFile.delete()
    }
    // use closes the stream and finishes the archive even when individual files fail.
    ZipOutputStream(zipFile.outputStream().buffered()).use { zipOutputStream ->
        this.forEach { sourceFile ->
            try {
                // Entries are named by file name only, so a second file with the same name makes
                // putNextEntry throw, and that file is logged and skipped.
                sourceFile
                    .inputStream()
                    .buffered()
                    .use { inputStream ->
                        zipOutputStream.putNextEntry(ZipEntry(sourceFile.name))
                        inputStream.copyTo(zipOutputStream, bufferSize = 1024)
                        zipOutputStream.closeEntry()
                    }
            } catch (ex: Exception) {
                // A failing file is skipped, and the archive is still returned with the other
                // files.
                logger.e("Error adding file to $MIDDLEWARE_FILES: ${sourceFile.name}", ex)
            }
        }
    }
    return zipFile
}

/** Zips the device configuration manifest and the non-empty device files into the cache directory. */
internal fun PoiDeviceFilesData.zipDeviceFiles(context: Context, logger: Logger): File {
    val zipFile = File(context.cacheDir, CONFIG_FILE)
    if (zipFile.exists()) {
        zipFile.delete()
    }
    ZipOutputStream(zipFile.outputStream().buffered()).use { zipOutputStream ->
        deviceConfiguration?.let {
            // The configuration is stored as JSON under the entry name "/manifest.json" before the
            // device files.
            val text = it.toJson()
            ByteArrayInputStream(text.toByteArray()).buffered().use { inputStream ->
                zipOutputStream.putNextEntry(ZipEntry("/manifest.json"))
                inputStream.copyTo(zipOutputStream, bufferSize = 1024)
                zipOutputStream.closeEntry()
            }
        }
        files.forEach { sourceFile ->
            try {
                val contents = sourceFile.contents
                // Files with null or empty contents are skipped without an entry or a log message.
                if (contents != null && contents.isNotEmpty()) {
                    val inputStream = ByteArrayInputStream(contents).buffered()
                    inputStream.use { iStream ->
                        zipOutputStream.putNextEntry(ZipEntry(sourceFile.filename))
                        iStream.copyTo(zipOutputStream, bufferSize = 1024)
                        zipOutputStream.closeEntry()
                    }
                }
            } catch (ex: Exception) {
                logger.e("Error adding file to $CONFIG_FILE: ${sourceFile.filename}", ex)
            }
        }
    }
    // The archive is returned even if some files could not be added.
    return zipFile
}
