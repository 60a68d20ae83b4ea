/*
 * Forwards the season list to a callback that accepts null, though this value is never null.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.SeasonEntity

internal suspend fun DataServiceImpl.getSeasonFromLocalCallback(
    callback: (season: List<SeasonEntity>?) -> Unit,
    response: List<SeasonEntity>
) {
    callback(response)
}
