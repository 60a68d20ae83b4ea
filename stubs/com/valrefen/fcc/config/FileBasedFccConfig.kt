// Stands in for the payment SDK's FileBasedFccConfig: a kernel configuration that is a downloaded file, converted
// into its object and swapped in whole.
package com.valrefen.fcc.config

import java.io.File

interface FileBasedFccConfig<T> : FccConfig<T> {
    fun updateFromFile(file: File): T?

    fun convert(file: File): T?
}
