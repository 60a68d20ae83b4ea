/*
 * File extensions that read a whole file as text, create a missing directory or empty file, and
 * replace a file's contents.
 */
package com.valrefen.network.ama

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException

internal fun File.readContents() = bufferedReader().use { it.readText() }

internal fun File.mkdirIfNotExists() = apply {
	if (!exists()) mkdir()
}

internal fun File.overwrite() = apply {
	createNewFile()
}

internal fun File.writeToFile(string: String) {
	try {
		// Passing false truncates, so old contents are replaced; an IOException is only printed.
		val writer = BufferedWriter(FileWriter(this, false))
		writer.write(string)
		writer.close()
	} catch (e: IOException) {
		e.printStackTrace()
	}
}
