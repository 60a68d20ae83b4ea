/*
 * Describes one GatewayProtocol row, a caller-supplied whitelist id with a payment gateway name,
 * its URL and its protocol, all as text, and is Serializable with a fixed version id.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = GatewayProtocolEntity.TABLE)
public class GatewayProtocolEntity implements Serializable{

    @Ignore
    public static final String TABLE = "GatewayProtocol";

    /**
     * The annotations read these constants, so a changed value renames the column.
     * GATEWAY_PROTOCOL shares the table's name but names a column here.
     */
    public static final String WHITELIST_ID = "WhitelistID";
    public static final String PAYMENT_GATEWAY = "PaymentGateway";
    public static final String GATEWAY_URL = "GatewayUrl";
    public static final String GATEWAY_PROTOCOL = "GatewayProtocol";

    /**
     * The key is set by the caller, not generated.
     */
    @PrimaryKey
    @ColumnInfo(name = WHITELIST_ID)
    private int  whitelistID;

    public int getWhitelistID() {
        return whitelistID;
    }

    public void setWhitelistID(int whitelistID) {
        this.whitelistID = whitelistID;
    }

    @ColumnInfo(name = PAYMENT_GATEWAY)
    private String paymentGateway;

    @ColumnInfo(name = GATEWAY_URL)
    private String gatewayUrl;

    public String getPaymentGateway() {
        return paymentGateway;
    }

    public void setPaymentGateway(String paymentGateway) {
        this.paymentGateway = paymentGateway;
    }

    public String getGatewayUrl() {
        return gatewayUrl;
    }

    public void setGatewayUrl(String gatewayUrl) {
        this.gatewayUrl = gatewayUrl;
    }

    public String getGatewayProtocol() {
        return gatewayProtocol;
    }

    public void setGatewayProtocol(String gatewayProtocol) {
        this.gatewayProtocol = gatewayProtocol;
    }

    /**
     * Declared after its accessors, which Java allows, and Room still maps it to the
     * GatewayProtocol column.
     */
    @ColumnInfo(name = GATEWAY_PROTOCOL)
    private String gatewayProtocol;

    /**
     * A fixed version id, so Java serialization does not derive one from the class shape.
     */
    private static final long serialVersionUID = -661240376691045828L;
}
