/*
 * Helpers for the networking layer. They read error text from HTTP and Givex responses, build
 * Basic credentials and format times. They also describe the device and its network, and map
 * notification event keys to actions. The error readers return null rather than throw.
 */
package com.albezo.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.util.Base64
import com.albezo.data.enums.NotificationAction
import com.albezo.data.local.pref.LibraryPreferenceManager
import com.albezo.data.model.response.ClutchErrorResponse
import com.albezo.module.LibraryModule
import com.google.gson.Gson
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONObject
import java.net.ConnectException
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.UnknownHostException
import java.time.OffsetDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class Util {
    companion object {
        fun isConnectionError(throwable: Throwable): Boolean {
            // Only these two exception types count, so timeouts and other IO errors are not
            // treated as connection errors.
            return throwable is ConnectException || throwable is UnknownHostException
        }
    }
}

/**
 * Reads the message of an error body: "message", then "description", then "error", then the
 * messages of a "fields" array joined by new lines. Null when the body is missing or not JSON.
 */
@JvmName("errorMessageOf")
fun ResponseBody?.getErrorMessage(): String? = getErrorMessage(this)

fun getErrorMessage(errorBody: ResponseBody?): String? {
    // string() reads the body to its end and closes it, so a body passed here cannot be read
    // again, for example by getClutchErrorResponse.
    val text = errorBody?.string() ?: return null
    return try {
        val json = JSONObject(text)
        when {
            json.has("message") -> json.getString("message")
            json.has("description") -> json.getString("description")
            json.has("error") -> json.getString("error")
            json.has("fields") -> {
                val fields = json.getJSONArray("fields")
                (0 until fields.length()).joinToString("\n") { fields.getJSONObject(it).optString("message") }
            }
            else -> text
        }
    } catch (e: Exception) {
        // A body that is not a JSON object, such as an array or plain text, gives null. An object
        // with none of the known keys gives the raw text.
        null
    }
}

/**
 * A Givex result list starts with the (numeric) transaction code on success; a list whose first
 * entry is not a number carries the host's error text in its last entry.
 */
fun getErrorMessage(givexResult: List<String>?): String? {
    val first = givexResult?.firstOrNull() ?: return null
    // For ["1042","ok"] the first entry parses as a number, so the result is null. For ["ERR","bad
    // card"] the result is "bad card".
    return if (first.toDoubleOrNull() == null) givexResult.last() else null
}

fun getClutchErrorResponse(errorBody: ResponseBody?): ClutchErrorResponse? {
    val text = errorBody?.string() ?: return null
    return try {
        Gson().fromJson(text, ClutchErrorResponse::class.java)
    } catch (e: Exception) {
        null
    }
}

/**
 * Base64 of "user:password" for a Basic Authorization header. Without arguments it takes the
 * gift integration key and password that saveFactor4GiftData stored.
 */
fun getOAuthCredentials(
    username: String? = LibraryPreferenceManager(LibraryModule.application).giftIntegrationAuth,
    password: String? = LibraryPreferenceManager(LibraryModule.application).giftIntegrationPass
): String = "$username:$password".convertToBase64()

/**
 * NO_WRAP keeps the output on one line so it fits in a header. For example, "ab:cd" becomes
 * "YWI6Y2Q=". A null username or password appears as "null".
 */
fun String.convertToBase64(): String = Base64.encodeToString(toByteArray(), Base64.NO_WRAP)

/** The current time in the device's zone, ISO-8601 with offset. */
fun getCurrentZonedDateTime(): String =
    ZonedDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

fun getEpochTimestamp(): Long = System.currentTimeMillis()

/** Milliseconds since the epoch of an ISO-8601 date-time with offset; 0 when there is none. */
fun getTimeInMillis(dateTime: String?): Long {
    if (dateTime.isNullOrBlank()) return 0L
    // Text without an offset throws DateTimeParseException to the caller. An instant one second
    // after the epoch gives 1000.
    return OffsetDateTime.parse(dateTime).toInstant().toEpochMilli()
}

fun bodyToString(request: RequestBody?): String {
    return try {
        val buffer = Buffer()
        // A null request writes nothing, so the result is an empty string.
        request?.writeTo(buffer)
        buffer.readUtf8()
    } catch (e: Exception) {
        "did not work"
    }
}

@SuppressLint("HardwareIds")
fun getDeviceId(context: Context): String =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

fun getLocalIpAddress(): String {
    return try {
        // Interfaces are scanned in the order the system lists them, and the first non-loopback
        // IPv4 address wins. If there is none, the result is an empty string.
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { !it.isLoopbackAddress && it is Inet4Address }
            ?.hostAddress ?: ""
    } catch (e: Exception) {
        ""
    }
}

fun getMacAddress(): String {
    return try {
        val bytes = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .firstOrNull { it.name.equals("wlan0", true) }?.hardwareAddress ?: return "02:00:00:00:00:00"
        // Each byte prints as two uppercase hex digits, so bytes 0x0A and 0xFF give "0A:FF". The
        // interface name wlan0 is matched ignoring case.
        bytes.joinToString(":") { "%02X".format(it) }
    } catch (e: Exception) {
        "02:00:00:00:00:00"
    }
}

/** The kind of work a notification event asks for, read off the last segment of its key. */
fun getNotificationActionFromEvent(eventKey: String?): NotificationAction? {
    val key = eventKey ?: return null
    // Suffix checks run before prefix checks, so "management.reboot.deleted" maps to DELETE. A key
    // that matches no rule maps to SYNC.
    return when {
        key.endsWith(".deleted") -> NotificationAction.DELETE
        key.endsWith(".terminated") -> NotificationAction.TERMINATE
        key.startsWith("management.reboot") -> NotificationAction.REBOOT
        key.startsWith("management.forcelogout") -> NotificationAction.LOGOUT
        key.endsWith(".requested") -> NotificationAction.UPLOAD
        else -> NotificationAction.SYNC
    }
}

fun isOnline(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // If there is no active network, or it has no capabilities, the device counts as offline.
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    // This capability means the network is set up to reach the internet, not that a connection has
    // been verified.
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}
