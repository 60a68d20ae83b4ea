/*
 * Five constants naming the extra actions available on a cart, such as clearing it or adding
 * comments.
 */
package com.albezo.mpos.v2.enums;

import java.io.Serializable;

public enum CartMoreOptions implements Serializable {
    CLEAR_CART,
    TAX_EXEMPT,
    TXN_DISCOUNT,
    TXN_COUPON,
    ADD_COMMENTS
}
