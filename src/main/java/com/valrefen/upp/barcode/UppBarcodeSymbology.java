/*
 * Translates between the device's numeric barcode type codes and the library's BarcodeSymbology
 * values, in both directions. The static block fills the code-to-symbology table by hand and then
 * builds the reverse table by inverting it, so the forward table is the only place where pairs are
 * defined. Lookups by code fall back to UNKNOWN, while lookups by symbology expect the symbology
 * to be in the table.
 */
package com.valrefen.upp.barcode;

import com.valrefen.poilib.barcode.BarcodeSymbology;

import java.util.HashMap;
import java.util.Map;

public final class UppBarcodeSymbology {

    /**
     * Forward table from device code to symbology, filled once in the static block and not changed
     * afterwards.
     */
    private static final HashMap<Integer, BarcodeSymbology> symbologyByCode = new HashMap<>();
    /**
     * Reverse table, derived from symbologyByCode, so it must be built after every forward entry
     * is added.
     */
    private static final HashMap<BarcodeSymbology, Integer> codeBySymbology;

    static {
        symbologyByCode.put(1, BarcodeSymbology.EAN_13);                       // ean-13
        symbologyByCode.put(2, BarcodeSymbology.EAN_8);                        // ean-8
        symbologyByCode.put(3, BarcodeSymbology.UPC_A);                        // upc-a
        symbologyByCode.put(4, BarcodeSymbology.UPC_E);                        // upc-e
        symbologyByCode.put(7, BarcodeSymbology.UPC_A_ADDON2);                 // upca-addon2
        symbologyByCode.put(8, BarcodeSymbology.UPC_E_ADDON2);                 // upce-addon2
        symbologyByCode.put(11, BarcodeSymbology.UPC_A_ADDON5);                // upca-addon5
        symbologyByCode.put(12, BarcodeSymbology.UPC_E_ADDON5);                // upce-addon5
        symbologyByCode.put(13, BarcodeSymbology.CODE_39);                     // code-39
        symbologyByCode.put(15, BarcodeSymbology.INTERLEAVED2_OF_5);           // i-2-of-5
        symbologyByCode.put(17, BarcodeSymbology.MATRIX2_OF_5);                // matrix-2-of-5
        symbologyByCode.put(19, BarcodeSymbology.CODABAR);                     // codabar
        symbologyByCode.put(21, BarcodeSymbology.MSI);                         // msi
        symbologyByCode.put(22, BarcodeSymbology.PLESSEY);                     // plessey
        symbologyByCode.put(23, BarcodeSymbology.CODE_128);                    // code-128
        symbologyByCode.put(25, BarcodeSymbology.CODE_93);                     // code-93
        symbologyByCode.put(26, BarcodeSymbology.CODE_11);                     // code-11
        symbologyByCode.put(27, BarcodeSymbology.TELEPEN);                     // telepen
        // Codes 13 and 29 both map to CODE_39, so the reverse table keeps only one of them:
        // whichever the entry-set loop visits last.
        symbologyByCode.put(29, BarcodeSymbology.CODE_39);                     // code-39
        symbologyByCode.put(30, BarcodeSymbology.CODABLOCK_A);                 // codablock-a
        symbologyByCode.put(33, BarcodeSymbology.PDF417);                      // pdf-417
        symbologyByCode.put(34, BarcodeSymbology.GSI_128);                     // gs-1-128
        symbologyByCode.put(35, BarcodeSymbology.ISBT128);                     // isbt128
        symbologyByCode.put(36, BarcodeSymbology.MICRO_PDF);                   // micro-pdf
        symbologyByCode.put(37, BarcodeSymbology.GS1_DATABAR_OMNI_DIRECTIONAL);// gs1-databar-omni-directional
        symbologyByCode.put(38, BarcodeSymbology.GS1_DATABAR_LIMITED);         // gs1-databar-limited
        symbologyByCode.put(39, BarcodeSymbology.GS1_DATABAR_EXPANDED);        // gs1-databar-expanded
        symbologyByCode.put(40, BarcodeSymbology.DATA_MATRIX);                 // datamatrix
        symbologyByCode.put(41, BarcodeSymbology.QR_CODE);                     // qr-code
        symbologyByCode.put(42, BarcodeSymbology.MAXI_CODE);                   // maxicode
        symbologyByCode.put(74, BarcodeSymbology.AZTEC);                       // aztec

        codeBySymbology = new HashMap<>();
        // Each forward pair is stored with key and value swapped; a symbology that appears twice
        // ends up with the last code visited.
        for (Map.Entry<Integer,BarcodeSymbology> entry : symbologyByCode.entrySet()) {
            codeBySymbology.put(entry.getValue(), entry.getKey());
        }
    }

    public static BarcodeSymbology getValue (int code) {
        BarcodeSymbology ret = symbologyByCode.get(code);
        // Codes with no entry, such as 5 or 0, give UNKNOWN rather than null.
        return (ret == null) ? BarcodeSymbology.UNKNOWN : ret;
    }

    public static int getValue (BarcodeSymbology symbology) {
        // A symbology with no code, UNKNOWN included, makes get return null, and unboxing that to
        // int throws NullPointerException.
        return codeBySymbology.get(symbology);
    }
}
