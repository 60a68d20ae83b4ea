/*
 * Decodes a card status message from the device into card type, transaction type and card status.
 * The constructor reads fixed ASCII positions in the message data and hands each to a private
 * parser. Each parser maps unrecognised bytes to a fallback constant rather than failing.
 */
package com.valrefen.upp.card;

import com.valrefen.poilib.PaymentTransactionType;
import com.valrefen.poilib.util.ImmutableByteBuffer;
import com.valrefen.upp.UppConstants;
import com.valrefen.upp.UppMessage;

public final class CardStatusResponse {

    private final CardType cardType;
    private final PaymentTransactionType transType;
    private final CardStatus status;

    public CardStatusResponse(UppMessage message) {
        // The data needs at least seven bytes; bytes 2 and 3 are never read.
        ImmutableByteBuffer msgData = message.getData();

        // Example: data starting "02", then two unread bytes, then "01I" gives EMV_CARD, SALE and
        // INSERTED.
        cardType = parseCardType(msgData.get(0), msgData.get(1));
        transType = parseTransactionType(msgData.get(4), msgData.get(5));
        status = parseCardStatus(msgData.get(6));
    }

    public CardType getCardType() {
        return cardType;
    }

    public PaymentTransactionType getTransType() {
        return transType;
    }

    public CardStatus getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return String.format(UppConstants.UPP_LOCALE, "Card: %s. Trans: %s. Status: %s",
                cardType.name(), transType.name(), status.name());
    }

    public enum CardType {
        GENERIC_SMART_CARD,
        WIC_CARD,
        EMV_CARD,
        NON_EMV,
        DAMAGED_OR_INVALID_CARD
    }

    private CardType parseCardType(byte firstChar, byte secondChar) {
        // Only the pairs "00" to "04" are recognised; any first character other than '0', or a
        // second one outside '0' to '4', gives DAMAGED_OR_INVALID_CARD.
        if (firstChar == '0') {
            switch (secondChar) {
                case '0': return CardType.GENERIC_SMART_CARD;
                case '1': return CardType.WIC_CARD;
                case '2': return CardType.EMV_CARD;
                case '3':
                case '4': return CardType.NON_EMV;
            }
        }

        return CardType.DAMAGED_OR_INVALID_CARD;
    }

    private PaymentTransactionType parseTransactionType(byte firstChar, byte secondChar) {
        // Only the pair "01" maps to SALE; every other pair, "00" included, gives UNDEFINED.
        return ((firstChar == '0') && (secondChar == '1')) ?
                PaymentTransactionType.SALE : PaymentTransactionType.UNDEFINED;
    }

    public enum CardStatus {
        INSERTED,
        REMOVED,
        UNKNOWN_PROBLEM,
        MSR_SWIPED,
        CONTACTLESS_TAPPED
    }

    private CardStatus parseCardStatus(byte statusChar) {
        // Matching is case-sensitive, so 'i' or any other unlisted byte gives UNKNOWN_PROBLEM.
        switch (statusChar) {
            case 'I': return CardStatus.INSERTED;
            case 'R': return CardStatus.REMOVED;
            case 'S': return CardStatus.MSR_SWIPED;
            case 'T': return CardStatus.CONTACTLESS_TAPPED;
        }

        return CardStatus.UNKNOWN_PROBLEM;
    }
}
