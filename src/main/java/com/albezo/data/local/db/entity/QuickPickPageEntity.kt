/*
 * Holds a page's name, description, colour, image, start and end times, status and sequence order
 * as one immutable value.
 */
package com.albezo.data.local.db.entity

/**
 * Only quickPickPageID, sequence, status and quickPickMenuID are required; the rest may be null.
 */
data class QuickPickPageEntity(
    val quickPickPageID: Long,
    val description: String?,
    val sequence: Int,
    val startTime: String?,
    val status: String,
    val color: String?,
    val endTime: String?,
    val image: String?,
    val modifiedDate: String?,
    val name: String?,
    val quickPickMenuID: Int
)
