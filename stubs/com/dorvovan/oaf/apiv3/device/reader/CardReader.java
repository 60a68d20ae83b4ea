// Stand-in for the dorvovan POS device SDK's CardReader (com.dorvovan.oaf.apiv3.device.reader.CardReader): the
// device's card reader, searching its slots for a card and opening, closing and asking each slot.
package com.dorvovan.oaf.apiv3.device.reader;

import java.util.HashSet;

public interface CardReader {

    int searchCard(HashSet<CardSlotTypeEnum> slotTypes, int timeoutSeconds, OnCardInfoListener listener);

    void stopSearch();

    void open(CardSlotTypeEnum slot);

    void close(CardSlotTypeEnum slot);

    boolean isCardExist(CardSlotTypeEnum slot);

    RfCardTypeEnum getRfCardType(CardSlotTypeEnum slot);

    int getRfCardInfo(TypeAInfoEntity info);

    int getRfCardInfo(TypeBInfoEntity info);

    void setETU(CardSlotTypeEnum slot, int etu);

    void setSupportFelica(boolean support);

    void setFelicaSystemCode(byte[] systemCode);

    void setFelicaRequestCode(byte requestCode);

    void setMagReaderRawData(boolean magRawData);
}
