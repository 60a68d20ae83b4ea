/*
 * Helpers for reading file metadata and contents through Android Uris and raw streams. The name
 * and size lookups branch on the Uri scheme: content Uris are queried through the ContentResolver
 * for the OpenableColumns display name or size, file Uris are converted to java.net.URI and read
 * as a File, and a missing or other scheme yields null or -1. toByteArray drains any InputStream
 * into memory and does not use the Uri helpers.
 */
package com.valrefen.androidtetra;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

public class FileHelper {
    /**
     * Read chunk size for toByteArray; the one buffer is reused on every pass, so this caps how
     * much is copied per read call.
     */
    private static final int BUF_SIZE = 8192;

    public static String getFileName(Context context, Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null) {
            return null;
        } else if (scheme.equals("content")) {
            // Only the first row is read; a null cursor or an empty result falls through to the
            // final null return.
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            }
        } else if (scheme.equals("file")) {
            try {
                // Any failure converting the Uri or building the File, such as a file Uri that is
                // not absolute, is swallowed into a null name.
                URI uriComponents = new URI(uri.toString());
                return new File(uriComponents).getName();
            } catch (Exception e) {
                return null;
            }
        }

        return null;
    }

    /**
     * Returns -1 for a missing or unhandled scheme, a null cursor or any exception; a file Uri
     * reports File.length, which is 0 for a file that does not exist.
     */
    public static long getFileSize(Context context, Uri uri) {
        try {
            String scheme = uri.getScheme();
            if (scheme == null) {
                return -1;
            } else if (scheme.equals("content")) {

                try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)){
                    if (cursor == null){
                        return -1;
                    }
                    // The moveToFirst result is not checked, so an empty result fails in getLong
                    // and ends in the catch, returning -1.
                    cursor.moveToFirst();

                    return cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE));
                }
            } else if (scheme.equals("file")) {
                URI uriComponents = new URI(uri.toString());
                return new File(uriComponents).length();
            }

            return -1;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Reads until end of stream and leaves the stream open for the caller to close. For a
     * 20000-byte stream, reads of up to 8192 bytes append 8192, 8192 and 3616 bytes.
     */
    public static byte[] toByteArray(InputStream inputStream) throws IOException {
        byte[] buffer = new byte[BUF_SIZE];
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        int numRead;

        while ((numRead = inputStream.read(buffer)) != -1) {
            stream.write(buffer, 0, numRead);
        }

        return stream.toByteArray();
    }

    /**
     * Callback that consumes an InputStream.
     */
    @FunctionalInterface
    public interface StreamRunnable {
        void run(InputStream inputStream);
    }

}
