/*
 * Carries one color entity, or null, and delivers it to the callback on invoke.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.ColorEntity

internal class ColorByIdFromLocalCallback(
    private val callback: (ColorEntity?) -> Unit,
    private val response: ColorEntity?
) {

    operator fun invoke() {
        callback(response)
    }
}
