/*
 * Single-method listener that receives a Gson JsonObject from its caller.
 */
package com.albezo.data.callback

import com.google.gson.JsonObject

interface DataServiceCallback {
    fun onSyncData(jsonObject: JsonObject)
}
