// Stand-in for the dorvovan POS device SDK's EMV algorithm kinds (com.dorvovan.oaf.apiv3.emv.EmvAlgorithmTypeEnum).
package com.dorvovan.oaf.apiv3.emv;

public enum EmvAlgorithmTypeEnum { RSA, SM2 }
