/*
 * Builds SOAP request bodies as strings for transport-key creation, transaction lookup by
 * transport key, void, refund and batch settlement. Every payload embeds the merchant name, site
 * ID and key from the PaymentSetupEntity given at construction. Each non-constant value is passed
 * through escapeXml, so markup characters in data cannot break the envelope. The methods only
 * return text and send nothing. getTransportKey also updates the shared
 * CayanConstants.SOFTWARE_VERSION before composing its request.
 */
package com.albezo.webservice.cayan;

import com.albezo.webservice.cayan.res.CayanTerminalStatus;
import com.albezo.webservice.db.entity.PaymentSetupEntity;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.util.Util;

public class CayanPayments {

    /**
     * Read on every call; its auth data must be non-null or each payload method throws
     * NullPointerException.
     */
    private final PaymentSetupEntity paymentSetupEntity;

    public CayanPayments(PaymentSetupEntity paymentSetupEntity){
        this.paymentSetupEntity = paymentSetupEntity;
    }

    // Escapes a value for use as XML element text; null becomes "null" as with plain concatenation
    private static String escapeXml(Object value){
        // The & is replaced first so that entities added by later replacements are not escaped
        // twice. For example, "A&B<1" becomes "A&amp;B&lt;1".
        return String.valueOf(value)
                .replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("'", "&apos;");
    }

    /**
     * Synchronized on this instance, so payload methods on one object run one at a time. It
     * creates the CreateTransaction envelope, where the order number fills both OrderNumber and
     * TransactionId and the merchant name doubles as Dba.
     */
    public synchronized String getTransportKey(TransportRequest transportRequest){

        CayanTerminalStatus cayanTerminalStatus = ApiPreferences.getCayanTerminalStatus();
        // Overwrites the static version so this payload and later ones report the terminal's
        // version; if the stored status holds a null version, escapeXml renders it as the text
        // "null".
        if(cayanTerminalStatus!=null) CayanConstants.SOFTWARE_VERSION = cayanTerminalStatus.getApplicationVersion();

        // Each field is converted with String.valueOf inside escapeXml, so a null getter result
        // appears as the text "null"; the customer number alone goes through Util.validateNull
        // first, and the constant SOFTWARE_NAME is inserted unescaped.
        String payload = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                "<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:v4=\"http://transport.merchantware.net/v46/\">\n" +
                "   <soap:Header/> <soap:Body>\n" +
                "    <v4:CreateTransaction xmlns=\"http://transport.merchantware.net/v46/\">\n" +
                "    <v4:merchantName>"+escapeXml(paymentSetupEntity.getAuthData().getMerchantName())+"</v4:merchantName>\n" +
                "    <v4:merchantSiteId>"+escapeXml(paymentSetupEntity.getAuthData().getMerchantSiteID())+"</v4:merchantSiteId>\n" +
                "    <v4:merchantKey>"+escapeXml(paymentSetupEntity.getAuthData().getMerchantKey())+"</v4:merchantKey>\n" +
                "    <v4:request>\n" +
                "        <v4:TransactionType>"+escapeXml(transportRequest.getTransactionType())+"</v4:TransactionType>\n" +
                "        <v4:Amount>"+escapeXml(transportRequest.getAmount())+"</v4:Amount>\n" +
                "        <v4:ClerkId>"+escapeXml(transportRequest.getClerkId())+"</v4:ClerkId>\n" +
                "        <v4:OrderNumber>"+escapeXml(transportRequest.getOrderNumber())+"</v4:OrderNumber>\n" +
                "        <v4:Dba>"+escapeXml(paymentSetupEntity.getAuthData().getMerchantName())+"</v4:Dba>\n" +
                "        <v4:SoftwareName>"+CayanConstants.SOFTWARE_NAME+"</v4:SoftwareName>\n" +
                "        <v4:SoftwareVersion>"+escapeXml(CayanConstants.SOFTWARE_VERSION)+"</v4:SoftwareVersion>\n" +
                "        <v4:TransactionId>"+escapeXml(transportRequest.getOrderNumber())+"</v4:TransactionId>\n" +
                "        <v4:CustomerCode>"+escapeXml(Util.validateNull(transportRequest.getCustomerNumber()))+"</v4:CustomerCode>\n" +
                "    </v4:request>\n" +
                "    </v4:CreateTransaction>\n" +
                " </soap:Body>\n" +
                "</soap:Envelope>";

        // Only the XML text is returned; building it has no effect beyond the version update
        // above.
        return payload;
    }

    /**
     * Builds a reporting DetailsByTransportKey request that identifies the transaction solely by
     * the given transport key plus the merchant credentials.
     */
    public synchronized String processRetrieveTxn(String transportKey){
        String payload = "<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:rep=\"http://schemas.merchantwarehouse.com/genius/10/Reporting\">\n" +
                "   <soap:Header/>\n" +
                "   <soap:Body>\n" +
                "      <rep:DetailsByTransportKey>\n" +
                "         <rep:Name>"+escapeXml(paymentSetupEntity.getAuthData().getMerchantName())+"</rep:Name>\n" +
                "         <rep:SiteID>"+escapeXml(paymentSetupEntity.getAuthData().getMerchantSiteID())+"</rep:SiteID>\n" +
                "         <rep:Key>"+escapeXml(paymentSetupEntity.getAuthData().getMerchantKey())+"</rep:Key>\n" +
                "         <rep:TransportKey>"+escapeXml(transportKey)+"</rep:TransportKey>\n" +
                "      </rep:DetailsByTransportKey>\n" +
                "   </soap:Body>\n" +
                "</soap:Envelope>\n";
        return payload;
    }

    /**
     * Void request keyed by the earlier transaction's token; data1 fills RegisterNumber, while the
     * invoice, merchant transaction and terminal IDs are sent as empty elements.
     */
    public synchronized String voidTransaction(String token, String data1, String data2, String data3){
        String payload = "<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\">\n" +
                "   <soap:Body>\n" +
                "      <Void xmlns=\"http://schemas.merchantwarehouse.com/merchantware/v45/\">\n" +
                "        <Credentials>\n" +
                "           <MerchantName>"+escapeXml(paymentSetupEntity.getAuthData().getMerchantName())+"</MerchantName>\n" +
                "           <MerchantSiteId>"+escapeXml(paymentSetupEntity.getAuthData().getMerchantSiteID())+"</MerchantSiteId>\n" +
                "           <MerchantKey>"+escapeXml(paymentSetupEntity.getAuthData().getMerchantKey())+"</MerchantKey>\n" +
                "        </Credentials>\n" +
                "        <Request>\n" +
                "             <Token>"+escapeXml(token)+"</Token>\n" +
                "            <InvoiceNumber></InvoiceNumber>\n" +
                "            <RegisterNumber>"+escapeXml(data1)+"</RegisterNumber>\n" +
                "            <MerchantTransactionId></MerchantTransactionId>\n" +
                "            <CardAcceptorTerminalId></CardAcceptorTerminalId>\n" +
                "         </Request>\n" +
                "      </Void>\n" +
                "   </soap:Body>\n" +
                "</soap:Envelope>";
        return payload;
    }

    /**
     * Refund against a previous transaction's token for the amount string as given; data2 fills
     * RegisterNumber, and the invoice, merchant transaction and terminal IDs stay empty.
     */
    public synchronized String returnTransaction(String amount, String token, String data1, String data2, String data3){
        String payload = "<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\">\n" +
                "   <soap:Body>\n" +
                "      <Refund xmlns=\"http://schemas.merchantwarehouse.com/merchantware/v45/\">\n" +
                "        <Credentials>\n" +
                "           <MerchantName>"+escapeXml(paymentSetupEntity.getAuthData().getMerchantName())+"</MerchantName>\n" +
                "           <MerchantSiteId>"+escapeXml(paymentSetupEntity.getAuthData().getMerchantSiteID())+"</MerchantSiteId>\n" +
                "           <MerchantKey>"+escapeXml(paymentSetupEntity.getAuthData().getMerchantKey())+"</MerchantKey>\n" +
                "        </Credentials>\n" +
                "         <PaymentData>\n" +
                "            <Source>PreviousTransaction</Source>\n" +
                "            <Token>"+escapeXml(token)+"</Token>\n" +
                "         </PaymentData>\n" +
                "         <Request>\n" +
                "            <Amount>"+escapeXml(amount)+"</Amount>\n" +
                "            <InvoiceNumber></InvoiceNumber>\n" +
                "            <RegisterNumber>"+escapeXml(data2)+"</RegisterNumber>\n" +
                "            <MerchantTransactionId></MerchantTransactionId>\n" +
                "            <CardAcceptorTerminalId></CardAcceptorTerminalId>\n" +
                "         </Request>\n" +
                "      </Refund>\n" +
                "   </soap:Body>\n" +
                "</soap:Envelope>";
        return payload;
    }

    /**
     * Settlement request carrying only the merchant credentials, so it needs no arguments.
     */
    public synchronized String batchClose(){
        String payload = "<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\">\n" +
                "   <soap:Body>\n" +
                "      <SettleBatch xmlns=\"http://schemas.merchantwarehouse.com/merchantware/v45/\">\n" +
                "         <Credentials>\n" +
                "            <MerchantName>"+escapeXml(paymentSetupEntity.getAuthData().getMerchantName())+"</MerchantName>\n" +
                "            <MerchantSiteId>"+escapeXml(paymentSetupEntity.getAuthData().getMerchantSiteID())+"</MerchantSiteId>\n" +
                "            <MerchantKey>"+escapeXml(paymentSetupEntity.getAuthData().getMerchantKey())+"</MerchantKey>\n" +
                "         </Credentials>\n" +
                "      </SettleBatch>\n" +
                "   </soap:Body>\n" +
                "</soap:Envelope>\n";
        return payload;
    }
}
