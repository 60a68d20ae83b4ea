/*
 * Passes a stored list of tax type entities to the callback each time it is invoked.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.TaxTypeEntity

internal class GetTaxesFromLocalCallback(
    private val callback: (List<TaxTypeEntity>) -> Unit,
    private val response: List<TaxTypeEntity>
) {
    operator fun invoke() {
        callback(response)
    }


}
