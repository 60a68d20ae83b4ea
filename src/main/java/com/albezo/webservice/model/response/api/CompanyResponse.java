/*
 * Extends RcResponse with the Company and GeneralSettings entries of the JSON reply, each held as
 * rows of string cells. The explicit null initializers match Java's default, so an absent key and
 * an unset field both read as null.
 */
package com.albezo.webservice.model.response.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.albezo.webservice.model.response.RcResponse;

import java.util.List;

public class CompanyResponse extends RcResponse {

	@SerializedName("Company")
    @Expose
    private List<List<String>> company = null;

    @SerializedName("GeneralSettings")
    @Expose
    private List<List<String>> generalSettings = null;

    public List<List<String>> getCompany() {
        return company;
    }

    public void setCompany(List<List<String>> company) {
        this.company = company;
    }

    public List<List<String>> getGeneralSettings() {
        return generalSettings;
    }

    public void setGeneralSettings(List<List<String>> generalSettings) {
        this.generalSettings = generalSettings;
    }
}
