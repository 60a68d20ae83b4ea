// Stand-in for the vendor device interface's StrPiccAInfo (com.xinguodu.ddiinterface.struct): what the contactless
// reader reports of a type A card, its UID, SAK, ATQA and ATS.
package com.xinguodu.ddiinterface.struct;

public class StrPiccAInfo {
    private byte[] uid = new byte[0];
    private byte sak;
    private byte[] atqa = new byte[2];
    private byte[] ats = new byte[0];

    public byte[] getUid() {
        return uid;
    }

    public int getUid_len() {
        return uid.length;
    }

    public void setUid(byte[] uid) {
        this.uid = uid;
    }

    public byte getSak() {
        return sak;
    }

    public void setSak(byte sak) {
        this.sak = sak;
    }

    public byte[] getAtqa() {
        return atqa;
    }

    public void setAtqa(byte[] atqa) {
        this.atqa = atqa;
    }

    public byte[] getAts() {
        return ats;
    }

    public int getAts_len() {
        return ats.length;
    }

    public void setAts(byte[] ats) {
        this.ats = ats;
    }
}
