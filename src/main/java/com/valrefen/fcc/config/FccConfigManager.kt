package com.valrefen.fcc.config

import android.content.Context
import com.valrefen.binmap.BinMap
import com.valrefen.fcc.FccGeneralConfig
import com.valrefen.fcc.receipt.ReceiptConfig
import com.valrefen.logger.Logger
import com.valrefen.network.freeway.FreewayConfig
import com.valrefen.network.freeway.saf.OfflineConfig
import com.valrefen.poilib.dcc.DccBinChecker
import java.io.File

/**
 * maintains file reading and writes for config files, public functions are
 * responsible for getting and saving the different file types.
 *
 * Custom configs can be created with [createCustomConfig].
 */
class FccConfigManager(context: Context, internal val log: Logger, val localPath: String = "") {

    /**
     * The application context is used so the long-lived manager doesn't hold an activity.
     */
    private val atomicFileManager: AtomicConfigFileManager = AtomicConfigFileManager(context.applicationContext,localPath)

    /**
     * One serializer and one file manager are shared by every config so all types use the same
     * locking and paths.
     */
    private val serializer: XmlConfigSerializer = XmlConfigSerializer(atomicFileManager, log)

    /**
     * Use freewayConfig to get and save FreewayConfig
     */
    val freewayConfig: FccConfig<FreewayConfig> = XmlConfig(
            atomicFileManager, serializer, FccConfigType.FREEWAY, FreewayConfig::class.java, log
    )

    /**
     * Use binMapConfig to get and save BinMap
     */
    val binMapConfig: FileBasedFccConfig<BinMap> = BinMapConfig(atomicFileManager, log)

    /**
     * Use receiptConfig to get and save ReceiptConfig
     */
    val receiptConfig: FccConfig<ReceiptConfig> = XmlConfigWithDefault(
            atomicFileManager, serializer, FccConfigType.RECEIPT, ReceiptConfig::class.java, log, { ReceiptConfig() }
    )

    /**
     * Use offlineConfig to get and save OfflineConfig
     */
    val offlineConfig: FccConfig<OfflineConfig> = XmlConfigWithDefault(
            atomicFileManager, serializer, FccConfigType.OFFLINE, OfflineConfig::class.java, log, { OfflineConfig() }
    )

    /**
     * Use fccGeneralConfig to get and save FccGeneralConfig
     */
    val fccGeneralConfig: FccConfig<FccGeneralConfig> = XmlConfigWithDefault(
            atomicFileManager, serializer, FccConfigType.FCC_GENERAL, FccGeneralConfig::class.java, log, { FccGeneralConfig() }
    )

    /**
     * Use dccBinCheckerConfig to get and save DccBinChecker
     */
    val dccBinCheckerConfig: FileBasedFccConfig<DccBinChecker> = DccBinConfig(
            atomicFileManager,
            log,
            FccConfigType.DCC_BIN_RANGE
    )

    /**
     * Use this method to generate custom configs you want to manage using the FccConfigManager.
     *
     * [classType] The class the config file deserializes to, i.e. BinMap::java.class, or something like a RecieptConfig object.
     * [generateDefault] a method that should supply the config. Default configs shouldn't be null for file versioning.
     */
    fun <T : Any> createCustomConfig(classType: Class<T>, generateDefault: (() -> T)): FccConfig<T> {
        // Every custom config uses FccConfigType.CUSTOM, so multiple custom configs share one file
        // and overwrite each other.
        return XmlConfigWithDefault(
                atomicFileManager, serializer, FccConfigType.CUSTOM, classType, log, generateDefault
        );
    }

    /**
     * Replaces a file config with an updated config as long as the [file] matches the temp file path for [type].
     */
    fun swapConfig(type: FccConfigType, file: File) {
        // Caches are cleared after the swap so the next get rereads the new file rather than the
        // old object.
        atomicFileManager.swapConfig(type, file)
        when (type) {
            FccConfigType.BIN_DATA -> binMapConfig.clearCachedValues()
            FccConfigType.FREEWAY -> freewayConfig.clearCachedValues()
            FccConfigType.RECEIPT -> receiptConfig.clearCachedValues()
            FccConfigType.OFFLINE -> offlineConfig.clearCachedValues()
            FccConfigType.FCC_GENERAL -> fccGeneralConfig.clearCachedValues()
            FccConfigType.DCC_BIN_RANGE -> dccBinCheckerConfig.clearCachedValues()
            // Custom and PAL history configs are not held here, so their owners must clear their
            // own caches.
            FccConfigType.CUSTOM -> log.d("A custom config needs to have cache values cleared manually!")
            FccConfigType.PAL_HISTORY -> log.d("PAL History needs to have cache values cleared manually!")
            else -> {}
        }
    }

}
