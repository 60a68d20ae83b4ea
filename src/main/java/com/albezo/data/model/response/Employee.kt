/*
 * Gson model for one employee, with both fields nullable when absent in the JSON.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class Employee(
    @SerializedName("employeeID") val employeeID: String? = null,
    @SerializedName("name") val name: String? = null
)
