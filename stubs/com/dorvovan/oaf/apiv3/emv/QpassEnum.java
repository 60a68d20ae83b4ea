// Stand-in for the dorvovan POS device SDK's contactless schemes (com.dorvovan.oaf.apiv3.emv.QpassEnum).
package com.dorvovan.oaf.apiv3.emv;

public enum QpassEnum { QPBOC, PAYWAVE, PAYPASS, AMEX, DISCOVER, JCB }
