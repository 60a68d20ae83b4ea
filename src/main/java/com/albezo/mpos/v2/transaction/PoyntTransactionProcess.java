/*
 * Subclass of BaseTransactionProcess whose paymentGatewayProcess step does nothing.
 */
package com.albezo.mpos.v2.transaction;

import com.albezo.webservice.transaction.BaseTransactionProcess;

public class PoyntTransactionProcess extends BaseTransactionProcess {
    

    @Override
    protected void paymentGatewayProcess() {

    }
}
