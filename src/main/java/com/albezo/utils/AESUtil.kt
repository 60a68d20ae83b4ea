/*
 * Encrypts and decrypts strings with AES under a key derived from a password, and carries the
 * ciphertext as Base64 text. Both directions build the key the same way, so decrypt only recovers
 * text that was encrypted with the same password.
 */
package com.albezo.utils

import android.util.Base64

import java.security.MessageDigest

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AESUtil {
    private const val AES_ALGORITHM = "AES"
    private const val AES_TRANSFORMATION = "AES/ECB/PKCS5Padding"
    private const val SECRET_KEY_SPEC_ALGORITHM = "AES"

    private fun generateKey(password: String): SecretKeySpec {
        // A SHA-256 digest is always 32 bytes, so a password of any length yields a 256-bit AES
        // key.
        val sha = MessageDigest.getInstance("SHA-256")
        val key = password.toByteArray(Charsets.UTF_8)
        sha.update(key, 0, key.size)
        val hash = sha.digest()
        return SecretKeySpec(hash, AES_ALGORITHM)
    }

    fun encrypt(plainText: String, password: String): String {
        val secretKey = generateKey(password)
        val cipher = Cipher.getInstance(AES_TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        val encryptedBytes = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
        // Base64.DEFAULT breaks long output into lines, and decrypt decodes with the same flag so
        // it accepts those breaks.
        return Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
    }

    fun decrypt(encryptedText: String, password: String): String {
        val secretKey = generateKey(password)
        val cipher = Cipher.getInstance(AES_TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, secretKey)
        val decryptedBytes = cipher.doFinal(Base64.decode(encryptedText, Base64.DEFAULT))
        return String(decryptedBytes, Charsets.UTF_8)
    }
}
