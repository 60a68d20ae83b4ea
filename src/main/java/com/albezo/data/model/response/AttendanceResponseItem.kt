/*
 * Holds one employee's attendance at a venue and store, with its time entries and total time.
 */
package com.albezo.data.model.response

data class AttendanceResponseItem(

	val venueName: String? = null,

	val employeeName: String? = null,

	val entries: List<EntriesItem>? = null,

	val totalTime: Int? = null,

	val venueID: String? = null,

	val employeeID: Int? = null,

	val storeName: String? = null,

	val storeID: String? = null
)
