/*
 * Holds an optional name and employee ID, both defaulting to null.
 */
package com.albezo.data.model.response

data class ForcedBy (
    val name : String? = null,
    val employeeID : Int? = null
)
