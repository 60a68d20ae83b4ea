/*
 * Value holder that pairs a directory string, a file string and text, with data-class equality.
 */
package com.valrefen.fcc

data class LogItem(val directoryString: String, val fileString: String, val text: String)
