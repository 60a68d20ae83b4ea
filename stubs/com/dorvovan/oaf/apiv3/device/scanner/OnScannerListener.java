// Stand-in for the dorvovan POS device SDK's scanner listener (com.dorvovan.oaf.apiv3.device.scanner.OnScannerListener).
package com.dorvovan.oaf.apiv3.device.scanner;

public interface OnScannerListener {
    void onInitResult(int result);

    void onScannerResult(int resultCode, String resultData);
}
