/*
 * Groups feedback questions with their venue, store and register, as Gson reads them from JSON.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class FeedbackAnswersResponse(

	@field:SerializedName("venue")
	val venue: Venue? = null,

	@field:SerializedName("questions")
	val questions: List<Questions>? = null,

	@field:SerializedName("store")
	val store: Store? = null,

	@field:SerializedName("status")
	val status: String? = null,

	@field:SerializedName("register")
	val register: Register? = null,

)
