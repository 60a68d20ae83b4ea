// Stands in for the payment SDK's UPP FileResponseHelper: checks the terminal's answer to a file write block ('0' taken).
package com.valrefen.upp.file;

import com.valrefen.poilib.PoiLibFailureException;
import com.valrefen.upp.UppMessage;
import com.valrefen.upp.UppMessageId;

public final class FileResponseHelper {
    private FileResponseHelper() {
    }

    public static void validateResponse(UppMessage message) throws PoiLibFailureException {
        if (message.getId() != UppMessageId.FILE_WRITE) {
            throw new PoiLibFailureException("Expected a file write answer but got " + message.getId().name(), 3130);
        }
        if (message.getFirstByte() != '0') {
            throw new PoiLibFailureException("The terminal refused the file block: " + (char) message.getFirstByte(), 3130);
        }
    }
}
