/*
 * Fetches feedback questions and feedback configurations from the CRM service, stores a copy of
 * them in the local database through the feedback DAO, and returns the network data wrapped in
 * ResponseResult. Each item is turned into a database entity by writing it to JSON with Gson and
 * reading that JSON back as the entity type, so fields carry over wherever their JSON names match.
 * Answers are collected by walking configurations, then questions, then answers, and skipping any
 * level that is null. The delete methods only touch the local tables by ID and make no network
 * call.
 */
package com.albezo.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.albezo.data.R
import com.albezo.data.local.db.entity.FeedbackAnswersEntity
import com.albezo.data.local.db.entity.FeedbackQuestionsEntity
import com.albezo.data.model.response.FeedbackAnswersResponse
import com.albezo.data.model.response.FeedbackQuestionsResponse
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.domain.repository.FeedbackRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.utils.getErrorMessage

class FeedbackRepositoryImpl(private val networkModule: NetworkModule,
                             private val storageModule: StorageModule,
                             private val resourceModule: ResourceModule,
                             private val environmentRepository: EnvironmentRepository) : FeedbackRepository {
    /**
     * A successful fetch stores the questions and returns them; failures return a parsed server
     * message, an exception message, or the generic string.
     */
    override suspend fun getFeedbackQuestions(): ResponseResult<List<FeedbackQuestionsResponse>> {
        try {
            val response = networkModule.apiService.getFeedbackQuestions(
                    environmentRepository.getFullUrl("v2.service.crm", "/console/crm/feedbk/configurations/questions"))
            if (response.isSuccessful) {
                response.body()?.let {
                    val feedbackQuestions = mutableListOf<FeedbackQuestionsEntity>()
                    for (question in it) {
                        // The type token is built on every pass of the loop; a question whose JSON
                        // cannot be read as an entity is skipped, so fewer rows may be stored than
                        // are returned.
                        val feedbackQuestionEntityType = object : TypeToken<FeedbackQuestionsEntity>() {}.type
                        val feedbackQuestionEntity: FeedbackQuestionsEntity? = try {
                            Gson().fromJson(Gson().toJson(question), feedbackQuestionEntityType)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            null
                        }
                        feedbackQuestionEntity?.let { feedbackQuestion ->
                            feedbackQuestions.add(feedbackQuestion)
                        }
                    }
                    // The insert runs before the success is returned, so an exception from the DAO
                    // reaches the catch below and the caller receives an error even though the
                    // fetch worked.
                    storageModule.libraryDatabase.feedBKDao().insertAllFeedBKQuestions(feedbackQuestions)
                    return ResponseResult.success(it)
                }
            } else {
                // A non-successful status is answered with the server's own message when one can
                // be parsed from the error body; otherwise control falls through to the generic
                // string.
                val errorMessage = response.errorBody().getErrorMessage()
                if (errorMessage != null) {
                    return ResponseResult.error(errorMessage)
                }
            }
        } catch (e: Throwable) {
            // Any throwable, whether from the network, conversion or storage, becomes an error; a
            // throwable with no message yields the text "null".
            return ResponseResult.error(e.message.toString())
        }

        // A successful response without a body, or a failed one whose error body has no message
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * Removes stored questions by their IDs without contacting the server.
     */
    override suspend fun deleteFeedbackQuestionByIDs(ids: List<Long>) {
        storageModule.libraryDatabase.feedBKDao().deleteFeedBKQuestionByIDs(ids)
    }


    /**
     * Returns and fails in the same ways as getFeedbackQuestions, but the rows it stores are
     * answers flattened out of the nested response: two configurations, each holding one question
     * with three answers, give six stored entities while the returned list still holds two
     * configurations.
     */
    override suspend fun getFeedbackAnswers(): ResponseResult<List<FeedbackAnswersResponse>> {
        try {
            val response = networkModule.apiService.getFeedbackAnswers(
                    environmentRepository.getFullUrl("v2.service.crm", "/console/crm/feedbk/configurations"))
            if (response.isSuccessful) {
                response.body()?.let {
                    val feedbackAnswers = mutableListOf<FeedbackAnswersEntity>()
                    for (configuration in it) {
                        val questions = configuration.questions
                        questions?.let { questionList ->
                            for (question in questionList) {
                                // Question elements may themselves be null, and the safe call
                                // skips them along with any question whose answer list is null.
                                val answers = question?.answers
                                answers?.let { answerList ->
                                    for (answer in answerList) {
                                        val feedbackAnswerEntityType = object : TypeToken<FeedbackAnswersEntity>() {}.type
                                        val feedbackAnswerEntity: FeedbackAnswersEntity? = try {
                                            Gson().fromJson(Gson().toJson(answer), feedbackAnswerEntityType)
                                        } catch (e: java.lang.Exception) {
                                            e.printStackTrace()
                                            null
                                        }
                                        feedbackAnswerEntity?.let { feedbackAnswer ->
                                            feedbackAnswers.add(feedbackAnswer)
                                        }

                                    }
                                }
                            }
                        }
                    }
                    // The insert is called even when no answers were collected, in which case it
                    // receives an empty list.
                    storageModule.libraryDatabase.feedBKDao().insertAllFeedBKAnswers(feedbackAnswers)
                    return ResponseResult.success(it)
                }
            } else {
                val errorMessage = response.errorBody().getErrorMessage()
                if (errorMessage != null) {
                    return ResponseResult.error(errorMessage)
                }
            }
        } catch (e: Throwable) {
            return ResponseResult.error(e.message.toString())
        }

        // A successful response without a body, or a failed one whose error body has no message
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * Removes stored answers by their IDs, with no network call.
     */
    override suspend fun deleteFeedbackAnswerByIDs(ids: List<Long>) {
        storageModule.libraryDatabase.feedBKDao().deleteFeedBKAnswerByIDs(ids)
    }
}
