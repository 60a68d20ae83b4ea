package com.valrefen.fcc

import android.os.Build
import com.valrefen.logger.Logger
import com.valrefen.network.freeway.TransactionRequest
import com.valrefen.network.freeway.models.ClientMetaData
import com.valrefen.poilib.PoiDevice

/**
 * Upper bound on the length of each ';'-joined list, codes and versions alike.
 */
private const val MAX_LIB_INFO_LENGTH = 50

class VersionHelper(device: PoiDevice, logger: Logger) {

    class ClientLibraryInfo(
            val name: String,
            val version: String
    )


    val libraryInfo: ClientLibraryInfo

    fun updateRequest(req: TransactionRequest, deviceId: String?) {
        // Other metadata fields already set are kept. The fields set below are always overwritten.
        if (req.clientMetaData == null)
            req.clientMetaData = ClientMetaData()

        req.clientMetaData.library = libraryInfo.name
        req.clientMetaData.libraryVersion = libraryInfo.version

        // Each pair is version to code, so second is the name and first is the version.
        req.clientMetaData.sellingMiddlewareName = FCC.second
        req.clientMetaData.sellingMiddlewareVersion = FCC.first

        req.clientMetaData.environment = "${Build.MODEL} Android: ${Build.VERSION.SDK_INT}"
        req.clientMetaData.poiDeviceIdentifier = deviceId
    }

    companion object {
        @JvmStatic
        private val FCC = "1.24.3" to "AFCC"
        @JvmStatic
        private val POI = "1.25.1" to "POI"
        @JvmStatic
        val FREEWAY = "2.20.1" to "FRY"
        @JvmStatic
        private val SAF = "1.11.1" to "SAF"
    }


    init {
        // This list is a pair of two string values. The first followed by the second. The first is
        // a version. The second is a human-readable "code" for the library.
        val deviceProps = device.properties
        val fields = listOf(
            FCC,
            POI,
            FREEWAY,
            SAF,
            deviceProps.driverVersion to deviceProps.driver
        )


        // Versions and codes are sent as separate ';'-joined lists; the log line pairs them as
        // CODE:VERSION, e.g. AFCC:1.2.3;POI:2.3.4;FRY:3.4.5
        val libVersions = fields.joinToString(separator = ";") { "${it.first}" }
        val libCodes = fields.joinToString(separator = ";") { it.second }

        logger.i("LibInfo: " + fields.joinToString(separator = ";") { "${it.second}:${it.first}" })

        // Only a warning. Both lists are still sent, cut to the limit.
        if (libCodes.length > MAX_LIB_INFO_LENGTH || libVersions.length > MAX_LIB_INFO_LENGTH)
            logger.w("Library version/name information is too long to send properly to FreeWay!")


        // take can cut mid-entry, so the trailing code and version may be partial and the two
        // lists may list different numbers of entries.
        libraryInfo = ClientLibraryInfo(
                libCodes.take(MAX_LIB_INFO_LENGTH),
                libVersions.take(MAX_LIB_INFO_LENGTH)
        )
    }
}
