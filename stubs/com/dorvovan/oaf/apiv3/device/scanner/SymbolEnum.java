// Stand-in for the dorvovan POS device SDK's barcode symbologies (com.dorvovan.oaf.apiv3.device.scanner.SymbolEnum).
package com.dorvovan.oaf.apiv3.device.scanner;

public enum SymbolEnum { UPCA, UPCE0, UPCE1, EAN8, EAN13, INT25, CODE39, CODE93, CODE128, QR, PDF417, RSS, CODABAR }
