// Stands in for com.valrefen.network.azure.exceptions.UploadFailureException of the payment gateway client library (not served by any registry): a failed file upload.
package com.valrefen.network.azure.exceptions

class UploadFailureException(message: String) : Exception(message)
