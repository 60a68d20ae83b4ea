/*
 * Maps a display-order setup JSON object onto nested data classes through Gson: audit users,
 * register, status, and a details list pairing an attribute with a setup id. Absent keys leave
 * properties null.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class DisplayOrderSetupResponse(

	@field:SerializedName("createdBy")
	val createdBy: CreatedBy? = null,

	@field:SerializedName("createdOn")
	val createdOn: String? = null,

	@field:SerializedName("details")
	val details: List<Detail?>? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("modifiedBy")
	val modifiedBy: ModifiedBy? = null,

	@field:SerializedName("modifiedOn")
	val modifiedOn: String? = null,

	@field:SerializedName("register")
	val register: Register? = null,

	@field:SerializedName("status")
	val status: String? = null
) {
	data class CreatedBy(

		@field:SerializedName("userID")
		val userID: Int? = null,

		@field:SerializedName("userName")
		val userName: String? = null
	)

	/**
	 * One entry of details; both the list itself and each entry in it may be null.
	 */
	data class Detail(

		@field:SerializedName("attribute")
		val attribute: Attribute? = null,

		@field:SerializedName("setup")
		val setup: Setup? = null,

		@field:SerializedName("id")
		val id: Int? = null
	) {
		data class Attribute(

			@field:SerializedName("id")
			val id: Int? = null,

			@field:SerializedName("type")
			val type: String? = null
		)

		data class Setup(

			@field:SerializedName("id")
			val id: Int? = null
		)
	}

	/**
	 * Same keys and field types as CreatedBy, kept as a separate type.
	 */
	data class ModifiedBy(

		@field:SerializedName("userID")
		val userID: Int? = null,

		@field:SerializedName("userName")
		val userName: String? = null
	)

	data class Register(

		@field:SerializedName("id")
		val id: Int? = null,

		@field:SerializedName("name")
		val name: String? = null
	)
}
