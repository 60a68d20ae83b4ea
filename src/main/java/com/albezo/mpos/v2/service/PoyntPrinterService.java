/*
 * Declares a public printer service class that has no fields or methods.
 */
package com.albezo.mpos.v2.service;

public class PoyntPrinterService {
}
