/*
 * Gson bean for a feedback post carrying the sale's transaction number, the customer's identity, a
 * rating and a list of FeedbkQuestions, each with its answers. The message field has a getter but
 * no setter, so it is only filled when Gson reads JSON into this class, since Gson sets fields by
 * reflection.
 */
package com.albezo.webservice.model.object;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A customer's rating of a sale, with the answered feedback questions, as the feedback call posts it.
 */
public class Feedback implements Serializable {
    /**
     * A string, matching the type of the transaction number in CasTxnData.
     */
    @SerializedName("transactionNumber")
    private String transactionNumber;
    @SerializedName("message")
    private String message;
    @SerializedName("customerNumber")
    private String customerNumber;
    @SerializedName("customerEmail")
    private String customerEmail;
    /**
     * A string, not a boolean, so the caller decides its exact text and nothing converts it.
     */
    @SerializedName("contactAllowed")
    private String contactAllowed;
    @SerializedName("ratingType")
    private String ratingType;
    /**
     * A float, so a rating such as 4.5 is kept; an unset rating is sent as 0.0 because primitives
     * are never null.
     */
    @SerializedName("ratingPoints")
    private float ratingPoints;
    @SerializedName("responseSource")
    private String responseSource;
    /**
     * Plain text; the class enforces no date format.
     */
    @SerializedName("responseTime")
    private String responseTime;
    /**
     * Reuses FeedbkQuestions, so each answered question is posted with its nested FeedbkAnswers
     * list.
     */
    @SerializedName("questions")
    private List<FeedbkQuestions> questions;

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public String getContactAllowed() {
        return contactAllowed;
    }

    public void setContactAllowed(String contactAllowed) {
        this.contactAllowed = contactAllowed;
    }

    public String getRatingType() {
        return ratingType;
    }

    public void setRatingType(String ratingType) {
        this.ratingType = ratingType;
    }

    public float getRatingPoints() {
        return ratingPoints;
    }

    public void setRatingPoints(float ratingPoints) {
        this.ratingPoints = ratingPoints;
    }

    public String getResponseSource() {
        return responseSource;
    }

    public void setResponseSource(String responseSource) {
        this.responseSource = responseSource;
    }

    public String getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(String responseTime) {
        this.responseTime = responseTime;
    }

    public List<FeedbkQuestions> getQuestions() {
        return questions;
    }

    public void setQuestions(List<FeedbkQuestions> questions) {
        this.questions = questions;
    }

    public String getMessage() {
        return message;
    }
}
