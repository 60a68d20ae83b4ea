/*
 * Holds the creator of a record as Gson reads it: the UserID and UserName keys map onto two fields
 * that plain getters and setters expose.
 */
package com.albezo.webservice.model.response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The user who created a record; the database keeps only its user ID.
 */
public class CreatedBy implements Serializable {
    /**
     * Primitive int, so a missing UserID key leaves 0.
     */
    @SerializedName("UserID")
    private int userID;
    @SerializedName("UserName")
    private String userName;

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
