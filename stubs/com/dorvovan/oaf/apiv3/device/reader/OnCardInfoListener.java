// Stand-in for the dorvovan POS device SDK's OnCardInfoListener: a card search reports the card found (0), a track
// error (-5999) or its timeout (-3), a swipe it could not read, and several cards in the contactless field.
package com.dorvovan.oaf.apiv3.device.reader;

public interface OnCardInfoListener {

    void onCardInfo(int retCode, CardInfoEntity cardInfo);

    void onSwipeIncorrect();

    void onMultipleCards();
}
