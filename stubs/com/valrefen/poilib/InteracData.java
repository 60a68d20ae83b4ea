// Stands in for the payment SDK's InteracData: the Canadian debit session data of a payment (none on these devices).
package com.valrefen.poilib;

public class InteracData {
}
