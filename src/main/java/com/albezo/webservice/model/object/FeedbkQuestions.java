/*
 * Gson bean for one question and the FeedbkAnswers belonging to it, using capitalised JSON keys.
 */
package com.albezo.webservice.model.object;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A feedback question with its answers.
 */
public class FeedbkQuestions implements Serializable {
    /**
     * Primitive int; each nested FeedbkAnswers carries its own QuestionID, which this class does
     * not keep equal to this one.
     */
    @SerializedName("QuestionID")
    private int questionID;
    @SerializedName("Question")
    private String question;
    @SerializedName("HostType")
    private String hostType;
    /**
     * HostType and AnswerType are free strings; nothing here restricts them to known values or
     * ties AnswerType to how many answers are listed.
     */
    @SerializedName("AnswerType")
    private String answerType;
    /**
     * Null, not empty, when Answers is absent.
     */
    @SerializedName("Answers")
    private List<FeedbkAnswers> answers;

    public int getQuestionID() {
        return questionID;
    }

    public void setQuestionID(int questionID) {
        this.questionID = questionID;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getHostType() {
        return hostType;
    }

    public void setHostType(String hostType) {
        this.hostType = hostType;
    }

    public String getAnswerType() {
        return answerType;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public List<FeedbkAnswers> getAnswers() {
        return answers;
    }

    public void setAnswers(List<FeedbkAnswers> answers) {
        this.answers = answers;
    }
}
