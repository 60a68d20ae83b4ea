/*
 * Shows a plain layout with two actions: onClickActivate opens RegistrationActivity and
 * onClickCreate opens MerchantRegisterActivity, each through startNewActivity with a true flag.
 */
package com.albezo.mpos.v2.activity;

import android.os.Bundle;
import android.view.View;

import com.albezo.mpos.v2.R;

public class StartupActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startup);
    }

    public void onClickActivate(View view) {

        startNewActivity(RegistrationActivity.class, true);
    }

    public void onClickCreate(View view) {
        startNewActivity(MerchantRegisterActivity.class, true);
    }

}
