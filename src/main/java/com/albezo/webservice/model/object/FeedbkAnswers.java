/*
 * Gson bean for one answer, linked to its question by QuestionID and read through capitalised JSON
 * keys.
 */
package com.albezo.webservice.model.object;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A feedback answer: a question's possible answer as the server sends it, or the customer's rating.
 */
public class FeedbkAnswers implements Serializable {
    /**
     * Primitive int IDs default to 0 when missing, so 0 cannot be told apart from an absent
     * AnswerID or QuestionID.
     */
    @SerializedName("AnswerID")
    private int answerID;
    @SerializedName("QuestionID")
    private int questionID;
    @SerializedName("Answer")
    private String answer;
    /**
     * Status is an unchecked string, read and written as is.
     */
    @SerializedName("Status")
    private String status;

    public int getAnswerID() {
        return answerID;
    }

    public void setAnswerID(int answerID) {
        this.answerID = answerID;
    }

    public int getQuestionID() {
        return questionID;
    }

    public void setQuestionID(int questionID) {
        this.questionID = questionID;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
