// Stand-in for the dorvovan POS device SDK's CPUCardHandler (com.dorvovan.oaf.apiv3.card.cpu.CPUCardHandler), a type the in-tree SDK code names in its signatures.
package com.dorvovan.oaf.apiv3.card.cpu;

public interface CPUCardHandler {
}
