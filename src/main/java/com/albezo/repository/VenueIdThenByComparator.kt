/*
 * Compares with thenBy first and uses the venue ids, compared as text, only to break a tie, so a
 * missing venue becomes the string "null".
 */
package com.albezo.repository

import com.albezo.data.local.db.entity.GiftSettingsEntity

class VenueIdThenByComparator(private val thenBy: Comparator<GiftSettingsEntity>) :
    Comparator<GiftSettingsEntity> {
    override fun compare(o: GiftSettingsEntity, o1: GiftSettingsEntity): Int {
        var result = thenBy.compare(o, o1)
        if (result == 0) {
            result = compareValues(o.venue?.id.toString(), o1.venue?.id.toString())
        }
        return result
    }
}
