package com.valrefen.network.azure.interfaces

import com.valrefen.logger.Logger
import com.valrefen.network.azure.exceptions.DownloadFailureException
import com.valrefen.network.azure.exceptions.UploadFailureException
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException

/**
 * Contract for moving files to and from a blob container through a pre-authorised URL; callers
 * must handle the declared network and I/O exceptions, since Kotlin does not force them to.
 */
interface AzureApi {
    /**
     * Uploads a Blob to the SAS or AIS url provided
     *
     * @param url AIS or SAS URL provided by backend service to upload to blob container
     * @param file the file to be uploaded
     */
    @Throws(
        UploadFailureException::class,
        UnknownHostException::class,
        SocketTimeoutException::class,
        IOException::class
    )
    fun uploadToBlobWithSASUrl(url: URL, file: File)

    /**
     * Downloads a Blob from the SAS or AIS url provided
     *
     * @param url AIS or SAS URL provided by backend service to download from blob container
     * @param downloadDirectoryPath path to the file system where the file can be downloaded to
     * @param fileExtension an optional file extension for the downloaded file
     *
     * @return the path of the saved file
     */
    @Throws(
        DownloadFailureException::class,
        UnknownHostException::class,
        SocketTimeoutException::class,
        IOException::class
    )
    /**
     * An empty fileExtension is the default, so the saved file gets no extension unless the caller
     * passes one.
     */
    fun downloadFromBlobWithSASUrl(url: URL, downloadDirectoryPath: String, fileExtension: String = ""): String

    /**
     * Set a logger interface in this class
     *
     * @param logger implementation of logger interface
     */
    fun setLogger(logger: Logger)
}
