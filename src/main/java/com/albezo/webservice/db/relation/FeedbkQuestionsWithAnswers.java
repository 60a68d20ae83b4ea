/*
 * Joins one feedback question entity with its list of answer entities. The fields are public, so
 * the getters and setters are one of two paths, and both read and write the same references.
 */
package com.albezo.webservice.db.relation;

import com.albezo.webservice.db.entity.FeedbkAnswersEntity;
import com.albezo.webservice.db.entity.FeedbkQuestionsEntity;

import java.util.List;

public class FeedbkQuestionsWithAnswers {

    public FeedbkQuestionsEntity feedbkQuestions;

    public List<FeedbkAnswersEntity> feedbkAnswers;

    public FeedbkQuestionsEntity getFeedbkQuestions() {
        return feedbkQuestions;
    }

    public void setFeedbkQuestions(FeedbkQuestionsEntity feedbkQuestions) {
        this.feedbkQuestions = feedbkQuestions;
    }

    public List<FeedbkAnswersEntity> getFeedbkAnswers() {
        return feedbkAnswers;
    }

    public void setFeedbkAnswers(List<FeedbkAnswersEntity> feedbkAnswers) {
        this.feedbkAnswers = feedbkAnswers;
    }
}
