/*
 * Holds one quick pick menu from a response, with its pages nested inside; only the menu ID is
 * non-nullable.
 */
package com.albezo.data.model.response

data class QuickPickMenuModel(
    val quickPickMenuID: Long,
    val modifiedDate: String?,
    val name: String?,
    val registerID: Long?,
    val status: String?,
    val storeID: Long?,
    val venueID: Long?,
    val quickPickPages: List<QuickPickPageModel>?
)
