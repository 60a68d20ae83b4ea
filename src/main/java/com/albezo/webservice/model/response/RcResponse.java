/*
 * Base response whose status is a list of string rows; the first row's first and second entries
 * serve as the response code and message, and the two-argument constructor builds that shape.
 */
package com.albezo.webservice.model.response;

import com.google.gson.annotations.SerializedName;
import com.albezo.webservice.util.RcApiResponseCodes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RcResponse implements Serializable {

    private static final long serialVersionUID = -1543738546076499679L;
    /**
     * Reads the JSON key Status or status, and writes Status.
     */
    @SerializedName(value = "Status", alternate = "status")
    private List<List<String>> status;

    public RcResponse() {
    }


    /**
     * Example: new RcResponse(200, "OK") gives status [["200", "OK"]], so getResponseCode returns
     * 200 and getResponseMessage returns OK.
     */
    public RcResponse(int responseCode, String responseMessage) {
        List<String> list = new ArrayList<>();
        list.add(String.valueOf(responseCode));
        list.add(responseMessage);

        List<List<String>> statusList = new ArrayList<>();
        statusList.add(list);

        this.setStatus(statusList);
    }

    public void setStatus(List<List<String>> status) {
        this.status = status;
    }

    public List<List<String>> getStatus() {
        return status;
    }

    public int getResponseCode() {
        // Any failure, such as a null status, an empty list or a non-numeric code like "abc",
        // returns RcApiResponseCodes.NULL_POINTER_CODE instead of throwing.
        try {
            return Integer.parseInt(status.get(0).get(0));
        } catch (Exception e) {
            return RcApiResponseCodes.NULL_POINTER_CODE;
        }
    }

    public String getResponseMessage() {
        // Unlike getResponseCode this catches nothing: a null or empty status, or a first row with
        // fewer than two entries, throws.
        return status.get(0).get(1);
    }

}
