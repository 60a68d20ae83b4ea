package com.valrefen.fcc.config

import com.valrefen.logger.Logger
import com.valrefen.network.freeway.ScrubbingSerializer
import java.io.ByteArrayInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader

/**
 * [XmlConfigSerializer] handles consistent saving of classes managed in FccManager
 * that require schema evolution and serialization annotations from the [ScrubbingSerializer.Serializable] class. This
 * class is a convenience to centralize interactions with file persistence and serialization. It does not manage caching;
 * atomic file writes are handled by the [AtomicConfigFileManager].
 */
class XmlConfigSerializer(private val fileManager: AtomicConfigFileManager, private val log: Logger) {

    //the serializer, will use the same instance provided it does not maintain state.
    private val scrubbingSerializer = ScrubbingSerializer.getInstance()

    /**
     * Gets the object from a bytes stream stored in the underlying file manager.
     */
    fun <T> get(configType: FccConfigType, clazz: Class<T>): T? {
        // getBytes also settles any temp or marker files left from an interrupted save before
        // returning.
        val fileContents = fileManager.getBytes(configType)
        if (fileContents != null) {
            try {
                ByteArrayInputStream(fileContents).use { inputBytes ->
                    InputStreamReader(inputBytes).use { inputStreamReader ->
                        return scrubbingSerializer.deserialize(clazz, inputStreamReader)
                    }
                }
            } catch (ex: Exception) {
                // Deserialization errors are logged and reported as null, the same as a missing
                // file.
                log.e("Failed to deserialize config!", ex)
            }
        }
        return null
    }

    /**
     * Saves the object to its configuration file as it is annotated for the [configType] enum values.
     * The file is written to a temp file and then swapped in through the [AtomicConfigFileManager].
     * If a file previously existed it will replace the old file, this means that custom users can swap out their own
     * files.
     */
    @Throws(Exception::class)
    fun <T> save(config: T, configType: FccConfigType) {
        // Serialization runs outside the try, so its exceptions reach the caller; file errors are
        // logged and then rethrown to the caller.
        val xmlContent = scrubbingSerializer.serialize(config)
        //use this file
        try {
            val tempFile = fileManager.getTempWriteFile(configType)
            FileOutputStream(tempFile).use { fileOutputStream ->
                fileOutputStream.write(xmlContent.toByteArray())
                //push data to disk
                fileOutputStream.flush()
                // Syncing the descriptor forces the bytes to disk before the swap, so the promoted
                // file can't be a partial write after power loss.
                fileOutputStream.fd.sync()
            }

            fileManager.swapConfig(configType, tempFile)
        } catch (ex: Exception) {
            log.e("Failed to save config!", ex)
            throw ex
        }
    }


}
