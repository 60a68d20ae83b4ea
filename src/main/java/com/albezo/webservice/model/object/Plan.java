package com.albezo.webservice.model.object;

import java.io.Serializable;

/**
 * The subscription plan in the permissions answer.
 */
public class Plan implements Serializable {
}
