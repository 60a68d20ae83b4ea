/*
 * Passes EMV kernel requests to an app-supplied EmvL2.EmvFetchDataHandler, held by one eagerly
 * created instance. setEmvFetchDataHandler must be called before any request. After that,
 * jniApduIC relays a hex APDU command and jniIcTrack fetches track data. Each returns a hex
 * string, or "-1" when the handler is unset, the input is empty, the handler returns nothing, or
 * anything is thrown.
 */
package com.dorvovan.libpboc.fetchdata;

import android.os.SystemClock;
import android.text.TextUtils;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.libpboc.EmvL2;

public class FetchDataDeal {
    private static FetchDataDeal instance = new FetchDataDeal();
    private EmvL2.EmvFetchDataHandler fetchDataHandler;

    private FetchDataDeal() {
    }

    public static FetchDataDeal getInstance() {
        return instance;
    }

    public void setEmvFetchDataHandler(EmvL2.EmvFetchDataHandler fetchDataHandler){
        this.fetchDataHandler = fetchDataHandler;
    }

    /**
     * Converts the hex command to bytes, passes it to the handler and converts the reply back to
     * hex; a null reply or any thrown Exception or Error yields "-1".
     */
    public String jniApduIC(String apduCommand) {
        LogUtils.debug("------------call jniApduIC start---------------\n{}", apduCommand);
        if (TextUtils.isEmpty(apduCommand) || fetchDataHandler == null) {
            return "-1";
        }
        try {
            // Blocks the calling thread for 50 ms before every exchange.
            SystemClock.sleep(50);
            byte[] responseData = fetchDataHandler.sendApdu(ByteUtils.hexString2ByteArray(apduCommand));
            if (responseData != null) {
                return ByteUtils.byteArray2HexString(responseData);
            } else {
                return "-1";
            }
        } catch (Exception e) {
            LogUtils.error("Exception:{}", e.getMessage());
            e.printStackTrace();
        } catch (Error e) {
            LogUtils.error("Error:{}", e.getMessage());
            e.printStackTrace();
        }
        return "-1";
    }

    /**
     * Accepts the handler's track data only if both length-prefixed fields have a non-zero length,
     * and then returns the whole buffer as hex.
     */
    public String jniIcTrack() {
        LogUtils.debug("------------call jniIcTrack start---------------");
        if (fetchDataHandler == null) {
            return "-1";
        }
        try {
            SystemClock.sleep(50);
            byte[] responseData = fetchDataHandler.fetchIcTrackInfo();
            LogUtils.error("jniIcTrack responseData:{}", responseData == null ? "空数据" : responseData);
            if (responseData == null || responseData.length <= 0) {
                return "-1";
            }
            try {
                // The first two bytes hold the BCD length of the first field, e.g. bytes 0x00 0x37
                // give len1 = 37, so the second field's two-byte BCD length sits at index len1 +
                // 2.
                int len1 = ByteUtils.bcdByteArray2Int(responseData[0], responseData[1]);
                int len2 = 0;
                if (responseData.length > len1) {
                    len2 = ByteUtils.bcdByteArray2Int(responseData[len1 + 2], responseData[len1 + 3]);
                }
                // A buffer too short for these indexes throws ArrayIndexOutOfBoundsException,
                // which the outer catch turns into "-1".
                if (len1 > 0 && len2 > 0) {
                    return "" + ByteUtils.byteArray2HexString(responseData);
                } else {
                    return "-1";
                }
            } catch (NullPointerException e) {
                LogUtils.error(e.getMessage());
            }
        } catch (Exception e) {
            LogUtils.error("Exception:{}", e.getMessage());
            e.printStackTrace();
        } catch (Error e) {
            LogUtils.error("Error:{}", e.getMessage());
            e.printStackTrace();
        }
        return "-1";
    }
}
