/*
 * Holds a list of color entities and passes it unchanged to the callback on invoke.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.ColorEntity

internal class ColorsFromLocalCallback(
    private val callback: (List<ColorEntity>) -> Unit,
    private val response: List<ColorEntity>
) {

    operator fun invoke() {
        callback(response)
    }
}
