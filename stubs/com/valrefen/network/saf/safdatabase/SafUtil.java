// Stands in for the payment SDK's SafUtil: a reversal is stored without the card and line items of the request it
// reverses (the stored reversal needs only the references that name that request).
package com.valrefen.network.saf.safdatabase;

import com.valrefen.network.freeway.RequestBundle;
import com.valrefen.network.freeway.TransactionRequest;

final class SafUtil {

    private SafUtil() {
    }

    static RequestBundle stripDataFromReversalsBeforeStorage(RequestBundle bundle) {
        TransactionRequest request = bundle.getRequest();
        return bundle.copyWithModifiedTransactionData(request.toBuilder().card(null).items(null).build());
    }
}
