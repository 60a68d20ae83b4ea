/*
 * Holds one department record read from JSON by Gson, with each JSON key mapped onto its field
 * through @field:SerializedName, the annotation target being the backing field that Gson fills.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so any key absent from the JSON leaves
 * its field null and callers must null-check. Time values such as modifiedTime and modifiedOn stay
 * unparsed strings.
 */
data class DepartmentResponse(

	@field:SerializedName("departmentID")
	var departmentID: Long? = null,

	@field:SerializedName("departmentName")
	var departmentName: String? = null,

	@field:SerializedName("maxPrice")
	var maxPrice: Double? = null,

	@field:SerializedName("minPrice")
	var minPrice: Double? = null,

	@field:SerializedName("taxable")
	var taxable: Boolean? = null,

	@field:SerializedName("departmentType")
	var departmentType: String? = null,

	@field:SerializedName("modifiedTime")
	var modifiedTime: String? = null,

	@field:SerializedName("status")
	var status: String? = null,

	@field:SerializedName("serializationLevel")
	var serializationLevel: Int? = null,

	@field:SerializedName("discountEligible")
	var discountEligible: Boolean? = null,

	@field:SerializedName("idVerificationEligible")
	var idVerificationEligible: Boolean? = null,

	@field:SerializedName("ebtEligible")
	var ebtEligible: Boolean? = null,

	@field:SerializedName("modifiedOn")
	var modifiedOn: String? = null,

	@field:SerializedName("id")
	var id: Long? = null

)
