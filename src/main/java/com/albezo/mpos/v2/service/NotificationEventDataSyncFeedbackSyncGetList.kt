/*
 * Gson TypeToken capturing List<FeedbackQuestionsResponse> so JSON arrays deserialize into typed
 * elements.
 */
package com.albezo.mpos.v2.service

import com.google.gson.reflect.TypeToken
import com.albezo.data.model.response.FeedbackQuestionsResponse

internal class NotificationEventDataSyncFeedbackSyncGetList :
    TypeToken<List<FeedbackQuestionsResponse>>()
