/*
 * Turns a string into the lowercase hexadecimal form of its MD5 digest. It returns an empty string
 * for empty input or when the digest algorithm is unavailable.
 */
package com.albezo.webservice.security;

import com.albezo.webservice.util.Util;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import timber.log.Timber;

public class SecurityAlgorithm implements Serializable {

    private static final long serialVersionUID = -6450507473225210214L;

    /**
     * Hashes the bytes of input in the platform default charset. The 16-byte digest gives two hex
     * characters per byte, so a result is 32 characters long.
     */
    public static String getMD5Encryption(String input) {
        if (Util.isEmpty(input))
            return "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(input.getBytes());
            byte[] digest = md.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xFF keeps a negative byte such as -1 from widening to ffffffff, so
                // it gives ff. Values below 16, such as 10, give "a", which the loop below pads to
                // "0a".
                StringBuilder byte_stringBuilder = new StringBuilder(Integer.toHexString(0xFF & b));
                while (byte_stringBuilder.length() < 2)
                    byte_stringBuilder.insert(0, "0");
                hexString.append(byte_stringBuilder);
            }
            return (hexString.toString());
        } catch (NoSuchAlgorithmException e) {
            Timber.e(e,"Error " + e.getMessage());
            return "";
        }
    }

}
