/*
 * File helpers that read a whole file as text, create a missing directory or file while returning
 * the same File for chaining, and append one line of text.
 */
package com.valrefen.fcc

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException

fun File.readContents() = inputStream().bufferedReader().use { it.readText() }

fun File.mkdirIfNotExists() = also {
    if (!exists()) {
        mkdir()
    }
}

fun File.createNewFileIfNotExists() = also {
    if (!exists()) {
        createNewFile()
    }
}

fun File.appendToFile(string: String) {
    try {
        val bufferedWriter = BufferedWriter(FileWriter(this, true))
        bufferedWriter.append(string)
        // Each call writes the string and then a line separator, so repeated calls give one entry
        // per line.
        bufferedWriter.newLine()
        bufferedWriter.close()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
