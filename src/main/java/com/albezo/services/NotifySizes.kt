/*
 * Passes the whole SizeEntity list to the callback once, without filtering or copying.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.SizeEntity

internal fun notifySizes(callback: (List<SizeEntity>) -> Unit, response: List<SizeEntity>) {
    callback(response)
}
