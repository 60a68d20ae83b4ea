/*
 * Passes the StyleEntity list to the callback once, in its given order.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.StyleEntity

internal fun notifyStyles(callback: (List<StyleEntity>) -> Unit, response: List<StyleEntity>) {
    callback(response)
}
