/*
 * Integer codes 0 to 5 for kinds of cart change; an int left unset reads 0, which matches NONE.
 */
package com.albezo.webservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CartUpdateType {
    int NONE = 0;
    int NEW_ITEM = 1;
    int EDIT_ITEM = 2;
    int FULL_UPDATE = 3;
    int REMOVE_ITEM = 4;
    int UNDO_ITEM = 5;
}
