// Stand-in for the dorvovan POS device SDK's CardTypeMapper: the device interface's slot number of a contact slot (ICC
// 0-2, PSAM 3-5), and a type A card's kind from its SAK byte (ISO/IEC 14443-3; bit 0x20: ISO 14443-4, a CPU card).
package com.dorvovan.oaf.apiv3.device.reader;

class CardTypeMapper {

    static int toSlotNo(CardSlotTypeEnum slot) {
        switch (slot) {
            case ICC1: return 0;
            case ICC2: return 1;
            case ICC3: return 2;
            case PSAM1: return 3;
            case PSAM2: return 4;
            case PSAM3: return 5;
            default: return -1;
        }
    }

    static RfCardTypeEnum toRfCardType(byte sak) {
        if ((sak & 0x20) != 0) return RfCardTypeEnum.TYPE_A_CPU;
        switch (sak) {
            case 0x00: return RfCardTypeEnum.ULTRALIGHT;
            case 0x08: return RfCardTypeEnum.S50;
            case 0x18: return RfCardTypeEnum.S70;
            default: return null;
        }
    }
}
