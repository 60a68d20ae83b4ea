/*
 * Wraps the employee list found under the JSON key EmployeeResponse, null when missing.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class EmployeeResponse(
	@SerializedName("EmployeeResponse")
	val employeeResponse: List<EmployeeResponseItem>? = null
)
