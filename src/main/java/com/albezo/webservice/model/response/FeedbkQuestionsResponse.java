/*
 * Gson model pairing a list of FeedbkQuestions with a status-code string, bound to the keys
 * questions and statusCode.
 */
package com.albezo.webservice.model.response;

import com.google.gson.annotations.SerializedName;
import com.albezo.webservice.model.object.FeedbkQuestions;

import java.util.List;

public class FeedbkQuestionsResponse{

    /**
     * Null until set; the setter stores the caller's list reference rather than a copy.
     */
    @SerializedName("questions")
    private List<FeedbkQuestions> questions;

    /**
     * @Desc Property for success or Error status code
     */
    @SerializedName("statusCode")
    private String statusCode;

    public void setQuestions(List<FeedbkQuestions> questions){
        this.questions = questions;
    }

    public List<FeedbkQuestions> getQuestions(){
        return questions;
    }

    public void setStatusCode(String statusCode){
        this.statusCode = statusCode;
    }

    public String getStatusCode(){
        return statusCode;
    }
}
