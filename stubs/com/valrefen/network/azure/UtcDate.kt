// Stands in for getUTCDate() of the payment gateway client library (not served by any registry): the current time in
// the RFC 1123 form that blob storage requests carry in their x-ms-date header.
package com.valrefen.network.azure

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal fun getUTCDate(): String =
    SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }.format(Date())
