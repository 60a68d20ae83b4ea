package com.valrefen.fcc.config

import android.content.Context
import java.io.File

/**
 * [AtomicConfigFileManager] manages atomic reads and writes to FCC config files. The primary goal of this implementation is to
 * allow for a save operation to occur that will not be left in a corrupted or partial state if the application crashes, or the
 * device loses power mid-operation.
 *
 * To do this we have a temporary save file that is written with the new changes. Once the write operation is complete
 * the temporary save file is promoted to overwrite the existing file. To facilitate this we make sure the save path
 * for the temp file is on the same filesystem.
 *
 * When either the write or promotion operations aren't completed the filesystem can be left in a state of two possible
 * saved files. In this case we default to the original file, or "base" file.
 *
 * When no base file exists yet, a marker file containing [dummyBytes] is written before the temp file is handed out
 * for writing. It is deleted once the temp file has been promoted. On a read, a temp file without a base file is
 * promoted only if no marker file was present; otherwise it is treated as an incomplete write and deleted.
 */
class AtomicConfigFileManager {

    /**
     * [localPath] the local path relative to the application files directory.
     */
    private var localPath: String

    /**
     * [context] the android context
     */
    internal val context: Context

    constructor(context: Context, localPath: String="") {
        this.context = context
        this.localPath = localPath
        // A blank path becomes empty so files land directly in filesDir; any other path gets a
        // trailing separator so that plain string concatenation yields a subdirectory.
        if (localPath.isBlank()) {
            this.localPath = ""
        } else {
            if (!this.localPath.endsWith(File.separator)) {
                this.localPath += File.separator
            }
            val dir = File(context.filesDir, this.localPath)
            if (!dir.exists()) {
                dir.mkdirs()
            }
        }
    }

    /**
     * get the temp file path
     */
    private fun FccConfigType.getTempFilePath(): String {
        // For example, with localPath "cfg/" and path "a.xml", the temp file is "cfg/a.xml.bak"
        // under filesDir.
        return File("$localPath$path.bak").path
    }

    internal fun FccConfigType.getTempFile(): File {
        return File(context.filesDir, getTempFilePath())
    }

    /**
     * get the marker file path marker files are used as a dirty bit
     */
    internal fun FccConfigType.getMarkerFile(): File {
        return File(context.filesDir, "$localPath$path.marker")
    }

    internal fun FccConfigType.getFile(): File {
        return File(context.filesDir, "$localPath$path")
    }

    /**
     * validates whether a file instance is actually using the temp file path
     */
    internal fun File.matchesTempFilePath(type: FccConfigType): Boolean {
        // Suffix match, so a file from any parent directory is accepted if its relative tail
        // equals the temp path.
        return path.endsWith(type.getTempFilePath())
    }

    /**
     * gets a file instance of the temp file for writing a new revision of the config file.
     */
    fun getTempWriteFile(type: FccConfigType): File {
        // Locking on the type object means every manager instance using the same enum value shares
        // one lock.
        synchronized(type) {
            // The marker is only needed for a first write: with a base file present, reads always
            // prefer the base and drop a stray temp file.
            if (!type.getFile().exists()) {
                //Generates a dummy file that must be removed upon the first write/delete operation
                type.getMarkerFile().writeBytes(dummyBytes)
            }
            return type.getTempFile()
        }
    }

    /**
     * if the new file exists and its path matches the temporary file path being tracked by this instance then
     * replace the base file with it and delete this file instance. This becomes the new instance of this file.
     * Do not use this file instance after it has been used in this method.
     */
    fun swapConfig(type: FccConfigType, newFile: File) {
        synchronized(type) {
            //we have to make sure the path structure is right before we do anything
            if (newFile.matchesTempFilePath(type)) {
                //remove the old primary file
                val finalFile = type.getFile()
                // The delete happens before the rename because renameTo may fail if the target
                // exists; a crash between the two leaves only the temp file and the marker-free
                // state, which getBytes promotes.
                if (finalFile.exists()) {
                    finalFile.delete()
                }

                //promote the temp file to the final file
                newFile.renameTo(finalFile)

                // The marker is removed only after promotion, so a crash before this point makes
                // the next read discard the half-written temp file.
                deleteMarkerFileIfExists(type)

            } else {
                throw IllegalArgumentException("File path does not match backupFilepath!")
            }
        }
    }

    fun getBytes(type: FccConfigType): ByteArray? {
        synchronized(type) {
            //setup the variables necessary to do a read operation
            val file = type.getFile()
            val tempFile = type.getTempFile()
            // The marker is deleted on every read; its prior presence decides whether a lone temp
            // file is trusted.
            val markerDeleted = deleteMarkerFileIfExists(type)
            //if we get a read op without a write mid save then we should check if there's an actual file
            if (!file.exists()) {
                if (tempFile.exists()) {
                    if (!markerDeleted) {
                        //promote the temp file to the final file
                        val bytes = tempFile.readBytes()
                        // The bytes are read before the rename, so this read returns data even if
                        // promotion fails.
                        tempFile.renameTo(file)
                        return bytes
                    } else {
                        // incomplete write, discard the temp file
                        tempFile.delete()
                    }
                }
                //if no file exists return null;
                return null
            }

            // we found the base operation that means we should delete the temp file,
            // its either a load during an update, or a time of a crash
            // default to the base until the next save occurs
            if (tempFile.exists()) {
                // A temp file beside a base file is either an in-progress write or crash leftover;
                // the base wins.
                tempFile.delete()
            }
            return file.readBytes()
        }
    }

    /**
     * Executes a file operation on the base file, promoting or discarding the temp file first.
     * we have to enforce read write locking so the temp and base file don't get swapped out for reasons
     *
     * returns false if no config file exists
     */
    fun operateOnFile(type: FccConfigType, op: FileOp): Boolean {
        // runs the operation on the given file and reports it as performed
        fun fileOpInvoker(file: File): Boolean {
            // Any exception from the operation propagates out of the lock and skips the true
            // result.
            op.execute(file)
            return true
        }
        synchronized(type) {
            //setup the variables necessary to do a read operation
            val file = type.getFile()
            val tempFile = type.getTempFile()
            val markerDeleted = deleteMarkerFileIfExists(type)
            //if we get a read op without a write mid save then we should check if there's an actual file
            if (!file.exists()) {
                if (tempFile.exists()) {
                    if (!markerDeleted) {
                        //promote the temp file to the final file
                        tempFile.renameTo(file)
                        // The file is re-resolved after the rename so the operation targets the
                        // promoted base path.
                        return fileOpInvoker(type.getFile())
                    } else {
                        // incomplete write, discard the temp file
                        tempFile.delete()
                    }
                }
                //if no file exists return false
                return false
            }

            // we found the base operation that means we should delete the temp file,
            // its either a load during an update, or a time of a crash
            // default to the base until the next save occurs
            if (tempFile.exists()) {
                tempFile.delete()
            }
            return fileOpInvoker(file)
        }
    }

    /**
     * checks for whether a config exists, the dummy file situations are accounted for.
     */
    fun exists(type: FccConfigType): Boolean {
        //without a base file, the temp file only counts when no marker file is present
        synchronized(type) {
            if (!type.getFile().exists()) {
                val tempFile = type.getTempFile()
                val markerFile = type.getMarkerFile()
                // Only reports; unlike the read paths it neither promotes nor deletes anything.
                return tempFile.exists() && !markerFile.exists()
            }
            return true
        }
    }


    /**
     * deletes the marker file if it exists, returns whether it existed.
     */
    private fun deleteMarkerFileIfExists(type: FccConfigType): Boolean {
        val markerFile = type.getMarkerFile()
        if (markerFile.exists()) {
            markerFile.delete()
            return true
        }
        return false
    }

    companion object {
        /**
         * This byte array is written to the marker file.
         */
        private val dummyBytes = byteArrayOf(1)
    }
}
