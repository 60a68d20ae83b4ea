/*
 * Kotlin extensions that turn JSON strings into maps, lists and objects with Gson, and objects
 * back into JSON. Every call builds a new Gson instance.
 */
package com.albezo.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified K, reified V> String.toMapByGson(): Map<K, V> {
    return if (this.isNotEmpty()) {
        // K and V are passed as plain classes, so a generic value type such as a list is read with
        // its element type erased.
        Gson().fromJson(
            this, TypeToken.getParameterized(
                HashMap::class.java,
                K::class.java,
                V::class.java
            ).type
        )
    } else emptyMap()
}

inline fun <reified T> String.toListByGson(): List<T> {
    return if (this.isNotEmpty()) {
        Gson().fromJson(
            this,
            TypeToken.getParameterized(ArrayList::class.java, T::class.java).type
        )
    } else emptyList()
}

inline fun <reified T> String.toObjectByGson(): T {
    return Gson().fromJson(this, T::class.java)
}

fun <T> String.toObjectByGson(cls: Class<T>): T {
    return Gson().fromJson(this, cls)
}

fun Any.toStringByGson(): String {
    return Gson().toJson(this)
}

/**
 * Copies a value between types by writing it as JSON and reading that JSON as O. The anonymous
 * TypeToken keeps O's full generic type, and any failure gives null.
 */
inline fun <T, reified O> T.mapTo(): O? {
    return try {
        Gson().fromJson(
            Gson().toJson(this),
            object : TypeToken<O>() {}.type
        )
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
