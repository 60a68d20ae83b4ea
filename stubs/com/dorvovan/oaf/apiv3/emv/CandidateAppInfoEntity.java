// Stand-in for the dorvovan POS device SDK's candidate application (com.dorvovan.oaf.apiv3.emv.CandidateAppInfoEntity).
package com.dorvovan.oaf.apiv3.emv;

public class CandidateAppInfoEntity {
    byte[] aid;
    byte[] preferName;
    byte[] langPrefer;
    byte priority;
    byte icti;
}
