/*
 * Response model for a collection; every field is nullable and defaults to null.
 */
package com.albezo.data.model.response

data class Collection(
    val name: String? = null,
    val details: List<DetailsItem?>? = null,
    val id: Int? = null,
    val subCollections: List<SubCollectionsItem?>? = null,
    val color: String? = null
)
