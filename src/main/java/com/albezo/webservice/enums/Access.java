/*
 * Names four access values as string constants; values that come from elsewhere must be compared
 * with equals, not ==.
 */
package com.albezo.webservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Access {
    public static final String NOACCESS = "NOACCESS";
    public static final String READ = "READ";
    public static final String WRITE = "WRITE";
    public static final String DELETE = "DELETE";
}
