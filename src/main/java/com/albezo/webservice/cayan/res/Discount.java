package com.albezo.webservice.cayan.res;

import java.io.Serializable;

/**
 * The discount object nested in a Cayan answer's AmountDetails.
 */
public class Discount implements Serializable {
}
