/*
 * An immutable collection entry whose properties all default to null, including its nested
 * DetailsItem list.
 */
package com.albezo.data.model.response

data class SubCollectionsItem(
    val name: String? = null,
    val details: List<DetailsItem>? = null,
    val id: Int? = null,
    val collectionID: Int? = null,
    val color: String? = null
)
