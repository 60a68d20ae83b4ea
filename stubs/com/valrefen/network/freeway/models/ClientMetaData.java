// Stands in for com.valrefen.network.freeway.models.ClientMetaData of the payment gateway client library (not served
// by any registry): the application, selling-system, library and device names that a request carries.
package com.valrefen.network.freeway.models;

public class ClientMetaData {

    public String applicationName;
    public String applicationVersion;
    public String applicationUser;
    public String sellingSystemName;
    public String sellingSystemVersion;
    public String library;
    public String libraryVersion;
    public String sellingMiddlewareName;
    public String sellingMiddlewareVersion;
    public String environment;
    public String poiDeviceIdentifier;

    public String applicationVersion() {
        return applicationVersion;
    }
}
