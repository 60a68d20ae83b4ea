package com.valrefen.network.utils

import java.io.File
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.net.URLEncoder
import java.util.regex.Pattern

internal const val GET = "GET"
internal const val POST = "POST"
internal const val PUT = "PUT"
internal const val TIMEOUT_MS = 35000
internal const val AUTHORIZATION_HEADER = "Authorization"
internal const val CONTENT_TYPE_HEADER = "Content-Type"
internal const val ACCEPT_HEADER = "Accept"
internal const val APPLICATION_JSON = "application/json"
internal const val USER_AGENT_HEADER = "User-Agent"
private val PAYLOAD_SANITIZE_REGEX = Pattern.compile("(https?://.*/[^;?]+)[^\"]*")
internal const val SENSITIVE_DATA = "[URL parameters hidden]"
internal const val BASIC = "Basic"

/**
 * Get a url connection to the same host, protocol, and port as [baseUrl]
 *
 * Add the [path] to the url, along with any [query parameters][params], and
 * set the connection timeout to [timeout].
 */
internal fun urlConnectionBase(
    baseUrl: URL,
    path: String,
    params: List<Pair<String, String>>? = null,
    timeout: Int = TIMEOUT_MS
) = (appendPathToUrl(baseUrl, path, params).openConnection() as HttpURLConnection)
    .apply {
        // The same timeout covers both connecting and reading, so a slow response can wait up to
        // 35000 ms by default.
        connectTimeout = timeout
        readTimeout = timeout
    }

/**
 * Create and get a [HttpURLConnection] for the [url], set the connect and read
 * timeout to [timeout].
 */
internal fun urlConnection(url: URL, timeout: Int = TIMEOUT_MS): HttpURLConnection {
    return url.openConnection().run {
        this as HttpURLConnection
        connectTimeout = timeout
        readTimeout = timeout
        this
    }
}

/**
 * Execute the given [block] function on this connection, disconnect upon
 * completion of the block and return the result of [block]. If an exception is thrown,
 * the connection will still disconnect.
 */
internal fun <T> HttpURLConnection.runWithDisconnect(block: HttpURLConnection.() -> T): T {
    // The finally block disconnects even when block throws, and the value block returns is passed
    // back unchanged.
    try {
        return block()
    } finally {
        disconnect()
    }
}

/**
 * Append [path] and [params] to the [url] and return the url object.
 */
internal fun appendPathToUrl(url: URL, path: String, params: List<Pair<String, String>>?): URL {
    // Rebuilds the URL through URI so the path is escaped, then appends the already encoded query;
    // the new path is the base path with path appended, with no separator added, so path must
    // supply its own leading slash.
    val base = URI(url.protocol, url.userInfo, url.host, url.port, url.path + path, null, null).toString()
    return URL(base + "?" + params.toQueryString() + (url.ref?.let { "#$it" } ?: ""))
}

/**
 * Convert a list of [pairs][this] of key-value string pairs to a url query string
 */
internal fun List<Pair<String, String>>?.toQueryString(): String {
    // A null list gives an empty query string; an empty list also gives an empty string because
    // the loop never runs.
    return when (this) {
        null -> ""
        else -> buildString {
            val iter = this@toQueryString.iterator()

            while (iter.hasNext()) {
                val next = iter.next()
                append(next.first.urlEncode())
                append('=')
                append(next.second.urlEncode())
                // Adds '&' only between pairs, so [(a,1),(b,2)] gives "a=1&b=2" with no trailing
                // separator.
                append(if (iter.hasNext()) '&' else "")
            }
        }
    }
}

/**
 * Convert the string [this] to a URL-encoded representation
 */
internal fun String.urlEncode() = URLEncoder.encode(this, "UTF-8")

/**
 * [sanitize] the toString of the [URL]
 */
internal fun URL.sanitize() = toString().sanitize()

/**
 * Remove all parameters from a string url
 */
internal fun String.sanitize(): String {
    val m = PAYLOAD_SANITIZE_REGEX.matcher(this)
    // Keeps the scheme, host and path up to the first ';' or '?', then replaces the rest up to a
    // double quote with the marker, so tokens in query strings stay out of logs.
    return if (m.find()) m.replaceAll("$1$SENSITIVE_DATA") else this
}

/**
 * Read the file into [buffer] chunk by chunk, yielding the number of bytes read;
 * the stream is closed once the end of the file is reached.
 */
internal fun File.withBuffer(buffer: ByteArray) = generateSequence(
    inputStream().buffered().let { input ->
        {
            // Returns null at end of stream, which ends the sequence and closes the input; if the
            // sequence is abandoned early, the stream stays open.
            input.read(buffer).takeIf { it >= 0 }
                ?: input.close().let { null }
        }
    }
)
