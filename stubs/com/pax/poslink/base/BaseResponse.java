// Stand-in for the PAX POSLink SDK's base of every terminal response (com.pax.poslink.base.BaseResponse).
package com.pax.poslink.base;

public class BaseResponse {
    public String ResultCode = "";
    public String ResultTxt = "";
    public String Message = "";
    public String ExtData = "";
}
