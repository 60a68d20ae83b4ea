/*
 * Holds an employee id read from JSON key "id", null when absent.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class CloverEmployee(

    @SerializedName("id")
    val id: String? = null
)
