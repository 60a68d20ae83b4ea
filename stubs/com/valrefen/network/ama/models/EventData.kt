// Stands in for com.valrefen.network.ama.models.EventData of the payment gateway client library (not served by any registry): data attached to a reported event, written as JSON.
package com.valrefen.network.ama.models

import android.util.JsonWriter

interface EventData {
    fun toJson(): String
    fun addJsonObject(jsonWriter: JsonWriter)
}
