/*
 * Gson model of the POS configuration answer, adding one table to the inherited RcResponse fields.
 * RcResponseParser.parsePosConfigurations reads each row of that table by column position.
 */
package com.albezo.webservice.model.response.api;

import com.albezo.webservice.model.response.RcResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The register's POS configurations: PosConfiguration [[VenueID, StoreID, RegisterID, ConfigName, ConfigValue]], the columns of the configuration body.
 */
public class PosConfigurationResponse extends RcResponse {
    /**
     * Null when the JSON has no such key; parsePosConfigurations then returns an empty list.
     */
    @SerializedName("PosConfiguration")
    private List<List<String>> posConfiguration;

    public List<List<String>> getPosConfiguration() {
        return posConfiguration;
    }

    public void setPosConfiguration(List<List<String>> posConfiguration) {
        this.posConfiguration = posConfiguration;
    }
}
