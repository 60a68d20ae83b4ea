/*
 * Gson bean for one access entry inside FeatureAllUsers, tying a list of access strings to a role
 * ID or a user ID.
 */
package com.albezo.webservice.model.object;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Access rights (READ, WRITE, ...) a role or user has to a plan feature.
 */
public class FeatureAccess implements Serializable {
    @SerializedName("access")
    private List<String> access;
    /**
     * Both IDs are boxed, so whichever one the server leaves out stays null; check for null before
     * unboxing.
     */
    @SerializedName("roleID")
    private Long roleID;
    @SerializedName("userID")
    private Long userID;

    public List<String> getAccess() {
        return access;
    }

    public void setAccess(List<String> access) {
        this.access = access;
    }

    public Long getRoleID() {
        return roleID;
    }

    public void setRoleID(Long roleID) {
        this.roleID = roleID;
    }

    public Long getUserID() {
        return userID;
    }

    public void setUserID(Long userID) {
        this.userID = userID;
    }
}
