/*
 * Declares the storage operations for feedback questions and their answers: inserting one or many
 * of each, reading questions by answer type or host type, loading questions paired with their
 * answers, and deleting questions by ID.
 */
package com.albezo.webservice.db.dao;

import com.albezo.webservice.db.entity.FeedbkAnswersEntity;
import com.albezo.webservice.db.entity.FeedbkQuestionsEntity;
import com.albezo.webservice.db.relation.FeedbkQuestionsWithAnswers;

import java.util.List;

public interface FeedbkQuestionAnswersDao {

    void insertQuestions(FeedbkQuestionsEntity feedbkQuestionsEntity);

    /**
     * Returns one row ID for each question inserted, in the order of the input list.
     */
    List<Long> insertQuestionsList(List<FeedbkQuestionsEntity> feedbkAnswersEntity);

    void insertAnswers(FeedbkAnswersEntity feedbkAnswersEntity);

    void insertAnswersList(List<FeedbkAnswersEntity> feedbkAnswersEntity);

    List<FeedbkQuestionsEntity> getFeedbkQuestionsByAnsType(String ansType);

    FeedbkQuestionsEntity getFeedbkQuestionsByHostType(String hostType);

    List<FeedbkQuestionsWithAnswers> getFeedbkQuestionsWithAnswers();

    List<FeedbkQuestionsWithAnswers> getFeedbkQuestionsWithAnswers(String ansType);

    /**
     * Returns a single pair, or null when no question has the given host type.
     */
    FeedbkQuestionsWithAnswers getFeedbkQuestionsWithAnsByHostType(String hostType);

    void deleteFeedbkQuestionsByIDs(List<String> ids);
}
