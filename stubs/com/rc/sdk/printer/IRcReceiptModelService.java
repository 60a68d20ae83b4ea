// Stand-in for the printer module's kitchen ticket service entry (com.rc.sdk.printer.IRcReceiptModelService).
package com.rc.sdk.printer;

import android.content.Context;

import com.rc.sdk.printer.model.KDSOrder;

public interface IRcReceiptModelService {
    void printKitchenReceipt(KDSOrder kdsOrder, boolean isReprint);

    static IRcReceiptModelService getInstance(Context context) {
        return new RcReceiptModelServiceImpl(context);
    }
}
