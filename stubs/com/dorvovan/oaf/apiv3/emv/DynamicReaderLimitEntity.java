// Stand-in for the dorvovan POS device SDK's dynamic reader limit (com.dorvovan.oaf.apiv3.emv.DynamicReaderLimitEntity):
// an application program id, the reader's check flags and its contactless limits (6-byte BCD amounts).
package com.dorvovan.oaf.apiv3.emv;

public class DynamicReaderLimitEntity {
    private byte[] appProgID = new byte[0];
    private boolean statusCheck;
    private boolean authOfZeroCheck;
    private int authOfZeroCheckOption;
    private boolean readerContactlessTransLimitCheck;
    private boolean readerCVMReqLimitCheck;
    private boolean readerContactlessFloorLimitCheck;
    private boolean drlSupport;
    private byte[] readerContactlessTransLimit = new byte[6];
    private byte[] readerCVMReqLimit = new byte[6];
    private byte[] readerContactlessFloorLimit = new byte[6];

    public byte[] getAppProgID() { return appProgID; }

    public boolean isStatusCheck() { return statusCheck; }

    public boolean isAuthOfZeroCheck() { return authOfZeroCheck; }

    public int getAuthOfZeroCheckOption() { return authOfZeroCheckOption; }

    public boolean isReaderContactlessTransLimitCheck() { return readerContactlessTransLimitCheck; }

    public boolean isReaderCVMReqLimitCheck() { return readerCVMReqLimitCheck; }

    public boolean isReaderContactlessFloorLimitCheck() { return readerContactlessFloorLimitCheck; }

    public boolean isDrlSupport() { return drlSupport; }

    public byte[] getReaderContactlessTransLimit() { return readerContactlessTransLimit; }

    public byte[] getReaderCVMReqLimit() { return readerCVMReqLimit; }

    public byte[] getReaderContactlessFloorLimit() { return readerContactlessFloorLimit; }
}
