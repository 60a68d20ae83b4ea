/*
 * A mutable list of CollectionEntity rows; each override only calls the ArrayList version, so
 * lookups and removals match by the entity's equals exactly as ArrayList does.
 */
package com.albezo.data.model.response

import com.albezo.data.local.db.entity.CollectionEntity

class CollectionModel : ArrayList<CollectionEntity>() {
    override fun contains(entity: CollectionEntity): Boolean {
        return super.contains(entity)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(entity: CollectionEntity): Int {
        return super.indexOf(entity)
    }

    override fun lastIndexOf(entity: CollectionEntity): Int {
        return super.lastIndexOf(entity)
    }

    override fun remove(entity: CollectionEntity): Boolean {
        return super.remove(entity)
    }

    /**
     * Throws IndexOutOfBoundsException when i is outside 0 until size.
     */
    override fun removeAt(i: Int): CollectionEntity {
        return super.removeAt(i)
    }
}
