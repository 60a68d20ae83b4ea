// Stands in for com.valrefen.network.freeway.models.ClientMetaData of the payment gateway client library (not served
// by any registry): the application and selling-system names that a request carries.
package com.valrefen.network.freeway.models;

public class ClientMetaData {

    public String applicationName;
    public String applicationVersion;
    public String applicationUser;
    public String sellingSystemName;
    public String sellingSystemVersion;
}
