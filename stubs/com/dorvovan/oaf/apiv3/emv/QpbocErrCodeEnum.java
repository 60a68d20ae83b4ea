// Stand-in for the dorvovan POS device SDK's QpbocErrCodeEnum (com.dorvovan.oaf.apiv3.emv.QpbocErrCodeEnum), a type the in-tree SDK code names in its signatures.
package com.dorvovan.oaf.apiv3.emv;

public enum QpbocErrCodeEnum {
}
