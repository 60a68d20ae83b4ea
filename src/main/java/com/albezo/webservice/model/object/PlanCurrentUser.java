/*
 * Holds the signed-in user's access strings and numeric role as Gson reads them from "access" and
 * "roleID".
 */
package com.albezo.webservice.model.object;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A plan feature's access for the signed-in user.
 */
public class PlanCurrentUser implements Serializable {
    @SerializedName("access")
    private List<String> access;
    /**
     * A missing "roleID" leaves 0, which looks the same as a sent 0; a missing "access" leaves the
     * list null rather than empty.
     */
    @SerializedName("roleID")
    private int roleId;

    public List<String> getAccess() {
        return access;
    }

    public void setAccess(List<String> access) {
        this.access = access;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }
}
