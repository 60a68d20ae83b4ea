// Stands in for the payment SDK's CardHelper: card number masking, gift-card lookup in the BIN map and the chip
// service-code test.
package com.valrefen.poilib;

import com.valrefen.binmap.BinMap;

public final class CardHelper {

    private CardHelper() {
    }

    /** The PAN of a track 2 (or a plain card number): the digits before the separator. */
    static String pan(String track) {
        String t = track.startsWith(";") ? track.substring(1) : track;
        int end = 0;
        while (end < t.length() && Character.isDigit(t.charAt(end))) end++;
        return t.substring(0, end);
    }

    /** First six and last four digits shown, the rest replaced by the mask character. */
    public static String createMaskedPan(String track, char mask) {
        String pan = pan(track);
        if (pan.length() <= 10) return pan;
        StringBuilder out = new StringBuilder(pan.substring(0, 6));
        for (int i = 6; i < pan.length() - 4; i++) out.append(mask);
        return out.append(pan.substring(pan.length() - 4)).toString();
    }

    /** As above, from the first six and last four digits and the number's length. */
    public static String createMaskedPan(String firstSix, String lastFour, int panLength, char mask) {
        StringBuilder out = new StringBuilder(firstSix);
        for (int i = firstSix.length(); i < panLength - lastFour.length(); i++) out.append(mask);
        return out.append(lastFour).toString();
    }

    /** Interac debit cards carry service code 220. */
    public static boolean isInteracServiceCode(String serviceCode) {
        return "220".equals(serviceCode);
    }

    /** An Interac card in Canada must be inserted, never swiped. */
    public static boolean shouldFallForwardInterac(String serviceCode, boolean isCanada) {
        return isCanada && isInteracServiceCode(serviceCode);
    }

    /** A gift card shows its last four digits only. */
    public static String createMaskedPanGiftcard(String track) {
        String pan = pan(track);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < pan.length() - 4; i++) out.append('*');
        return out.append(pan.substring(Math.max(0, pan.length() - 4))).toString();
    }

    /** A card is a gift card when its number falls in the merchant's gift-card BIN map. */
    public static boolean isGiftCard(BinMap binMap, String cardNumberOrTrack) {
        return binMap != null && cardNumberOrTrack != null
                && binMap.lookupMappingByPrefix(pan(cardNumberOrTrack)) != null;
    }

    /** The scheme of a card: its BIN map entry's issuer name, UNKNOWN when the map names none or another. */
    public static CardBrand getCardBrand(BinMap binMap, String bin) {
        com.valrefen.binmap.BinMapping mapping = binMap == null || bin == null ? null : binMap.lookupMappingByPrefix(bin);
        if (mapping == null || mapping.getIssuerName() == null) return CardBrand.UNKNOWN;
        try {
            return CardBrand.valueOf(mapping.getIssuerName().toUpperCase(java.util.Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return CardBrand.UNKNOWN;
        }
    }

    /** Service codes starting with 2 or 6 mark a chip card. */
    public static boolean hasChipCardServiceCode(String serviceCode) {
        return serviceCode != null && !serviceCode.isEmpty()
                && (serviceCode.charAt(0) == '2' || serviceCode.charAt(0) == '6');
    }
}
