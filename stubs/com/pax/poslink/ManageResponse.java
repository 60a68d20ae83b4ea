// Stand-in for the PAX POSLink SDK's manage response (com.pax.poslink.ManageResponse).
package com.pax.poslink;

import com.pax.poslink.base.BaseResponse;

public class ManageResponse extends BaseResponse {
    public String PAN = "";
    public String VarValue = "";
}
