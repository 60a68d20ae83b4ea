/*
 * Holds the JSON reply that describes one uploaded file, with Gson mapping each key named in
 * @SerializedName onto a property. Every property is nullable and defaults to null, so a key
 * absent from the reply reads as null.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class FileUploadResponse (

	@SerializedName("accessibility") val accessibility : String? = null,
	@SerializedName("association") val association : List<Association>? = null,
	@SerializedName("createdOn") val createdOn : String? = null,
	@SerializedName("extension") val extension : String? = null,
	@SerializedName("fileID") val fileID : Int? = null,
	@SerializedName("fileName") val fileName : String? = null,
	@SerializedName("mimeType") val mimeType : String? = null,
	@SerializedName("url") val url : String? = null
){
	/**
	 * Each entry in the association list has three optional strings. Note that typeID is a String
	 * here, while fileID above is an Int.
	 */
	data class Association ( @SerializedName("relationship") val relationship : String? = null, @SerializedName("type") val type : String? = null, @SerializedName("typeID") val typeID : String? = null )
}
