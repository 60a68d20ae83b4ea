// Stand-in for the dorvovan POS device SDK's print result listener (com.dorvovan.oaf.apiv3.device.printer.OnPrintListener).
package com.dorvovan.oaf.apiv3.device.printer;

public interface OnPrintListener {
    void onPrintResult(int resultCode);
}
