// Stands in for the payment SDK's FccConfig: one configuration of the payment kernel, read, saved and cached.
package com.valrefen.fcc.config

interface FccConfig<T> {
    fun get(): T?

    fun exists(): Boolean

    fun save(config: T)

    fun clearCachedValues()
}
