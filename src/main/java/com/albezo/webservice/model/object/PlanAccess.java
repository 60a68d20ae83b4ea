/*
 * Holds a feature's access in two parts, bound to the JSON keys "currentUser" and "allUsers" even
 * though the fields are named planCurrentUser and featureAllUsers.
 */
package com.albezo.webservice.model.object;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A plan feature's access: for the signed-in user and for all users.
 */
public class PlanAccess implements Serializable {
    /**
     * Either part stays null when its key is missing, so callers must check before reading into
     * it.
     */
    @SerializedName("currentUser")
    private PlanCurrentUser planCurrentUser;
    @SerializedName("allUsers")
    private FeatureAllUsers featureAllUsers;

    public PlanCurrentUser getPlanCurrentUser() {
        return planCurrentUser;
    }

    public void setPlanCurrentUser(PlanCurrentUser planCurrentUser) {
        this.planCurrentUser = planCurrentUser;
    }

    public FeatureAllUsers getFeatureAllUsers() {
        return featureAllUsers;
    }

    public void setFeatureAllUsers(FeatureAllUsers featureAllUsers) {
        this.featureAllUsers = featureAllUsers;
    }
}
