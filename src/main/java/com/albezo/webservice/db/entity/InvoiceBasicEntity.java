package com.albezo.webservice.db.entity;

import java.io.Serializable;

/**
 * Invoice table as the notification raw query in CommonDao observes it.
 */
public class InvoiceBasicEntity implements Serializable {
}
