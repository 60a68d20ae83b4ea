package com.valrefen.fcc

import java.net.MalformedURLException
import java.net.URL

internal object UrlHelper {
    /**
     * Ensure that the path component of the base URL has a trailing slash.
     */
    fun ensureTrailingSlash(url: URL): URL {
        // Returns the same instance when the path already ends with "/". Otherwise it builds a new
        // URL from the full text plus "/".
        if (!url.path.endsWith(PATH_SEPARATOR)) {
            return URL(url.toString() + PATH_SEPARATOR)
        }
        return url
    }

    /**
     * Throws when the string, with or without the added slash, is not a valid URL.
     */
    @Throws(MalformedURLException::class)
    fun ensureTrailingSlash(url: String): URL {
        if (!url.endsWith(PATH_SEPARATOR)) {
            return URL(url + PATH_SEPARATOR)
        }
        return URL(url)
    }

    private const val PATH_SEPARATOR = "/"
}
