/*
 * Holds the access token that Gson reads from the access_token key; any other keys in the answer
 * have no field and are skipped.
 */
package com.albezo.webservice.model.response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The OAuth token of the register.
 */
public class OAuthTokenResponse implements Serializable {
    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
