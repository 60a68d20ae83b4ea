/*
 * Declares suspend calls that fetch feedback questions and answers as wrapped response lists. It
 * also declares bulk deletion of either kind, given a list of Long ids.
 */
package com.albezo.domain.repository

import com.albezo.data.model.response.FeedbackAnswersResponse
import com.albezo.data.model.response.FeedbackQuestionsResponse
import com.albezo.repository.ResponseResult

interface FeedbackRepository {
    suspend fun deleteFeedbackAnswerByIDs(ids: List<Long>)
    suspend fun deleteFeedbackQuestionByIDs(ids: List<Long>)
    suspend fun getFeedbackAnswers(): ResponseResult<List<FeedbackAnswersResponse>>
    suspend fun getFeedbackQuestions(): ResponseResult<List<FeedbackQuestionsResponse>>
}
