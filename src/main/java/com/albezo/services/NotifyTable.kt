/*
 * Hands the TableEntity to the callback on the caller's thread, then returns.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.TableEntity

internal fun notifyTable(callback: (TableEntity) -> Unit, response: TableEntity) {
    callback(response)
}
