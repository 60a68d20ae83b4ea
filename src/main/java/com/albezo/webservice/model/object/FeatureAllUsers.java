/*
 * Gson bean that groups two FeatureAccess lists for one feature; it only holds them and does not
 * merge or rank them.
 */
package com.albezo.webservice.model.object;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A plan feature's access for all users: the role defaults and the per-user overrides.
 */
public class FeatureAllUsers implements Serializable {
    @SerializedName("defaults")
    private List<FeatureAccess> defaults;
    /**
     * Either list stays null, not empty, when its key is absent, so loops over it need a null
     * check.
     */
    @SerializedName("overrides")
    private List<FeatureAccess> overrides;

    public List<FeatureAccess> getDefaults() {
        return defaults;
    }

    public void setDefaults(List<FeatureAccess> defaults) {
        this.defaults = defaults;
    }

    public List<FeatureAccess> getOverrides() {
        return overrides;
    }

    public void setOverrides(List<FeatureAccess> overrides) {
        this.overrides = overrides;
    }
}
