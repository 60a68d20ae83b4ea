package com.albezo.utils

import java.net.ConnectException
import java.net.UnknownHostException

class Util {
    companion object {
        fun isConnectionError(throwable: Throwable): Boolean {
            return throwable is ConnectException || throwable is UnknownHostException
        }
    }
}
