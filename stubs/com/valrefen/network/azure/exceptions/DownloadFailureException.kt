// Stands in for com.valrefen.network.azure.exceptions.DownloadFailureException of the payment gateway client library (not served by any registry): a failed file download.
package com.valrefen.network.azure.exceptions

class DownloadFailureException(message: String) : Exception(message)
