/*
 * Holds one question record decoded by Gson, together with its answer options and its venue, store
 * and register links. Every field is nullable and defaults to null.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Both the answers list and each of its entries may be null, so "answers": [null] decodes to a
 * one-element list holding null.
 */
data class Questions(

    @field:SerializedName("metricsType")
    val metricsType: String? = null,

    @field:SerializedName("venue")
    val venue: Venue? = null,

    @field:SerializedName("questionID")
    val questionID: Int? = null,

    @field:SerializedName("question")
    val question: String? = null,

    @field:SerializedName("hostType")
    val hostType: String? = null,

    @field:SerializedName("answerType")
    val answerType: String? = null,

    @field:SerializedName("answers")
    val answers: List<Answers?>? = null,

    @field:SerializedName("store")
    val store: Store? = null,

    @field:SerializedName("questionType")
    val questionType: String? = null,

    @field:SerializedName("status")
    val status: String? = null,

    @field:SerializedName("register")
    val register: Register? = null
)
