// Stands in for the payment SDK's FileOp: an operation run on a configuration file under the file manager's lock.
package com.valrefen.fcc.config

import java.io.File

interface FileOp {
    fun execute(file: File)
}
