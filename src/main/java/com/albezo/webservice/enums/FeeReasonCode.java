/*
 * Fee reason codes, each pairing an id from 1 to 7 with a display label that toString returns.
 */
package com.albezo.webservice.enums;

public enum FeeReasonCode {
    LAYAWAY_FEE(1,"Layaway Fee"),
    CANCELLATION_FEE(2,"Cancellation Fee"),
    OTHER_FEE(3,"Other Fee"),
    TENDER_BASED_FEE(4,"Tender Based Fee"),
    REBATE(5,"Rebate"),
    EDGE_FEE(6,"Edge Fee"),
    AUTO_FEE_TXN(7,"Auto Add Fee Txn");



    /**
     * Set only by the constructor; each constant has a distinct id, which the lookup below relies
     * on.
     */
    private int codeId;
    private String codeValue;

    FeeReasonCode(int codeId, String codeValue) {
        this.codeId = codeId;
        this.codeValue = codeValue;
    }

    public int getCodeId() {
        return codeId;
    }

    /**
     * Maps a code id to its label. Any id outside 1 to 6, including 7 and unknown ids such as 0 or
     * 99, falls back to "Auto Add Fee Txn".
     */
    public static String getCodeName(int codeId){
        // Starts at the fallback so that an unmatched id needs no final else; each branch below
        // replaces it when the id equals that constant's codeId.
        Object codeName = FeeReasonCode.AUTO_FEE_TXN;
        if(codeId == FeeReasonCode.LAYAWAY_FEE.getCodeId()){
            codeName = FeeReasonCode.LAYAWAY_FEE;
        }else if(codeId == FeeReasonCode.CANCELLATION_FEE.getCodeId()){
            codeName = FeeReasonCode.CANCELLATION_FEE;
        }else if(codeId == FeeReasonCode.OTHER_FEE.getCodeId()){
            codeName = FeeReasonCode.OTHER_FEE;
        }else if(codeId == FeeReasonCode.TENDER_BASED_FEE.getCodeId()){
            codeName = FeeReasonCode.TENDER_BASED_FEE;
        }else if(codeId == FeeReasonCode.REBATE.getCodeId()){
            codeName = FeeReasonCode.REBATE;
        }else if(codeId == FeeReasonCode.EDGE_FEE.getCodeId()){
            codeName = FeeReasonCode.EDGE_FEE;
        }
        // Calls toString on the chosen constant, so the result is the label: getCodeName(5) gives
        // Rebate, not REBATE.
        return codeName.toString();
    }

    @Override
    public String toString() {
        return codeValue;
    }
}
