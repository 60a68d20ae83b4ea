/*
 * Room row for a quick pick menu and its store, venue and register IDs, keyed by a caller-supplied
 * menu ID.
 */
package com.albezo.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "quick_pick_menu")
data class QuickPickMenuEntity(

    @PrimaryKey
    val quickPickMenuID: Long,
    val modifiedDate: String?,
    val name: String?,
    val registerID: Long?,
    val status: String?,
    val storeID: Long?,
    val venueID: Long?

)
