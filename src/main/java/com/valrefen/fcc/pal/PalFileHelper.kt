package com.valrefen.fcc.pal

import android.content.Context
import android.net.Uri

import com.valrefen.logger.Logger

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.net.URI
import java.util.zip.ZipEntry
import java.util.zip.ZipException
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream

object PalFileHelper {

    /**
     * Get the PAL files from the PAL manifest file
     */
    fun getFiles(palManifestFile: Uri, context: Context, logger: Logger?): List<PalFile> {

        // A manifest URI that maps to an existing local path is opened as a random-access ZipFile;
        // otherwise it is streamed through the URI.
        val file = File(palManifestFile.path)

        return when {
            file.exists() -> unZip(file, logger)
            else -> unZip(
                inputStreamGetter = { getFileStream(context, palManifestFile) },
                logger = logger
            )
        }
    }

    private fun unZip(inputFile: File, logger: Logger?): List<PalFile> {

        val zipFile: ZipFile

        try {
            // The ZipFile stays open because every PalFile stream getter reads from it later.
            zipFile = ZipFile(inputFile)
        } catch (ze: ZipException) {
            // A file that is not a valid zip yields no entries instead of an error.
            return emptyList()
        }

        val outFiles = arrayListOf<PalFile>()

        zipFile.entries().iterator().forEach { ze ->

            val fileName = ze.name.replace('\\', '/')

            logger?.d("PAL unzipping file $fileName.")

            if (!ze.isDirectory) {
                // Size may be -1 if the zip does not record it.
                outFiles.add(PalFile(fileName, ze.size, { zipFile.getInputStream(ze) }))
            }
        }

        return outFiles
    }

    private fun unZip(inputStreamGetter: () -> InputStream, logger: Logger?): List<PalFile> {

        val outFiles = arrayListOf<PalFile>()

        // Only the entry headers are scanned here; each PalFile later reopens a fresh stream
        // through inputStreamGetter.
        var palInput = ZipInputStream(inputStreamGetter())

        var entry: ZipEntry? = palInput.nextEntry

        while (entry != null) {

            val fileName = entry.name.replace('\\', '/')

            logger?.d("PAL unzipping file $fileName.")

            if(!entry.isDirectory) {
                // The entry name is captured now; the lambda reopens the stream and seeks to it later
                val entryName = entry.name
                outFiles.add(
                    PalFile(fileName, entry.size, { getEntryInputStream(inputStreamGetter(), entryName) })
                )
            }

            entry = palInput.nextEntry
        }
        palInput.close()

        return outFiles
    }

    /**
     * Unzip the pal package and return a list of its files.
     * Input is an input stream getter.
     */
    fun unZipPalPkg(getInputStream: () -> InputStream, logger: Logger?): List<PalFile> {
        return unZip(getInputStream, logger)
    }

    /**
     * This MUST be used sparingly, as it does not support random access or relative paths.
     * It simply returns a stream for a specific file inside a zip file and forgets the rest.
     */
    internal fun getEntryInputStream(inputStream: InputStream, fileName: String): InputStream {

        var input = ZipInputStream(inputStream)

        var entry = input.nextEntry

        while (entry != null) {

            // Matches the raw entry name, not the slash-normalised one, and returns the stream
            // positioned at that entry's data.
            if (entry.name == fileName) return input

            entry = input.nextEntry
        }

        // Reaching the end without a match means the name is absent.
        throw FileNotFoundException("Could not find file $fileName in ZIP input.")
    }

    /**
     * Deletes the contents of a directory in the files folder
     */
    fun deleteDirectory(context: Context, directoryName: String) {
        val dir = File(context.filesDir, directoryName)

        if (dir.isDirectory) {
            dir.deleteRecursively()
        }
    }

    internal fun getFileStream(context: Context, uri: Uri): InputStream {
        // Only content and file schemes are accepted; anything else throws IOException.
        return when(uri.scheme) {
            "content" -> context.contentResolver.openInputStream(uri)
                ?: throw IOException("Failed to open file stream: ${uri.path}")
            "file" -> try {
                FileInputStream(File(URI(uri.toString())))
            } catch (e: Exception) {
                throw IOException("Failed to open file stream: ${uri.path}", e)
            }
            else -> throw IOException("URI Scheme is not supported.  Please use content or file scheme: ${uri.path}")
        }
    }

    /**
     * A file contained in a PAL package
     */
    class PalFile(val fileName: String, val fileSize: Long, val getInputStream: () -> InputStream) {
        /**
         * Computed once on first access by reading the entry fully; not safe for concurrent first
         * access.
         */
        val hash: String by lazy(LazyThreadSafetyMode.NONE) { getInputStream().use { it.sha256() } }
    }
}
