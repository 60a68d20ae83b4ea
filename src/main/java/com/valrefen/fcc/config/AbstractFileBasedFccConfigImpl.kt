package com.valrefen.fcc.config

import com.valrefen.logger.Logger
import java.io.File

/**
 * Use this class if you want the config saved to a file, but one that requires special parsing to convert to an object.
 * If using a business object that is already XML based,
 * i.e., is a class that has XML Serialization annotations, use [XmlConfig] or [XmlConfigWithDefault]
 *
 * [T] is the object class that the file represents.
 * [atomicFileManager] manages atomic writes, deletes, etc.
 * [configType] represents the [FccConfigType] for this config. This helps manage file locations, etc.
 * [configName] represents the name of the config and is used to print useful log information.
 * [logger] is an [Logger] instance.
 */
abstract class AbstractFileBasedFccConfigImpl<T>(
    private val atomicFileManager: AtomicConfigFileManager,
    protected val configType: FccConfigType,
    private val configName: String,
    private val logger: Logger
) : FileBasedFccConfig<T> {

    /**
     * Cached config object; null means nothing is cached and the next read goes to the file.
     */
    protected var value: T? = null

    /**
     * Saving goes through the temp write file and updateFromFile, so the file and the cache are
     * never updated separately here.
     */
    override fun save(config: T) {
        throw UnsupportedOperationException("Must use getSaveFile and updateAfterSave methods!")
    }

    override fun updateFromFile(file: File): T? {
        // Locks on the config type object, the same monitor AtomicConfigFileManager uses, so this
        // update can't interleave with another read or swap of that type.
        synchronized(configType) {
            // Fetching the temp file also writes the marker when no base file exists, so a crash
            // before the swap leaves the temp file marked as incomplete.
            val tempFile = atomicFileManager.getTempWriteFile(configType)

            //validate the new file
            val configObject = convert(file) ?: return null

            //move the file to the final storage location
            if (file.renameTo(tempFile)) {
                // The rename only moves the file into the temp path; swapConfig then promotes it
                // to the base file and removes the marker.
                atomicFileManager.swapConfig(configType, tempFile)
                clearCachedValues()
                // The cache is set to the object parsed above rather than reread from disk, since
                // it came from the same bytes.
                value = configObject
                logger.d("$configName has been updated in FccConfigManager")
                return value
            }
        }
        // Reached when parsing fails or the rename fails; the cache keeps its previous value in
        // both cases.
        return null
    }

    override fun exists(): Boolean {
        return atomicFileManager.exists(configType)
    }

    override fun clearCachedValues() {
        value = null
    }

}
