/*
 * Holds one answer row for a feedback question, persisted by Room and exchanged as JSON through
 * Gson under identical names.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Row of the FeedbkAnswers table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "FeedbkAnswers")
public class FeedbkAnswersEntity implements Serializable {
    /**
     * Supplied with the data rather than generated, so it must be unique across the answers of
     * every question, not just within one question.
     */
    @PrimaryKey
    @ColumnInfo(name = "answerID")
    @SerializedName("answerID")
    private int answerID;
    /**
     * Links the answer to its question by number only; no foreign key is declared, so Room does
     * not check that the question exists.
     */
    @ColumnInfo(name = "QuestionID")
    @SerializedName("QuestionID")
    private int questionID;
    @ColumnInfo(name = "answer")
    @SerializedName("answer")
    private String answer;
    @ColumnInfo(name = "status")
    @SerializedName("status")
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
