// Stands in for com.valrefen.network.freeway.models.CreditServiceTransType of the payment gateway client library (not served by any registry): the values its callers name.
package com.valrefen.network.freeway.models;

public enum CreditServiceTransType {
    ACTIVATE, ISSUE, RELOAD
}
