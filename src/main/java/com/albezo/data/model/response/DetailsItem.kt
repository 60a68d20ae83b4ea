/*
 * Plain item record whose fields are all nullable and default to null.
 */
package com.albezo.data.model.response

data class DetailsItem(

	val typeID: String? = null,

	val id: Int? = null,

	val name: String? = null,

	val type: String? = null,

	val imageURL: String? = null,

	val color: String? = null

)
