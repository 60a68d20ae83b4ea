/*
 * Holds one feedback answer, tied to its question through questionID.
 */
package com.albezo.data.local.db.entity

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName names the Gson JSON key for its field, and every field defaults to null.
 */
data class FeedbackAnswersEntity(

	@field:SerializedName("answerID")
	val answerID: Int? = null,

	@field:SerializedName("questionID")
	val questionID: Int? = null,

	@field:SerializedName("answer")
	val answer: String? = null,

	@field:SerializedName("status")
	val status: String? = null
)
