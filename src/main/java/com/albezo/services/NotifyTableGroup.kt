/*
 * Passes the TableGroupEntity straight to the callback; callback exceptions propagate to the
 * caller.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.TableGroupEntity

internal fun notifyTableGroup(callback: (TableGroupEntity) -> Unit, response: TableGroupEntity) {
    callback(response)
}
