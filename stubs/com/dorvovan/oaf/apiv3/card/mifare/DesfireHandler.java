// Stand-in for the dorvovan POS device SDK's DesfireHandler (com.dorvovan.oaf.apiv3.card.mifare.DesfireHandler), a type the in-tree SDK code names in its signatures.
package com.dorvovan.oaf.apiv3.card.mifare;

public interface DesfireHandler {
}
