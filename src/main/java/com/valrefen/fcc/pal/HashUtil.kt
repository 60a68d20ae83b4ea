package com.valrefen.fcc.pal

import com.valrefen.poilib.util.Hex

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.security.MessageDigest

/**
 * Returns a string of the SHA-256 hash of the UTF-8 bytes of the string
 */
fun String.sha256(): String {
    // toByteArray uses UTF-8 by default in Kotlin, so the hash matches across platforms.
    return this.toByteArray().sha256()
}

/**
 * Returns a String of the SHA-256 hash of the [InputStream]
 */
fun InputStream.sha256(): String {
    // Reads the whole stream into memory and does not close it.
    return this.readBytes().sha256()
}

/**
 * Returns a String of the SHA-256 hash of the byte array
 */
fun ByteArray.sha256(): String {
    // Any failure, such as a missing algorithm, yields an empty string rather than throwing.
    return try {
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(this)
        digest.toHex()
    } catch (e: Exception) {
        ""
    }
}

/**
 * Returns a String of the SHA-256 hash of the file
 */
fun File.sha256(): String {

    // An open or read failure returns an empty string; the stream is not closed on that path.
    return try {
        // Reads in 8 KB chunks so large files are hashed without loading them whole.
        val buffer = ByteArray(8192)
        val digest = MessageDigest.getInstance("SHA-256")
        val dis = BufferedInputStream(FileInputStream(this))

        var bytesRead = dis.read(buffer)

        // read returns -1 at end of stream; a return of 0 also stops the loop.
        while (bytesRead > 0) {
            digest.update(buffer, 0, bytesRead)
            bytesRead = dis.read(buffer)
        }

        dis.close()
        digest.toHex()
    } catch (e: Exception) {
        ""
    }
}

private fun MessageDigest.toHex(): String {
    return Hex.encode(this.digest())
}
