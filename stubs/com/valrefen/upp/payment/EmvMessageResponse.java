// Stands in for the payment SDK's UPP EmvMessageResponse: an EMV message from the terminal: its subcommand, its tags (with
// those of the transaction so far), the card they describe and, for an AID choice, the AIDs offered.
package com.valrefen.upp.payment;

import com.valrefen.poilib.chip.ChipTagHolder;
import com.valrefen.upp.card.UppAid;
import com.valrefen.upp.card.UppCardData;

import java.util.List;

public final class EmvMessageResponse {
    private final int subcommand;
    private final ChipTagHolder tagHolder;
    private final UppCardData cardData;
    private final List<UppAid> aids;

    EmvMessageResponse(int subcommand, ChipTagHolder tagHolder, UppCardData cardData, List<UppAid> aids) {
        this.subcommand = subcommand;
        this.tagHolder = tagHolder;
        this.cardData = cardData;
        this.aids = aids;
    }

    public int getSubcommand() {
        return subcommand;
    }

    public ChipTagHolder getTagHolder() {
        return tagHolder;
    }

    public UppCardData getCardData() {
        return cardData;
    }

    public List<UppAid> getAids() {
        return aids;
    }
}
