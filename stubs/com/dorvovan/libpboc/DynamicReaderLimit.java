// Stand-in for the dorvovan EMV kernel's dynamic reader limit record (com.dorvovan.libpboc.DynamicReaderLimit), the
// structure its native setDrl takes: an application program id, the reader's check flags and the contactless
// transaction, CVM and floor limits (6-byte BCD amounts).
package com.dorvovan.libpboc;

public class DynamicReaderLimit {
    public byte appProgIDlen;
    public byte[] appProgID = new byte[16];
    public byte[] paywaveRCP = new byte[2];
    public byte[] paywaveTransLimit = new byte[6];
    public byte[] paywaveCVMLimit = new byte[6];
    public byte[] paywaveFloorLimit = new byte[6];
}
