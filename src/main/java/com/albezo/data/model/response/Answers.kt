/*
 * Holds one answer to a question as parsed from JSON, each field tied to its key by
 * @SerializedName and null when absent.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class Answers(

	@field:SerializedName("answerID")
	val answerID: Int? = null,

	@field:SerializedName("questionID")
	val questionID: Int? = null,

	@field:SerializedName("answer")
	val answer: String? = null,

	@field:SerializedName("status")
	val status: String? = null
)
