// Stands in for the payment SDK's UPP FileRequestHelper: the file write blocks (segment type 0 single, 1 first, 2 middle,
// 3 last; block number; unpack and fast flags; file name FS data) and the find-file request.
package com.valrefen.upp.file;

import com.valrefen.poilib.util.ImmutableByteBuffer;
import com.valrefen.upp.UppMessage;
import com.valrefen.upp.UppMessageId;
import com.valrefen.upp.UppPayloadBuilder;

public final class FileRequestHelper {
    public static final byte[] ABORT_PAYLOAD = {'9'};

    private FileRequestHelper() {
    }

    public static byte[] createFileWritePayload(int segment, int segmentNumber, ImmutableByteBuffer chunk, UppFileWriteOptions options) {
        return new UppPayloadBuilder()
                .add(segment)
                .add(String.format("%04d", segmentNumber))
                .add(options.isUnpack())
                .add(options.isFastDownload())
                .add(options.getFileName())
                .fs()
                .add(chunk.toArray())
                .build();
    }

    public static UppMessage createFindFileMessage(String path) {
        return new UppMessage(UppMessageId.FIND_FILE, new UppPayloadBuilder().add(path).build());
    }
}
