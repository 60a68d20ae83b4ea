// Stands in for the payment SDK's UPP CardReadMetadata: how a card read ended and which reader read the card.
package com.valrefen.upp.card;

public final class CardReadMetadata {
    private final CardSourceByte cardSourceByte;
    private final ReadExitTypeByte readExitTypeByte;

    public CardReadMetadata(CardSourceByte cardSourceByte, ReadExitTypeByte readExitTypeByte) {
        this.cardSourceByte = cardSourceByte;
        this.readExitTypeByte = readExitTypeByte;
    }

    public CardSourceByte getCardSourceByte() {
        return cardSourceByte;
    }

    public ReadExitTypeByte getReadExitTypeByte() {
        return readExitTypeByte;
    }

    public boolean isManualEntry() {
        return cardSourceByte == CardSourceByte.MANUAL_ENTRY;
    }
}
