// Stand-in for the dorvovan POS device SDK's online answer (com.dorvovan.oaf.apiv3.emv.EmvOnlineResultEntity): the
// host's response code, authorization code and field 55.
package com.dorvovan.oaf.apiv3.emv;

public class EmvOnlineResultEntity {
    private String rejCode;
    private String authCode;
    private byte[] recvField55;

    public String getRejCode() { return rejCode; }

    public String getAuthCode() { return authCode; }

    public byte[] getRecvField55() { return recvField55; }
}
