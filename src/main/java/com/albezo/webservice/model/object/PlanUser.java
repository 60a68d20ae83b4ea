package com.albezo.webservice.model.object;

import java.io.Serializable;

/**
 * A user of the plan in the permissions answer.
 */
public class PlanUser implements Serializable {
}
