/*
 * Holds nullable login, logout and totalTime, read from JSON keys matching the property names.
 */
package com.albezo.data.model.response

data class EntriesItem(
    val logout: Logout? = null,

    val totalTime: Int? = null,

    val login: Login? = null
)
