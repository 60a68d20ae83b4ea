// Stand-in for the dorvovan POS device SDK's card transaction log record (com.dorvovan.oaf.apiv3.emv.EmvCardLogEntity).
package com.dorvovan.oaf.apiv3.emv;

public class EmvCardLogEntity {
    String transDate;
    String transTime;
    String amt;
    String otherAmt;
    String cntCode;
    String curCode;
    byte[] merName;
    String serveType;
    String atc;
}
