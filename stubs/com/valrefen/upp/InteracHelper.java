// Stands in for the payment SDK's UPP InteracHelper: marks a Canadian debit (Interac) payment for MACing by the terminal.
package com.valrefen.upp;

import com.valrefen.poilib.InteracData;
import com.valrefen.poilib.PaymentData;
import com.valrefen.poilib.chip.ChipTagHolder;

public final class InteracHelper {
    private InteracHelper() {
    }

    public static void setInfo(UppContext context, ChipTagHolder tags, PaymentData paymentData) {
        InteracData data = context.getInteracData();
        data.interacMode = true;
        data.verifiedResponse = false;
        data.hostControlData = context.getHostSupportClass();
    }
}
