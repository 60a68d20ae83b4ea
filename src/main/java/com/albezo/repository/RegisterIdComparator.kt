/*
 * Orders gift settings by register id compared as text, so a null register compares as "null" and
 * "10" sorts before "9".
 */
package com.albezo.repository

import com.albezo.data.local.db.entity.GiftSettingsEntity

class RegisterIdComparator : Comparator<GiftSettingsEntity> {
    override fun compare(o: GiftSettingsEntity, o1: GiftSettingsEntity): Int {
        return compareValues(
            o.register?.registerID.toString(),
            o1.register?.registerID.toString()
        )
    }
}
