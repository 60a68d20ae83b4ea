// Stand-in for the PAX POSLink SDK's Report request (com.pax.poslink.ReportRequest).
package com.pax.poslink;

public class ReportRequest extends TransRequest {
}
