// Stands in for the payment SDK's ConfigReadResult: the settings a device read back, one entry a requested key
// (its value, or a failure when the device has no such setting).
package com.valrefen.poilib

class ConfigReadResult(entries: Array<ConfigReadEntry>) {
    val data: List<ConfigReadEntry> = entries.toList()

    sealed class ConfigReadEntry(val key: String, val value: String?) {
        abstract val isSuccessfulRead: Boolean

        class SuccessEntry(key: String, value: String) : ConfigReadEntry(key, value) {
            override val isSuccessfulRead: Boolean get() = true
        }

        class FailureEntry(key: String) : ConfigReadEntry(key, null) {
            override val isSuccessfulRead: Boolean get() = false
        }
    }
}
