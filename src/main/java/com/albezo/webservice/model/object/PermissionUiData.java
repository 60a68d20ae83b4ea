/*
 * Holds two values the screens check for each feature, a text access level and an override flag,
 * with no serialization annotations.
 */
package com.albezo.webservice.model.object;

import java.io.Serializable;

/**
 * What the signed-in employee may do with one plan feature, as the screens read it: the access
 * (NOACCESS, READ, WRITE, ...) and whether a manager may override a NOACCESS. A feature the plan or
 * the employee's mappings do not grant stays at NOACCESS.
 */
public class PermissionUiData implements Serializable {

    /**
     * The "NOACCESS" initializer applies only to objects built through the constructor;
     * setAccess(null) replaces it with null, and override starts out false.
     */
    private String access = "NOACCESS";
    private boolean override;

    public String getAccess() {
        return access;
    }

    public void setAccess(String access) {
        this.access = access;
    }

    public boolean isOverride() {
        return override;
    }

    public void setOverride(boolean override) {
        this.override = override;
    }
}
