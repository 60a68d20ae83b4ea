// Stand-in for the dorvovan POS device SDK's CardEvent: a slot monitor's finding, passed to the card search's observer
// with the listener it is for.
package com.dorvovan.oaf.apiv3.device.reader;

class CardEvent {
    private final int retCode;
    private final CardInfoEntity cardInfo;
    private final OnCardInfoListener listener;

    CardEvent(int retCode, CardInfoEntity cardInfo, OnCardInfoListener listener) {
        this.retCode = retCode;
        this.cardInfo = cardInfo;
        this.listener = listener;
    }

    int getRetCode() {
        return retCode;
    }

    CardInfoEntity getCardInfo() {
        return cardInfo;
    }

    OnCardInfoListener getListener() {
        return listener;
    }
}
