/*
 * Formats a Date as a UTC timestamp with milliseconds, using one shared formatter that is locked
 * for each call.
 */
package com.valrefen.network.ama

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private val utc = TimeZone.getTimeZone("UTC")
private val utcFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)

fun formatUtc(date: Date): String = synchronized(utcFormatter) { utcFormatter.apply { timeZone = utc }.format(date) }
