/*
 * A topic subscription request holding a createTopic value, a topic name and type, and a token,
 * all mutable strings that default to null.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

data class TopicSubscribeRequest(
    @SerializedName("createTopic")
    var createTopic: String? = null,

    @SerializedName("topicName")
    var topicName: String? = null,

    @SerializedName("token")
    var token: String? = null,

    @SerializedName("topicType")
    var topicType: String? = null,
)
