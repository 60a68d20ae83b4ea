/*
 * Maps integer storage codes to enum constants, returning Unknown for any code without a match.
 */
package com.valrefen.network.ama.models

import kotlin.jvm.JvmStatic

enum class StorageType private constructor(val value: Int) {
    Unknown(0),
    Azure(1),
    FilePath(2);

    companion object {

        @JvmStatic fun getStorageType(value: Int): StorageType {
            for (type in values())
                if (value == type.value) return type

            return Unknown
        }
    }
}
