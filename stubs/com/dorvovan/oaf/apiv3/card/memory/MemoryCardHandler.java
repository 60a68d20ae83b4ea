// Stand-in for the dorvovan POS device SDK's MemoryCardHandler (com.dorvovan.oaf.apiv3.card.memory.MemoryCardHandler), a type the in-tree SDK code names in its signatures.
package com.dorvovan.oaf.apiv3.card.memory;

public interface MemoryCardHandler {
}
