// Stand-in for the dorvovan POS device SDK's EMV flows (com.dorvovan.oaf.apiv3.emv.EmvTransFlowEnum).
package com.dorvovan.oaf.apiv3.emv;

public enum EmvTransFlowEnum { FULL, SIMPLE, QPASS }
