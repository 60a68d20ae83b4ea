/*
 * Defines the four allowed access-level strings, and @StringDef lets Lint flag any other string
 * where @Access is declared.
 */
package com.albezo.data.enums;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({Access.DELETE, Access.WRITE, Access.READ, Access.NOACCESS})
public @interface Access {
    String DELETE = "DELETE";
    String WRITE = "WRITE";
    String READ = "READ";
    String NOACCESS = "NOACCESS";
}
