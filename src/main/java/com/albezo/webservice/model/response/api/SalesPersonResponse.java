/*
 * Carries only the fields inherited from RcResponse and declares none of its own.
 */
package com.albezo.webservice.model.response.api;

import com.albezo.webservice.model.response.RcResponse;

public class SalesPersonResponse extends RcResponse {
}
