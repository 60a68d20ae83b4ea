/*
 * Interface fields are implicitly public static final, so implementing classes use these OAuth
 * client credentials unqualified.
 */
package com.albezo.webservice;

/**
 * Constants shared by the URL builders of the Volley client (EnvironmentSetup and its subclasses
 * implement it). OAUTH_USERNAME is this app's OAuth client id, which the register registration and
 * the plan check name as the application's client id.
 */
public interface BaseURLConstants {
    String OAUTH_USERNAME = "pos-client";
    String OAUTH_PASSWORD = "secret";
}
