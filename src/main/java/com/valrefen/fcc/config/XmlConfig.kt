package com.valrefen.fcc.config

import com.valrefen.logger.Logger

/**
 * A Convenience class to save implementors of [ScrubbingSerializer.Serializable] XML object that are already
 * annotated. It takes the class type, and the [FccConfigType] and uses these to manage the save location
 * of the file.
 *
 * [atomicFileManager] Provides file access with atomic guarantees.
 * [serializer] assures consistent file access between files persisted with this class.
 * [configType] represents the [FccConfigType] for this config. This helps manage file locations, etc.
 * [classType] the class that the stored file represents.
 * [logger] is an [Logger] instance.
 */
open class XmlConfig<T>(
    private val atomicFileManager: AtomicConfigFileManager,
    private val serializer: XmlConfigSerializer,
    private val configType: FccConfigType,
    private val classType: Class<T>,
    private val logger: Logger,
) : FccConfig<T> {
    protected var value: T? = null

    override fun get(): T? {
        // A cached value is returned without touching the file; swaps outside this object need
        // clearCachedValues.
        if (value != null) {
            return value
        }
        // A null result is not cached, so a missing or unreadable file is retried on each get.
        value = serializer.get(configType, classType)
        return value
    }

    override fun exists(): Boolean {
        return atomicFileManager.exists(configType)
    }

    @Throws(Exception::class)
    override fun save(config: T) {
        // The serializer rethrows write failures, so the cache below is updated only after a
        // successful save.
        serializer.save(config, configType)
        value = config
        logger.d("${classType.simpleName} has been updated in FccConfigManager")
    }

    override fun clearCachedValues() {
        value = null
    }
}
