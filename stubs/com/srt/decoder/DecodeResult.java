// Stand-in for the barcode decoder library's result (com.srt.decoder.DecodeResult).
package com.srt.decoder;

public class DecodeResult {
    public byte[] byteBarcodeData = new byte[0];
    public int length;
}
