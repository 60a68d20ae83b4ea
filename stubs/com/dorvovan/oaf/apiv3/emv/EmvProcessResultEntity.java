// Stand-in for the dorvovan POS device SDK's EMV run result (com.dorvovan.oaf.apiv3.emv.EmvProcessResultEntity): card
// logs, electronic-cash balances and the issuer script result.
package com.dorvovan.oaf.apiv3.emv;

import java.util.List;

public class EmvProcessResultEntity {
    List<EmvCardLogEntity> emvLog;
    List<EmvCardLoadLogEntity> emvLoadLog;
    byte[] currencyCode;
    byte[] ecBalance;
    byte[] secondCurrencyCode;
    byte[] secondEcBalance;
    byte[] scriptResult;
}
