/*
 * Forwards the season to a callback typed as nullable, but the value passed is never null.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.SeasonEntity

internal suspend fun DataServiceImpl.getSeasonByIdFromLocalCallback(
    callback: (season: SeasonEntity?) -> Unit,
    response: SeasonEntity
) {
    callback(response)
}
