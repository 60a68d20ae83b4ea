// Stand-in for the vendor device interface's StrPiccBInfo (com.xinguodu.ddiinterface.struct): what the contactless
// reader reports of a type B card, its ATQB and its answer to ATTRIB.
package com.xinguodu.ddiinterface.struct;

public class StrPiccBInfo {
    private byte[] atqb = new byte[0];
    private byte[] attrRsp = new byte[0];

    public byte[] getAtqb() {
        return atqb;
    }

    public int getAtqb_len() {
        return atqb.length;
    }

    public void setAtqb(byte[] atqb) {
        this.atqb = atqb;
    }

    public byte[] getAttr_rsp() {
        return attrRsp;
    }

    public int getAttr_rsp_len() {
        return attrRsp.length;
    }

    public void setAttr_rsp(byte[] attrRsp) {
        this.attrRsp = attrRsp;
    }
}
