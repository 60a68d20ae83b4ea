/*
 * Decodes barcodes from raw camera frames with the ZBar ImageScanner. enableSymbols must run
 * first, because it creates the scanner that decodeImage and close use, and it chooses which
 * symbol types are enabled. decodeImage wraps the frame as an image, scans it and returns one
 * decoded string or null. close destroys the scanner, so enableSymbols has to run again before the
 * next decode.
 */
package com.dorvovan.oaf.apiv3.device.scannerimpl;

import android.text.TextUtils;

import com.dorvovan.oaf.apiv3.device.scanner.SymbolEnum;

import java.util.Set;

import net.sourceforge.zbar.Config;
import net.sourceforge.zbar.Image;
import net.sourceforge.zbar.ImageScanner;
import net.sourceforge.zbar.Symbol;
import net.sourceforge.zbar.SymbolSet;

class ZbarDecoder implements ScanEngine {

    /**
     * Created fresh on every enableSymbols call; null until the first one.
     */
    private ImageScanner scanner;

    @Override
    public void enableSymbols(Set<SymbolEnum> symbols) {
        scanner = new ImageScanner();
        // With a null set the new scanner keeps its default config; otherwise the call with symbol
        // 0 comes before the per-type enables below.
        if (symbols != null) {
            scanner.setConfig(0, Config.ENABLE, 0);
            for (SymbolEnum symbol : symbols) {
                switch (symbol) {
                    case UPCA:
                        scanner.setConfig(Symbol.UPCA, Config.ENABLE, 1);
                        break;
                    // Both UPC-E variants map to the one UPCE symbology, and EAN13 also turns on
                    // both ISBN forms.
                    case UPCE0:
                    case UPCE1:
                        scanner.setConfig(Symbol.UPCE, Config.ENABLE, 1);
                        break;
                    case EAN8:
                        scanner.setConfig(Symbol.EAN8, Config.ENABLE, 1);
                        break;
                    case EAN13:
                        scanner.setConfig(Symbol.EAN13, Config.ENABLE, 1);
                        scanner.setConfig(Symbol.ISBN13, Config.ENABLE, 1);
                        scanner.setConfig(Symbol.ISBN10, Config.ENABLE, 1);
                        break;
                    case INT25:
                        scanner.setConfig(Symbol.I25, Config.ENABLE, 1);
                        break;
                    case CODE39:
                        scanner.setConfig(Symbol.CODE39, Config.ENABLE, 1);
                        break;
                    case CODE93:
                        scanner.setConfig(Symbol.CODE93, Config.ENABLE, 1);
                        break;
                    case CODE128:
                        scanner.setConfig(Symbol.CODE128, Config.ENABLE, 1);
                        break;
                    case QR:
                        scanner.setConfig(Symbol.QRCODE, Config.ENABLE, 1);
                        break;
                    case PDF417:
                        scanner.setConfig(Symbol.PDF417, Config.ENABLE, 1);
                        break;
                    case RSS:
                        // RSS is enabled by these two numeric symbol ids as given, not by named
                        // Symbol constants.
                        scanner.setConfig(34, Config.ENABLE, 1);
                        scanner.setConfig(35, Config.ENABLE, 1);
                        break;
                    case CODABAR:
                        scanner.setConfig(Symbol.CODABAR, Config.ENABLE, 1);
                        break;
                    // Enum values with no case here stay disabled.
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public String decodeImage(byte[] scanData, int width, int height) {
        // Y800 is an 8-bit grayscale format, so scanData should hold width × height luminance
        // bytes.
        Image image = new Image(width, height, "Y800");
        String result = null;
        image.setData(scanData);
        int valueLen = scanner.scanImage(image);
        // The image can be freed before reading results, because the results are held by the
        // scanner.
        image.destroy();
        // scanImage returns the number of symbols found; 0 leaves the result null.
        if (valueLen != 0) {
            SymbolSet syms = scanner.getResults();
            // returns the first non-empty result, otherwise the last one seen
            for (Symbol sym : syms) {
                String symData = sym.getData();
                result = symData;
                if (!TextUtils.isEmpty(symData)) {
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public void close() {
        // Fails if enableSymbols was never called, since scanner is then null.
        scanner.destroy();
    }
}
