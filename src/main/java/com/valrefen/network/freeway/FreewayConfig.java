/*
 * Holds twelve optional connection and client settings as an immutable value that can be read from
 * XML by the Simple framework or assembled with the nested builder. Simple matches each
 * constructor parameter to a field through the shared element name. The builder collects values in
 * mutable fields and passes them to the same private constructor in build(). toBuilder() copies an
 * existing value into a fresh builder, so a caller can change some settings and build a new
 * instance without touching the original.
 */
package com.valrefen.network.freeway;

import java.net.URL;

import org.simpleframework.xml.Element;

/**
 * Holds the Freeway configuration and provides a builder for it.
 */

public class FreewayConfig {

    /**
     * Every element is marked not required, so a document that omits it leaves the field null
     * rather than failing to load, and the getter then returns null.
     */
    @Element(required = false)
    final String esKey;

    @Element(required = false)
    final String clientAppUser;

    @Element(required = false)
    final String clientAppVersion;

    @Element(required = false)
    final String clientAppName;

    @Element(required = false)
    final String clientSellingSystemVersion;

    @Element(required = false)
    final String clientSellingSystem;

    @Element(required = false)
    final String environment;

    @Element(required = false)
    final String language;

    /**
     * Still stored, copied by toBuilder() and passed through build(), so removing it means
     * changing the constructor, both builder paths and the getter together.
     */
    @Deprecated
    @Element(required = false)
    final String deviceManagementPortalUrl;

    /**
     * The only field not held as a String, which makes it the one argument whose position in
     * build() the compiler checks by type.
     */
    @Element(required = false)
    final URL freewayServiceUrl;

    @Element(required = false)
    final String storeID;

    @Element(required = false)
    final String terminalID;

    private FreewayConfig(@Element(name = "esKey") String esKey,
                          @Element(name = "clientAppUser") String clientAppUser,
                          @Element(name = "clientAppVersion") String clientAppVersion,
                          @Element(name = "clientAppName") String clientAppName,
                          @Element(name = "clientSellingSystemVersion") String clientSellingSystemVersion,
                          @Element(name = "clientSellingSystem") String clientSellingSystem,
                          @Element(name = "environment") String environment,
                          @Element(name = "language") String language,
                          @Element(name = "deviceManagementPortalUrl") String deviceManagementPortalUrl,
                          @Element(name = "freewayServiceUrl") URL freewayServiceUrl,
                          @Element(name = "storeID") String storeID,
                          @Element(name = "terminalID") String terminalID) {
        this.esKey = esKey;
        this.clientAppUser = clientAppUser;
        this.clientAppVersion = clientAppVersion;
        this.clientAppName = clientAppName;
        this.clientSellingSystemVersion = clientSellingSystemVersion;
        this.clientSellingSystem = clientSellingSystem;
        this.environment = environment;
        this.language = language;
        this.deviceManagementPortalUrl = deviceManagementPortalUrl;
        this.freewayServiceUrl = freewayServiceUrl;
        this.storeID = storeID;
        this.terminalID = terminalID;
    }

    /**
     * Starts from an empty builder, so any setting not supplied stays null in the built value.
     */
    public static FreewayConfigBuilder builder() {
        return new FreewayConfigBuilder();
    }

    /**
     * Copies every field, including null ones, so building straight from the returned builder
     * gives an equal set of values; a new field must be added here too or copies will drop it.
     */
    public FreewayConfigBuilder toBuilder() {
        return new FreewayConfigBuilder()
                .esKey(this.esKey)
                .clientAppUser(this.clientAppUser)
                .clientAppVersion(this.clientAppVersion)
                .clientAppName(this.clientAppName)
                .clientSellingSystemVersion(this.clientSellingSystemVersion)
                .clientSellingSystem(this.clientSellingSystem)
                .environment(this.environment)
                .language(this.language)
                .deviceManagementPortalUrl(this.deviceManagementPortalUrl)
                .freewayServiceUrl(this.freewayServiceUrl)
                .storeID(this.storeID)
                .terminalID(this.terminalID);
    }

    public String esKey(){ return esKey;}

    public String clientAppUser(){ return clientAppUser;}

    public String clientAppVersion(){ return clientAppVersion;}

    public String clientAppName(){ return clientAppName;}

    public String clientSellingSystemVersion(){ return clientSellingSystemVersion;}

    public String clientSellingSystem(){ return clientSellingSystem;}

    public String environment(){ return environment;}

    public String language(){ return language;}

    @Deprecated
    public String deviceManagementPortalUrl(){ return deviceManagementPortalUrl;}

    public URL freewayServiceUrl(){ return freewayServiceUrl;}

    public String storeID(){ return storeID;}

    public String terminalID(){ return terminalID;}

    /**
     * Each setter overwrites the previous value, so the last call wins, and build() can be called
     * repeatedly to create separate instances from the same state.
     */
    public static class FreewayConfigBuilder {
        private String esKey;
    private String clientAppUser;
    private String clientAppVersion;
    private String clientAppName;
    private String clientSellingSystemVersion;
    private String clientSellingSystem;
    private String environment;
    private String language;
    private String deviceManagementPortalUrl;
    private URL freewayServiceUrl;
    private String storeID;
    private String terminalID;

    /**
     * Package-private, so code outside this package gets a builder only through builder() or
     * toBuilder().
     */
    FreewayConfigBuilder() {
    }

    /**
     * Returns this so calls chain; a null argument is accepted and simply clears the setting.
     */
    public FreewayConfig.FreewayConfigBuilder esKey(String esKey) {
        this.esKey = esKey;
        return this;
    }

    public FreewayConfig.FreewayConfigBuilder clientAppUser(String clientAppUser) {
        this.clientAppUser = clientAppUser;
        return this;
    }

    public FreewayConfig.FreewayConfigBuilder clientAppVersion(String clientAppVersion) {
        this.clientAppVersion = clientAppVersion;
        return this;
    }

    public FreewayConfig.FreewayConfigBuilder clientAppName(String clientAppName) {
        this.clientAppName = clientAppName;
        return this;
    }

    public FreewayConfig.FreewayConfigBuilder clientSellingSystemVersion(String clientSellingSystemVersion) {
        this.clientSellingSystemVersion = clientSellingSystemVersion;
        return this;
    }

    public FreewayConfig.FreewayConfigBuilder clientSellingSystem(String clientSellingSystem) {
        this.clientSellingSystem = clientSellingSystem;
        return this;
    }

    public FreewayConfig.FreewayConfigBuilder environment(String environment) {
        this.environment = environment;
        return this;
    }

    public FreewayConfig.FreewayConfigBuilder language(String language) {
        this.language = language;
        return this;
    }

    @Deprecated
    public FreewayConfig.FreewayConfigBuilder deviceManagementPortalUrl(String deviceManagementPortalUrl) {
        this.deviceManagementPortalUrl = deviceManagementPortalUrl;
        return this;
    }

    public FreewayConfig.FreewayConfigBuilder freewayServiceUrl(URL freewayServiceUrl) {
        this.freewayServiceUrl = freewayServiceUrl;
        return this;
    }

    public FreewayConfig.FreewayConfigBuilder storeID(String storeID) {
        this.storeID = storeID;
        return this;
    }

    public FreewayConfig.FreewayConfigBuilder terminalID(String terminalID) {
        this.terminalID = terminalID;
        return this;
    }

    /**
     * Arguments follow the constructor's parameter order, which must be kept in step with it.
     */
    public FreewayConfig build() {
        return new FreewayConfig(esKey, clientAppUser, clientAppVersion, clientAppName, clientSellingSystemVersion, clientSellingSystem, environment, language, deviceManagementPortalUrl, freewayServiceUrl, storeID, terminalID);
    }

    /**
     * Uses the current builder fields and prints unset ones as "null".
     */
    public String toString() {
        return "FreewayConfig.FreewayConfigBuilder(esKey=" + this.esKey + ", clientAppUser=" + this.clientAppUser + ", clientAppVersion=" + this.clientAppVersion + ", clientAppName=" + this.clientAppName + ", clientSellingSystemVersion=" + this.clientSellingSystemVersion + ", clientSellingSystem=" + this.clientSellingSystem + ", environment=" + this.environment + ", language=" + this.language + ", deviceManagementPortalUrl=" + this.deviceManagementPortalUrl + ", freewayServiceUrl=" + this.freewayServiceUrl + ", storeID=" + this.storeID + ", terminalID=" + this.terminalID + ")";
    }
    }
}
