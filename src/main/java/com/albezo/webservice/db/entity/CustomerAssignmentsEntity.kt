/*
 * Pairs a category ID with a customer number; neither may be null.
 */
package com.albezo.webservice.db.entity

data class CustomerAssignmentsEntity(
    var categoryID: Int,
    var customerNumber: String
)
