// Stand-in for the PAX POSLink SDK's link result (com.pax.poslink.ProcessTransResult).
package com.pax.poslink;

public class ProcessTransResult {
    public enum ProcessTransResultCode { OK, ERROR, TimeOut }

    public ProcessTransResultCode Code = ProcessTransResultCode.OK;
    public String Msg = "";
    public String Response = "";
}
