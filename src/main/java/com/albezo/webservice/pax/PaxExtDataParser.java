/*
 * parseExtData builds a PaxExtDataModel by looking up each known element in the ExtData text;
 * getInt wraps the same lookup for numeric elements. The BaseResponse argument is never read.
 */
package com.albezo.webservice.pax;

import com.pax.poslink.base.BaseResponse;

/**
 * Reads the ExtData of a PAX terminal response, a run of {@code <Name>value</Name>} elements.
 */
public class PaxExtDataParser {

    /**
     * Returns the text of the first element with the given name, or an empty string when the
     * data is null or has no such element.
     */
    public static String getDataByElement(String extData, String element) {
        if (extData == null) {
            return "";
        }
        String open = "<" + element + ">";
        // A plain substring search, not an XML parse; putting the closing bracket in the open tag
        // keeps "TC" from matching "<TCTYPE>".
        int start = extData.indexOf(open);
        if (start < 0) {
            return "";
        }
        start += open.length();
        // The close tag is searched from the end of the open tag, so in "<AID>A0</AID>" start is 5
        // and end is 7, which gives "A0".
        int end = extData.indexOf("</" + element + ">", start);
        // An open tag with no matching close tag gives "" rather than the rest of the string.
        return end < 0 ? "" : extData.substring(start, end);
    }

    public static PaxExtDataModel parseExtData(BaseResponse response, String extData) {
        PaxExtDataModel model = new PaxExtDataModel();
        model.setTipAmount(getInt(extData, "TipAmount"));
        model.setMerchantFee(getInt(extData, "MerchantFee"));
        model.setEntryMode(getDataByElement(extData, "PLEntryMode"));
        model.setPLNameOnCard(getDataByElement(extData, "PLNameOnCard"));
        model.setAPPLAB(getDataByElement(extData, "APPLAB"));
        model.setAID(getDataByElement(extData, "AID"));
        model.setTC(getDataByElement(extData, "TC"));
        model.setTCTYPE(getDataByElement(extData, "TCTYPE"));
        model.setTVR(getDataByElement(extData, "TVR"));
        model.setTSI(getDataByElement(extData, "TSI"));
        model.setIAD(getDataByElement(extData, "IAD"));
        model.setCID(getDataByElement(extData, "CID"));
        model.setARC(getDataByElement(extData, "ARC"));
        model.setAC(getDataByElement(extData, "AC"));
        model.setTSN(getDataByElement(extData, "TSN"));
        model.setCVM(getInt(extData, "CVM"));
        model.setCVVMessage(getDataByElement(extData, "CVVMessage"));
        return model;
    }

    private static int getInt(String extData, String element) {
        try {
            // Trimmed first, so " 150 " parses to 150; empty text, non-numeric text and values
            // outside int range all fall to 0 through the caught exception.
            return Integer.parseInt(getDataByElement(extData, element).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
