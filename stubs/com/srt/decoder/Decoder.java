// Stand-in for the barcode decoder library's native engine (com.srt.decoder.Decoder). The stand-in engine starts for
// any image size and keeps the symbology settings, but has no decoding core: it finds no barcode in an image.
package com.srt.decoder;

import java.util.HashSet;
import java.util.Set;

public class Decoder {
    private final Set<Integer> enabled = new HashSet<>();
    private boolean connected;

    public int InitDecoderEngine(int width, int height) {
        connected = width > 0 && height > 0;
        return connected ? 1 : 0;
    }

    public void setDecodeSearchLimit(int limit) {
    }

    public void setDecodeAttemptLimit(int limit) {
    }

    public void enableSymbology(int symbology) {
        enabled.add(symbology);
    }

    public void disableSymbology(int symbology) {
        enabled.remove(symbology);
    }

    public int RunDecodeImage(byte[] image, DecodeResult result, int width, int height) {
        result.length = 0;
        return 0;
    }

    public void disconnectFromDecoder() {
        connected = false;
    }
}
