// Stand-in for the dorvovan POS device SDK's M1CardHandler (com.dorvovan.oaf.apiv3.card.mifare.M1CardHandler), a type the in-tree SDK code names in its signatures.
package com.dorvovan.oaf.apiv3.card.mifare;

public interface M1CardHandler {
}
