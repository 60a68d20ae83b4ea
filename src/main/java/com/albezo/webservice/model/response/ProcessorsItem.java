package com.albezo.webservice.model.response;

import java.io.Serializable;

/**
 * A payment processor listed under a tender in the pay-mode answer.
 */
public class ProcessorsItem implements Serializable {
}
