package com.dorvovan.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TlvUtils {

    /**
     * Convenience method that takes hex encoded string and returns TLV byte array
     *
     * @param tag      tag
     * @param valueHex TLV value HEX string
     * @return byte array of tlv data
     */
    public static byte[] getTLVData(String tag, String valueHex) {
        return getTLVData(tag, ByteUtils.hexString2ByteArray(valueHex));
    }

    /**
     * Builds a TLV structure from the tag and the value
     *
     * @param tag   tag
     * @param value TLV value bytes
     * @return byte array of tlv data
     */
    public static byte[] getTLVData(String tag, byte[] value) {
        // A null value gives an empty array rather than a tag with no length.
        if(value == null)
            return new byte[0];

        AutoIncreaseBuffer autoIncreaseBuffer = new AutoIncreaseBuffer(32);

        getTLVData(autoIncreaseBuffer, tag, value);
        return autoIncreaseBuffer.toByteArray();
    }

    /**
     * Writes a TLV structure built from the tag and the value into the buffer
     *
     * @param autoIncreaseBuffer auto grow buffer
     * @param tag                tag
     * @param value              TLV value bytes
     */
    public static void getTLVData(AutoIncreaseBuffer autoIncreaseBuffer, String tag, byte[] value) {
        if(value == null)
            return;

        int lengthData = value.length;
        // An empty value writes nothing, not even the tag, so zero-length items never appear in
        // the output.
        if (lengthData <= 0) {
            return;
        }

        autoIncreaseBuffer.write(ByteUtils.hexString2ByteArray(tag));

        // Length encoding: up to 127 is one byte, 128 to 255 is 0x81 plus one byte, and above 255
        // is 0x82 plus two bytes. Example: 300 is written as 82 01 2C. Lengths above 65535 lose
        // their high bits because only two bytes are written.
        if (lengthData > 255) {
            autoIncreaseBuffer.write(0x82);
            int b1 = (lengthData >> 8) & 0xff;
            autoIncreaseBuffer.write(b1);
        } else if (lengthData > 127) {
            autoIncreaseBuffer.write(0x81);
        }

        // The last length byte is written in every form: it is the whole length in the short form
        // and the low byte in the long forms.
        byte b2 = (byte) (lengthData & 0xff);
        autoIncreaseBuffer.write(b2);
        autoIncreaseBuffer.write(value);
    }

    /**
     * Parses the TLV string into a Map collection, key: TAG HEX, value: TLV VALUE HEX
     *
     * @param tlvHexStr TLV string
     * @return key: TAG HEX, value: TLV VALUE HEX Map collection
     */
    public static Map<String, String> decodingTLV(String tlvHexStr) {
        int curOffset;
        int dataLen = 0;
        byte[] value;
        String tag;
        byte[] tlvArr = ByteUtils.hexString2ByteArray(tlvHexStr);
        Map<String, String> tlvMap = new HashMap<>(64);

        // Each pass advances offset by the whole item size (tag, length bytes and value), worked
        // out at the end of the loop.
        for (int offset = 0, len = 0, tlvLen = tlvArr.length; offset < tlvLen; offset += len) {
            // The tag length is the guessed one from tagLength, at most 3 bytes; a tag at the end
            // of the data with no length byte after it is rejected just below.
            curOffset = offset + tagLength(tlvArr, offset);
            if (curOffset >= tlvLen) {
                throw new RuntimeException("Invalid tlv, truncated length");
            }
            tag = ByteUtils.byteArray2HexString(Arrays.copyOfRange(tlvArr, offset, curOffset));
            if ((tlvArr[curOffset] & 0x80) == 0x00) {
                dataLen = tlvArr[curOffset] & 0x7F; // length byte
                curOffset++;
            } else {    //大于0x80
                int byteLen = tlvArr[curOffset] & 0x7F;
                // The length form needs byteLen more bytes after the 0x8n byte; fewer remaining
                // means the data was cut short.
                if (byteLen >= tlvLen - curOffset) {
                    throw new RuntimeException("Invalid tlv, truncated length");
                }
                // Only 1- and 2-byte long lengths are accepted, so values are limited to 65535
                // bytes.
                switch (byteLen) {
                    case 0x01:
                        dataLen = tlvArr[curOffset + 1] & 0xFF;
                        curOffset += 2;
                        break;
                    case 0x02:
                        dataLen = ((tlvArr[curOffset + 1] & 0xFF) << 8) | (tlvArr[curOffset + 2] & 0xFF);
                        curOffset += 3;
                        break;
                    default:
                        throw new RuntimeException("Invalid tlv, unsupported length form");
                }
            }

            // Rejects a value that runs past the end instead of copying a short one.
            if (dataLen > tlvLen - curOffset) {
                throw new RuntimeException("Invalid tlv, truncated value");
            }

            value = new byte[dataLen]; // copies data into new array
            System.arraycopy(tlvArr, curOffset, value, 0, dataLen);
            len = curOffset + dataLen - offset;  //tag len + len byte len + value len
            // A repeated tag overwrites the earlier entry, so only the last occurrence is kept.
            tlvMap.put(tag, ByteUtils.byteArray2HexString(value));
        }
        return tlvMap;
    }

    /**
     * Parses the TLV string according to the tag, which returns a list of the values whose tag matches.
     *
     * @param tlvData TLV string
     * @param tag     tag
     * @return values HEX strings
     */
    public static List<String> decodingTLV(String tlvData, String tag) {
        // Each byte is two hex characters, so an odd length cannot be split into bytes.
        if (null == tlvData || tlvData.length() % 2 != 0) {
            throw new RuntimeException("Invalid tlv, null or odd length");
        }

        List<String> list = new ArrayList<>();
        int startOffset = 0;
        int endOffset;

        while (startOffset < tlvData.length()) {
            try {
                endOffset = startOffset + 2;
                String tagStr = tlvData.substring(startOffset, endOffset);
                int tagInt = Integer.parseInt(tagStr, 16);
                int dataLen;

                // Low five bits all set means a second tag byte follows; tags of more than two
                // bytes are not handled here.
                if ((tagInt & 0x1F) == 0x1F) {
                    startOffset = endOffset;
                    endOffset += 2;
                    tagStr += tlvData.substring(startOffset, endOffset);
                }

                startOffset = endOffset;
                endOffset += 2;
                dataLen = Integer.parseInt(tlvData.substring(startOffset, endOffset), 16);

                // Values above 0x80 give the number of following length bytes, e.g. 0x82 means
                // two. 0x80 itself is read as a length of 128.
                if (dataLen > 0x80) {
                    startOffset = endOffset;
                    endOffset += 2 * (dataLen - 0x80);
                    String tmpLen = tlvData.substring(startOffset, endOffset);
                    dataLen = Integer.parseInt(tmpLen, 16);
                }

                startOffset = endOffset;
                // Offsets count hex characters, so each data byte takes two characters.
                endOffset += 2 * dataLen;
                String dataStr = tlvData.substring(startOffset, endOffset);

                // Matching ignores case, so "9f06" finds "9F06"; every match is kept in order.
                if (tag.equalsIgnoreCase(tagStr)) {
                    list.add(dataStr);
                }

                startOffset = endOffset;
            } catch (NumberFormatException e) {
                throw new RuntimeException("Error parsing number", e);
            } catch (IndexOutOfBoundsException e) {
                throw new RuntimeException("Error processing field", e);
            }
        }
        return list;
    }

    /**
     * Counts the first byte plus at most two more: a second byte follows when the first byte's
     * low five bits are all set, and a third when the second byte's top bit is set. The other
     * decodingTLV reads at most two tag bytes, so three-byte tags can be split differently.
     */
    private static int tagLength(byte[] b, int offset) {
        int len = 1;
        for (int i = 0; i < 2 && i + offset < b.length; i++) {
            if (i == 0 ? (b[i + offset] & 0x1F) == 0x1F : (b[i + offset] & 0x80) == 0x80) {
                len++;
            } else {
                break;
            }
        }
        return len;
    }
}
