/*
 * Holds the identity, server, activity and certificate settings that Ntpt3Config serializes into
 * its JSON file. Every field starts with a default and has a plain getter and setter with no
 * checks, so any value set is stored as is. A change reaches the file only when saveNtpt3Config
 * runs afterwards. All defaults are given where the fields are declared, except the application
 * version, which the constructor assigns.
 */
package com.alnolix.tem.library.android.Config;

public class ConfigParameters {
    private String applicationId = "ntpt3-mpos-client";
    private String applicationVersion;

    private String ipServer = "203.0.113.10";
    private int portServer = 21900;

    private int callingMethod = 1;

    private int authorisedActivities = 7;
    private int offlineInstallMode = 1;

    /**
     * Starts as an empty string rather than null, so the field holds a string until a caller sets
     * otherwise.
     */
    private String contractNumber = "";

    private int sslMode = 0;
    /**
     * The three certificate paths are absolute paths on the device; only the path strings are
     * stored and serialized, and no code here opens these files.
     */
    private String certClientPath = "/etc/cert/ClientCert.pem";
    private String keyClientPath = "/etc/cert/ClientCertKey.pem";
    private String certServerPath = "/etc/cert/ServerCertPub.pem";


    /**
     * Fills in the one default not given at its declaration, so every new instance carries the
     * same version string.
     */
    public ConfigParameters() {

        applicationVersion = "0.2.4-r0";
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getApplicationVersion() {
        return applicationVersion;
    }

    public int getAuthorisedActivities() {
        return authorisedActivities;
    }

    public int getCallingMethod() {
        return callingMethod;
    }

    public String getCertClientPath() {
        return certClientPath;
    }

    public String getCertServerPath() {
        return certServerPath;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public String getIpServer() {
        return ipServer;
    }

    public String getKeyClientPath() {
        return keyClientPath;
    }

    public int getOfflineInstallMode() {
        return offlineInstallMode;
    }

    public int getPortServer() {
        return portServer;
    }

    /**
     * Saved under the JSON key "SSL", not under a key built from this method's name.
     */
    public int getSSLMode() {
        return sslMode;
    }

    /**
     * Setters accept null; a null string later drops its key from the saved JSON instead of
     * writing a null entry.
     */
    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setApplicationVersion(String applicationVersion) {
        this.applicationVersion = applicationVersion;
    }

    public void setAuthorisedActivities(int authorisedActivities) {
        this.authorisedActivities = authorisedActivities;
    }

    public void setCallingMethod(int callingMethod) {
        this.callingMethod = callingMethod;
    }

    public void setCertClientPath(String certClientPath) {
        this.certClientPath = certClientPath;
    }

    public void setCertServerPath(String certServerPath) {
        this.certServerPath = certServerPath;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public void setIpServer(String ipServer) {
        this.ipServer = ipServer;
    }

    public void setKeyClientPath(String keyClientPath) {
        this.keyClientPath = keyClientPath;
    }

    public void setOfflineInstallMode(int offlineInstallMode) {
        this.offlineInstallMode = offlineInstallMode;
    }

    public void setPortServer(int portServer) {
        this.portServer = portServer;
    }

    public void setSSLMode(int sslMode) {
        this.sslMode = sslMode;
    }
}
