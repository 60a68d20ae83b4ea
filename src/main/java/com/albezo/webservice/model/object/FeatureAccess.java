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
    @SerializedName("roleID")
    private long roleID;
    @SerializedName("userID")
    private long userID;

    public List<String> getAccess() {
        return access;
    }

    public void setAccess(List<String> access) {
        this.access = access;
    }

    public long getRoleID() {
        return roleID;
    }

    public void setRoleID(long roleID) {
        this.roleID = roleID;
    }

    public long getUserID() {
        return userID;
    }

    public void setUserID(long userID) {
        this.userID = userID;
    }
}
