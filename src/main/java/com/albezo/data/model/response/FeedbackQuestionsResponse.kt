/*
 * Describes one feedback question as Gson reads it from JSON: its id, text, types, status, and the
 * venue, store and register it is tied to.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so a missing key leaves it null.
 */
data class FeedbackQuestionsResponse(

    @SerializedName("metricsType") val metricsType: String? = null,
    @SerializedName("questionID") val questionID: Int? = null,
    @SerializedName("question") val question: String? = null,
    @SerializedName("hostType") val hostType: String? = null,
    @SerializedName("answerType") val answerType: String? = null,
    @SerializedName("questionType") val questionType: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("venue") val venue: Venue? = null,
    @SerializedName("store") val store: Store? = null,
    @SerializedName("register") val register: Register? = null,

)
