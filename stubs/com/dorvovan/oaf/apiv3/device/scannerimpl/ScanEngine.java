// Stand-in for the dorvovan POS device SDK's image decoder interface (com.dorvovan.oaf.apiv3.device.scannerimpl.ScanEngine).
package com.dorvovan.oaf.apiv3.device.scannerimpl;

import com.dorvovan.oaf.apiv3.device.scanner.SymbolEnum;

import java.util.Set;

interface ScanEngine {
    void enableSymbols(Set<SymbolEnum> symbols);

    String decodeImage(byte[] scanData, int width, int height);

    void close();
}
