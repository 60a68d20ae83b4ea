package com.albezo.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.text.format.DateFormat
import android.util.Log

import java.io.File
import java.io.FileOutputStream
import java.util.Date

/**
 * Captures the current activity's window as a JPEG in the public Downloads folder, named by the
 * local time. Any failure is printed and swallowed.
 */
fun Context.takeScreenshot() {
    val date = Date()
    val formattedDate = DateFormat.format("yyyy-MM-dd_hh-mm-ss", date)

    try {
        val mPath = Environment
            .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .toString() + "/" + formattedDate + ".jpg"

        // Only an Activity has a window, so any other Context throws here and the catch absorbs
        // it.
        val view = (this as Activity).window.decorView.rootView
        // The bitmap takes the root view's size, so the view must already be laid out: a zero
        // width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)

        val imageFile = File(mPath)

        val outputStream = FileOutputStream(imageFile)
        val quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        outputStream.flush()
        outputStream.close()
        Log.i("ScreenUtil", "took Screenshot")
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
