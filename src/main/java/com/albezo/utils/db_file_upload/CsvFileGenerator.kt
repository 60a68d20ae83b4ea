package com.albezo.utils.db_file_upload

import android.database.Cursor
import android.util.Log
import com.albezo.module.LibraryModule
import com.opencsv.CSVWriter
import java.io.File
import java.io.FileWriter

class CsvFileGenerator {
    fun generateCsvFile(curCSV: Cursor): String {

        // exporting
        val folder = File(LibraryModule.application.filesDir.toString() + File.separator + "files")

        //Creating the folder on the device if it does not exist
        if (!folder.exists()) {
            folder.mkdirs()
        }

        //Creating the csv file
        val file = File(folder, "table_csv.csv")

        try {
            file.createNewFile()

            //Creating the writer
            val csvWrite = CSVWriter(FileWriter(file))

            //Getting the column names from the cursor
            val arrStr = curCSV.columnNames

            //Writing them to the file
            csvWrite.writeNext(arrStr)

            //Looping through the cursor and writing all the data to the file
            while (curCSV.moveToNext()) {
                val arrayList = ArrayList<String>()
                for (i in curCSV.columnNames.indices) {
                    arrayList.add(if (curCSV.getString(i) == null || curCSV.getString(i).isEmpty()) "null" else curCSV.getString(i))
                }

                val arrStrRows = arrayList.toTypedArray()
                csvWrite.writeNext(arrStrRows)
            }

            csvWrite.close()
            curCSV.close()
        } catch (sqlEx: Exception) {
            Log.e("MainActivity", sqlEx.message, sqlEx)
        }
        return file.absolutePath
    }
}
