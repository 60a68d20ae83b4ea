/*
 * Answers permission checks by comparing a role id against fixed ids 2, 3, 7 and 8. The role is
 * read from CommonPreferences once, when getInstance builds a new object, so a changed role is
 * seen only by a later instance.
 */
package com.albezo.mpos.v2.util;

import com.albezo.mpos.v2.storage.CommonPreferences;

public class AccessRight {

    private int role;

    public static AccessRight getInstance() {
        return new AccessRight();
    }

    private AccessRight() {
        role = CommonPreferences.getRoleId();
    }

    public boolean canAdjustQuantity() {
        return role == 3 || role == 7 || role == 8 || role == 2;
    }

    public boolean isForceSupport() {
        return role == 2 || role == 3
                || role == 7 || role == 8;
    }

    public boolean canAccessCashiers() {
        return role == 2 || role == 3
                || role == 7 || role == 8;
    }

    public boolean isSupervisor() {
        return role == 8;
    }

    /**
     * Applies the same ids as the no-argument isForceSupport, but to the given role instead of the
     * stored field.
     */
    public boolean isForceSupport(int role) {
        return role == 2 || role == 3
                || role == 7 || role == 8;
    }
}
