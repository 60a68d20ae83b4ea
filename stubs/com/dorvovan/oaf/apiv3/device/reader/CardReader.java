// Stand-in for the dorvovan POS device SDK's CardReader (com.dorvovan.oaf.apiv3.device.reader.CardReader), a type the in-tree SDK code names in its signatures.
package com.dorvovan.oaf.apiv3.device.reader;

public interface CardReader {
}
