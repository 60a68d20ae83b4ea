/*
 * Holds a text message body whose Java names differ from its JSON keys: msgType is "type", msgBody
 * is "body" and sendToList is "to".
 */
package com.albezo.webservice.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A receipt sent as a text message: its type, body and recipients.
 */
public class TextReceiptRequest implements Serializable {
    @SerializedName("type")
    @Expose
    private String msgType;
    @SerializedName("body")
    @Expose
    private String msgBody;
    /**
     * Sent as a JSON array of strings, such as {"to":["a","b"]}; the setter keeps the caller's
     * list object, not a copy.
     */
    @SerializedName("to")
    @Expose
    private List<String> sendToList;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMsgBody() {
        return msgBody;
    }

    public void setMsgBody(String msgBody) {
        this.msgBody = msgBody;
    }

    public List<String> getSendToList() {
        return sendToList;
    }

    public void setSendToList(List<String> sendToList) {
        this.sendToList = sendToList;
    }
}
