/*
 * Holds a possibly null list of customer assignment entities and passes it, null included, to the
 * callBack when invoked.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.CustomerAssignmentsEntity

internal class CustomerAssignmentByUserNumberCallback(
    private val callBack: (List<CustomerAssignmentsEntity>?) -> Unit,
    private val response: List<CustomerAssignmentsEntity>?
) {

    operator fun invoke() {
        callBack(response)
    }
}
