/*
 * Lists the entries of the ama-pal folder under a given files directory, returning null if that
 * folder is missing or cannot be listed.
 */
package com.valrefen.fcc

import java.io.File

class AmaUtil {

    companion object {

        @JvmStatic
        fun getPalPackages(filesDir: String): Array<File>? {
            val palDir = filesDir + "/ama-pal/"
            val dirFile = File(palDir)
            if (dirFile.exists()) return dirFile.listFiles()
            return null
        }

    }

}
