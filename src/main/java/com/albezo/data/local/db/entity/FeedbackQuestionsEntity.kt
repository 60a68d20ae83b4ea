/*
 * Holds one feedback question with its metrics, host, answer and question types, its status, and
 * the optional venue, store and register it belongs to.
 */
package com.albezo.data.local.db.entity

import com.google.gson.annotations.SerializedName
import com.albezo.data.model.response.Register
import com.albezo.data.model.response.Store
import com.albezo.data.model.response.Venue

/**
 * Gson fills each field from the JSON key in its SerializedName; a missing key leaves that field
 * null, since every field is nullable and defaults to null.
 */
data class FeedbackQuestionsEntity(

	@field:SerializedName("metricsType")
	val metricsType: String?=null,

	@field:SerializedName("questionID")
	val questionID: Int?=null,

	@field:SerializedName("question")
	val question: String?=null,

	@field:SerializedName("hostType")
	val hostType: String?=null,

	@field:SerializedName("answerType")
	val answerType: String?=null,

	@field:SerializedName("questionType")
	val questionType: String?=null,

	@field:SerializedName("status")
	val status: String?=null,

	@field:SerializedName("venue")
	val venue: Venue?=null,

	@field:SerializedName("store")
	val store: Store?=null,

	@field:SerializedName("register")
	val register: Register?=null
)
