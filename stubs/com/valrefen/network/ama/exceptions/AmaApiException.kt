// Stands in for com.valrefen.network.ama.exceptions.AmaApiException of the payment gateway client library (not served by any registry): a failed call to the device-management service.
package com.valrefen.network.ama.exceptions

class AmaApiException(message: String) : Exception(message)
