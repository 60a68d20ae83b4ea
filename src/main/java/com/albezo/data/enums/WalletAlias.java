/*
 * Lowercase alias strings for six wallet providers, and @StringDef lets Lint reject any other
 * string where @WalletAlias is required.
 */
package com.albezo.data.enums;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Every value is lowercase, so case-sensitive comparisons match only lowercase input.
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({WalletAlias.LAVA, WalletAlias.FANMAKER, WalletAlias.VENUETIZE, WalletAlias.FORTRESS, WalletAlias.SKIDATA, WalletAlias.CREDENZA})
public @interface WalletAlias {
    String LAVA = "lava";
    String FANMAKER = "fanmaker";
    String VENUETIZE = "venuetize";
    String FORTRESS = "fortress";
    String SKIDATA = "skidata";
    String CREDENZA = "credenza";
}
