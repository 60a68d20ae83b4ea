package com.valrefen.network.freeway.builders;

import com.valrefen.network.freeway.TransactionRequest;
import com.valrefen.network.freeway.models.CardType;

import java.net.URL;

/**
 * Base for builders whose request carries exactly one card source; the card type guard makes
 * choosing two sources (for example a gift card and then a token) fail instead of silently
 * replacing the first.
 */
abstract class MultiCardTypeRequestBuilder<T extends SubmitServiceRequestBuilder<T>> extends SubmitServiceRequestBuilder<T> {
    private CardType cardType = null;

    /**
     * Constructs a request builder having no data whatsoever set.
     */
    MultiCardTypeRequestBuilder() {
        super();
    }

    /**
     * Creates a request builder based off of an existing request.
     *
     * @param request extant request to be manipulated by the builder
     * @param url url of terminal the request is set for
     */
    MultiCardTypeRequestBuilder(TransactionRequest request, URL url) {
        super(request, url);
    }

    /**
     * Sets the card type.  Will throw IllegalStateException if called more
     * than once.
     *
     * @param cardType the card type to set
     */
    protected void setCardType(CardType cardType) {
        // Only a non-null stored type blocks a second call, so the first successful call locks the
        // type for the rest of this builder's life.
        if (this.cardType != null) {
            throw new IllegalStateException("Current call overwrites " + this.cardType.name() + " TransactionRequest!");
        }

        // Passing null here leaves the guard unarmed, so a later call is still accepted.
        this.cardType = cardType;
    }
}
