/*
 * Saves feedback questions and answers in bulk and deletes either of them by id list.
 */
package com.albezo.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.albezo.data.local.db.entity.FeedbackAnswersEntity
import com.albezo.data.local.db.entity.FeedbackQuestionsEntity

/**
 * All calls here are blocking.
 */
@Dao
interface FeedBKDao {
    /**
     * Questions with existing keys are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllFeedBKQuestions(feedBkQuestions: List<FeedbackQuestionsEntity>)

    /**
     * Answers with existing keys are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllFeedBKAnswers(feedBkAnswers: List<FeedbackAnswersEntity>)

    /**
     * An empty id list deletes nothing.
     */
    @Query("DELETE FROM feedback_questions where id IN (:ids)")
    fun deleteFeedBKQuestionByIDs(ids: List<Long>): Unit

    /**
     * Ids not in the table are skipped.
     */
    @Query("DELETE FROM feedback_answers where id IN (:ids)")
    fun deleteFeedBKAnswerByIDs(ids: List<Long>): Unit
}
