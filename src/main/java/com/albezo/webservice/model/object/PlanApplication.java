/*
 * Carries one application entry of a plan as two JSON strings, which Gson fills by reflection from
 * the keys "clientId" and "status".
 */
package com.albezo.webservice.model.object;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * An application the plan covers: its client ID and status (ACTIVE when it may run).
 */
public class PlanApplication implements Serializable {
    @SerializedName("clientId")
    private String clientID;
    @SerializedName("status")
    private String status;

    public String getClientID() {
        return clientID;
    }

    /**
     * Gson sets the field directly, so the spelling of this setter and its getter has no effect on
     * parsing.
     */
    public void setClientId(String clientID) {
        this.clientID = clientID;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
