/*
 * Shared path and file-name pieces used to build log and zip file locations.
 */
@file:JvmName("LogUtilKt")

package com.valrefen.fcc

const val LOGS_DIRECTORY = "/logs/"
const val FILE_PREFIX = "AFCC-LOG-"
const val LOG_EXTENSION = ".log"

// Created in cacheDir
const val ZIP_FILE = "/logs.zip"
