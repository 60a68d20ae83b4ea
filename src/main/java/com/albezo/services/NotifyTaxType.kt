/*
 * Forwards the TaxTypeEntity to the callback once, with no checks or changes.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.TaxTypeEntity

internal fun notifyTaxType(callback: (TaxTypeEntity) -> Unit, response: TaxTypeEntity) {
    callback(response)
}
