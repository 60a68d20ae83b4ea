/*
 * Holds one quick-pick page: display fields, optional schedule times, its menu and page IDs,
 * sequence, status and optional detail entries.
 */
package com.albezo.data.model.response

data class QuickPickPageModel(
    val color: String,
    val description: String?,
    val endTime: String?,
    val image: String?,
    val modifiedDate: String?,
    val name: String,
    val quickPickMenuID: Int,
    val quickPickPageDetails: List<QuickPickPageDetailModel>?,
    val quickPickPageID: Long,
    val sequence: Int,
    val startTime: String?,
    val status: String
)
