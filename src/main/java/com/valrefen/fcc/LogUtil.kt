package com.valrefen.fcc

import android.content.Context
import com.valrefen.logger.LogLevel
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class LogUtil {
    companion object {
        /**
         * One lock guards appending and reading so a read never sees a half-written append.
         * SimpleDateFormat is not thread-safe, so each use of these shared formatters locks it.
         */
        private val lock = Any()
        private val logTimestampFormatter =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
        private val logFileNameFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        @JvmStatic
        fun getMessage(timeStamp: Date, level: LogLevel, message:String): String {
            // Gives, for example, "2024-01-05 09:03:07.042 INFO: started" for a level named INFO.
            return "${synchronized(logTimestampFormatter) { logTimestampFormatter.format(timeStamp) }} ${level.name}: $message"
        }

        /**
         * Appends the supplied text to the supplied file.
         * Can be called if the file doesn't exist yet. Will be created.
         *
         * @param text - The text that should be inserted.
         */
        @JvmStatic
        internal fun appendLog(directoryString: String, fileString: String, text: String) {
            synchronized(lock) {
                // The directory must exist before the file inside it can be created.
                val directory = File(directoryString).mkdirIfNotExists()
                val fileToLog = File(directory, fileString).createNewFileIfNotExists()
                fileToLog.appendToFile(text)
            }
        }

        /**
         * Read all log files and return concatenated log text.
         *
         * @return A string containing the log text.
         */
        @Throws(IOException::class)
        @JvmStatic
        fun getAllLogs(filesDir: String): String {
            synchronized(lock) {
                val allText = StringBuilder()
                // A missing logs directory yields an empty string rather than an error.
                getLogFiles(filesDir)?.forEach {
                    // Each file's name is written as a header line ahead of its contents.
                    allText.append(it.name).append("\n")
                    allText.append(it.readContents()).append("\n")
                }
                return allText.toString()
            }
        }

        /**
         * Gets the log files in the logs directory.
         */
        @JvmStatic
        fun getLogFiles(filesDir: String) : Array<File>? {
            // LOGS_DIRECTORY carries both slashes, so a filesDir of "/data/app/files" gives
            // "/data/app/files/logs/".
            val root = "$filesDir$LOGS_DIRECTORY"
            val logDirectory = File(root)
            if (logDirectory.exists()) {
                // listFiles may still return null, for instance if the path is not a directory.
                return logDirectory.listFiles()
            }
            return null
        }

        /**
         * Zip all the log files in the internal storage logs directory. Saves the resulting
         * file to the cache directory and returns the File object pointing to it
         */
        @Throws(IOException::class)
        @JvmStatic
        fun zipLogFiles(context: Context): File? {
            val filesDir = context.filesDir
            var logFiles: List<File>? = 
                getLogFiles(filesDir.path)?.toList()

            var logZipFile: File? = null

            // Returns null when there is nothing to zip, so callers must handle a missing zip.
            if (logFiles != null && !logFiles.isEmpty()) {
                logZipFile = File(context.cacheDir, ZIP_FILE)
                logZipFile = zipFiles(logFiles, logZipFile)
            }
            return logZipFile
        }

        /**
         * Zips the given files returns the resulting zip file
         */
        @Throws(IOException::class)
        private fun zipFiles(files: List<File>, logZipFile: File) : File {
            // Any earlier zip is replaced, not appended to.
            if (logZipFile.exists()) {
                logZipFile.delete()
            }
            logZipFile.createNewFile()
            
            ZipOutputStream(BufferedOutputStream(logZipFile.outputStream())).use { out ->
                for (file in files) {
                    // Files of zero or one byte are left out of the archive.
                    if (file.length() <= 1) {
                        continue
                    }
                    BufferedInputStream(file.inputStream()).use { origin ->
                        val entry = ZipEntry(file.name)
                        // The entry must be opened before its bytes are copied; the next
                        // putNextEntry closes it.
                        out.putNextEntry(entry)
                        origin.copyTo(out, 1024)
                    }
                }
            }
            return logZipFile
        }

        @JvmStatic
        fun generateLogFileName(date: Date): String {
            // A date gives, for example, "AFCC-LOG-2024-01-05.log", which getDateFromLogFileName
            // turns back into that day at midnight.
            return "$FILE_PREFIX${synchronized(logFileNameFormatter) { logFileNameFormatter.format(date) }}$LOG_EXTENSION"
        }

        @Throws(ParseException::class)
        @JvmStatic
        fun getDateFromLogFileName(fileString: String): Date {
            // Any name that does not start with a parseable yyyy-MM-dd date throws ParseException.
            return synchronized(logFileNameFormatter) { logFileNameFormatter.parse(
                fileString.replace(FILE_PREFIX, "")
                    .replace(LOG_EXTENSION, "")) }
        }

    }
}
