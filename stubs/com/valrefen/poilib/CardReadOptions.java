// Stands in for the payment SDK's CardReadOptions: which reader a card read is forced to, if any, its prompt and the wallet passes it asks for.
package com.valrefen.poilib;

import com.valrefen.poilib.vas.VasMerchant;

import java.util.ArrayList;
import java.util.List;

public class CardReadOptions {
    public enum ForcedReaderMode { NONE, SWIPE, MANUAL_ENTRY, RFID }

    private ForcedReaderMode forcedReader = ForcedReaderMode.NONE;
    private String prompt;
    private List<VasMerchant> vasMerchants = new ArrayList<>();

    /** The device prompt shown while waiting for the card, instead of the one chosen by the readers in use. */
    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    /** The wallet-pass merchants to ask a tapped phone for; a read asks for passes when there is one. */
    public List<VasMerchant> getVasMerchants() {
        return vasMerchants;
    }

    public void setVasMerchants(List<VasMerchant> vasMerchants) {
        this.vasMerchants = vasMerchants == null ? new ArrayList<>() : vasMerchants;
    }

    public boolean isVasEnabled() {
        return !vasMerchants.isEmpty();
    }

    public ForcedReaderMode getForcedReader() {
        return forcedReader;
    }

    public void setForcedReader(ForcedReaderMode forcedReader) {
        this.forcedReader = forcedReader;
    }
}
