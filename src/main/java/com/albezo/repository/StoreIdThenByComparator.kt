/*
 * Compares with thenBy first and uses the store ids, compared as text, only to break a tie, so a
 * missing store becomes the string "null".
 */
package com.albezo.repository

import com.albezo.data.local.db.entity.GiftSettingsEntity

class StoreIdThenByComparator(private val thenBy: Comparator<GiftSettingsEntity>) :
    Comparator<GiftSettingsEntity> {
    override fun compare(o: GiftSettingsEntity, o1: GiftSettingsEntity): Int {
        var result = thenBy.compare(o, o1)
        if (result == 0) {
            result = compareValues(o.store?.id.toString(), o1.store?.id.toString())
        }
        return result
    }
}
