/*
 * Wraps a nullable list of attendance records returned in one response.
 */
package com.albezo.data.model.response

data class AttendanceResponse(

	val attendanceResponse: List<AttendanceResponseItem>? = null
)
