// Stands in for the payment SDK's CardReadOptions: which reader a card read is forced to, if any; the app gives no prompt
// of its own and asks for no wallet passes.
package com.valrefen.poilib;

import com.valrefen.poilib.vas.VasMerchant;

import java.util.Collections;
import java.util.List;

public class CardReadOptions {
    public enum ForcedReaderMode { NONE, SWIPE, MANUAL_ENTRY, RFID }

    private ForcedReaderMode forcedReader = ForcedReaderMode.NONE;

    /** The device prompt shown while waiting for the card: none, the readers in use choose it. */
    public String getPrompt() {
        return null;
    }

    /** The wallet-pass merchants to ask a tapped phone for: none. */
    public List<VasMerchant> getVasMerchants() {
        return Collections.emptyList();
    }

    public boolean isVasEnabled() {
        return !getVasMerchants().isEmpty();
    }

    public ForcedReaderMode getForcedReader() {
        return forcedReader;
    }

    public void setForcedReader(ForcedReaderMode forcedReader) {
        this.forcedReader = forcedReader;
    }
}
