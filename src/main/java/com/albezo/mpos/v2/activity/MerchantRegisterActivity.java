/*
 * Declares an empty activity whose behaviour comes entirely from BaseActivity.
 */
package com.albezo.mpos.v2.activity;

public class MerchantRegisterActivity extends BaseActivity {
}
