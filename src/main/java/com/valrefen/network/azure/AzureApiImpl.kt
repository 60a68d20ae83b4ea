package com.valrefen.network.azure

import com.valrefen.logger.Logger
import com.valrefen.network.azure.exceptions.DownloadFailureException
import com.valrefen.network.azure.exceptions.UploadFailureException
import com.valrefen.network.azure.interfaces.AzureApi
import com.valrefen.network.utils.runWithDisconnect
import com.valrefen.network.utils.sanitize
import com.valrefen.network.utils.urlConnection
import com.valrefen.network.utils.withBuffer

import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.regex.Pattern

/**
 * Handles sending data to and retrieving data from Azure Blob Storage via SAS URLs.
 */
class AzureApiImpl(
    private var logger: Logger,
    private val debugLogging: Boolean,
) : AzureApi {

    // region AzureApi
    override fun setLogger(logger: Logger) {
        this.logger = logger
    }

    /**
     * Sends the indicated [file] to the PUT SAS URL.
     *
     * @param url The URL, which contains all the query strings that grants access to the storage account and container, along with other metadata for the query.
     * @param file The file to send to the URL.
     */
    override fun uploadToBlobWithSASUrl(
        url: URL,
        file: File,
    ) {
        val fileSize = file.length()
        // Checked before any connection is opened. A file of exactly 4,294,967,296 bytes (2^32) is
        // still allowed.
        if (fileSize > 4_294_967_296) {
            logger.e("File size $fileSize exceeds 4294967296")
            throw UploadFailureException("File size $fileSize exceeds 4294967296")
        }

        urlConnection(url).runWithDisconnect {
            // The raw URL holds the SAS query that grants access, so it is logged in full only
            // when debugLogging is set.
            if (debugLogging) {
                logger.d("PUT ${this.url}\nFile: ${file.name}; Size: $fileSize")
            } else {
                logger.d("PUT ${this.url.sanitize()}\nFile: ${file.name}; Size: $fileSize")
            }
            // Headers and the streaming mode must be set before outputStream or responseCode is
            // read, since either one opens the connection.
            setRequestProperty("Content-Length", fileSize.toString())
            setRequestProperty("x-ms-version", "2019-12-12")
            setRequestProperty("x-ms-date", getUTCDate())
            setRequestProperty("x-ms-blob-type", "BlockBlob")
            setRequestProperty("x-ms-write", "update")
            // Streams the body without buffering it in memory. The bytes written must total
            // exactly fileSize.
            setFixedLengthStreamingMode(fileSize)
            requestMethod = "PUT"
            doOutput = true

            outputStream.buffered().use { outputStream ->
                val buffer = ByteArray(8192)
                // Each element is the number of bytes read into the buffer
                for (bytesRead in file.withBuffer(buffer)) {
                    // Only the first bytesRead bytes are valid; the last chunk is usually shorter
                    // than the buffer.
                    outputStream.write(buffer, 0, bytesRead)
                }
            }
            logger.d(responseCode.toString())
            // Only 201 Created counts as success; any other code, including other 2xx codes,
            // throws.
            if (responseCode != HttpURLConnection.HTTP_CREATED) {
                val errorResponse = errorStream.buffered().readBytes().toString(StandardCharsets.UTF_8)
                throw UploadFailureException("Failed to upload to blob! Error code: $responseCode.\n$errorResponse")
            }
        }
    }

    /**
     * Downloads and saves the file locally from a blob storage file specified by a SAS URL.
     *
     * @param url The URL, which contains all the query strings that grants access to the storage account and container, along with other metadata for the query.
     * @param downloadDirectoryPath The path to the location where the downloaded file will be saved.
     * @param fileExtension Determines what extension the file will be saved with. This is optional; if it is omitted,
     * the file will be saved with no extension.
     */
    override fun downloadFromBlobWithSASUrl(
        url: URL,
        downloadDirectoryPath: String,
        fileExtension: String,
    ): String = urlConnection(url).runWithDisconnect {
        if (debugLogging) {
            logger.d("GET ${this.url}")
        } else {
            logger.d("GET ${this.url.sanitize()}")
        }
        setRequestProperty("x-ms-version", "2019-12-12")
        setRequestProperty("x-ms-date", getUTCDate())
        requestMethod = "GET"
        logger.d(responseCode.toString())
        if (responseCode == HttpURLConnection.HTTP_OK) {

            val matcher = BLOB_FILENAME_REGEX.matcher(this.url.toString().trim())
            matcher.find()
            val fileName = matcher.group(1)
            // An extension of "zip" or ".zip" both give report.zip; a null extension adds nothing.
            val fileSavePath = "$downloadDirectoryPath${File.separator}$fileName".plus(
                if (fileExtension == null) "" else if (fileExtension.contains('.')) fileExtension else ".$fileExtension",
            )
            // Replaces any existing file at this path. The whole body is read into memory before
            // it is written.
            FileOutputStream(fileSavePath).use { outputFile ->
                inputStream.buffered().use { inputStream ->
                    inputStream.readBytes().let { bytes ->
                        outputFile.write(bytes, 0, bytes.size)
                    }
                }
            }

            return@runWithDisconnect fileSavePath
        } else {
            throw DownloadFailureException("No file to download. Server replied HTTP code: $responseCode")
        }
    }
    // endregion

    companion object {
        private val BLOB_FILENAME_REGEX: Pattern = Pattern.compile("https?://.*/([^;?]+)")
    }
}
