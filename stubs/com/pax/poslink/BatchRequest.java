// Stand-in for the PAX POSLink SDK's Batch request (com.pax.poslink.BatchRequest).
package com.pax.poslink;

public class BatchRequest extends TransRequest {
}
