// Stand-in for the PAX POSLink SDK's Manage request (com.pax.poslink.ManageRequest).
package com.pax.poslink;

public class ManageRequest extends TransRequest {
    public String VarName = "";
    public String VarValue = "";
}
