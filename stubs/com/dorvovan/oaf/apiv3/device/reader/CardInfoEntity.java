// Stand-in for the dorvovan POS device SDK's CardInfoEntity: what a card search learned of the card, the slot it is
// in, its contactless type, and a swiped card's tracks, number, expiry, service code and track errors.
package com.dorvovan.oaf.apiv3.device.reader;

public class CardInfoEntity {
    CardSlotTypeEnum cardExistslot;
    RfCardTypeEnum rfCardType;
    boolean isICC;
    String cardNo;
    String expiredDate;
    String serviceCode;
    String tk1;
    String tk2;
    String tk3;
    TrackErrorEnum tk1ErrInfo;
    TrackErrorEnum tk2ErrInfo;
    TrackErrorEnum tk3ErrInfo;

    public String getTk1() {
        return tk1;
    }

    public String getTk2() {
        return tk2;
    }

    public String getTk3() {
        return tk3;
    }

    public TrackErrorEnum getTk1ErrInfo() {
        return tk1ErrInfo;
    }

    public TrackErrorEnum getTk2ErrInfo() {
        return tk2ErrInfo;
    }

    public TrackErrorEnum getTk3ErrInfo() {
        return tk3ErrInfo;
    }
}
