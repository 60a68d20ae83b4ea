/*
 * Describes a terminal's state (status, current screen, response message, serial number,
 * application and OS versions) plus a nested CayanAdditionalParameters holding further indicators.
 * Every field has @Expose, so it is still included when Gson is built with
 * excludeFieldsWithoutExposeAnnotation, and each field uses a capitalized @SerializedName key.
 */
package com.albezo.webservice.cayan.res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CayanTerminalStatus {

    /**
     * Status and CurrentScreen are free text here, and no set of allowed values is enforced.
     */
    @Expose
    @SerializedName("Status")
    private String status;

    @Expose
    @SerializedName("CurrentScreen")
    private String currentScreen;

    @Expose
    @SerializedName("ResponseMessage")
    private String responseMessage;

    @Expose
    @SerializedName("SerialNumber")
    private String serialNumber;

    @Expose
    @SerializedName("ApplicationVersion")
    private String applicationVersion;

    /**
     * The field oSVersion binds to the key "OSVersion". Its accessors are getOSVersion and
     * setOSVersion, and the setter's parameter is named OSVersion.
     */
    @Expose
    @SerializedName("OSVersion")
    private String oSVersion;

    /**
     * Stays null if the payload omits "AdditionalParameters", so reading its flags needs a null
     * check first.
     */
    @Expose
    @SerializedName("AdditionalParameters")
    private CayanAdditionalParameters additionalParameters;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCurrentScreen() {
        return currentScreen;
    }

    public void setCurrentScreen(String currentScreen) {
        this.currentScreen = currentScreen;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getApplicationVersion() {
        return applicationVersion;
    }

    public void setApplicationVersion(String applicationVersion) {
        this.applicationVersion = applicationVersion;
    }

    public String getOSVersion() {
        return oSVersion;
    }

    public void setOSVersion(String OSVersion) {
        this.oSVersion = OSVersion;
    }

    public CayanAdditionalParameters getAdditionalParameters() {
        return additionalParameters;
    }

    public void setAdditionalParameters(CayanAdditionalParameters additionalParameters) {
        this.additionalParameters = additionalParameters;
    }
}
