/*
 * Serves as the entry screen for account setup. On creation it sends an already registered device
 * to the PIN login or password login screen; otherwise it waits for the user to choose
 * registration or a signup request.
 */
package com.albezo.mpos.v2.activity;

import android.os.Bundle;
import android.view.View;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.storage.CommonPreferences;

public class AccountActiveActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_account);
        if(CommonPreferences.isAccountRegistered()){
            if(CommonPreferences.isPinLogin()){
                startNewActivity(PinLoginActivity.class);
            }else{
                startNewActivity(LoginActivity.class);
            }
        }
    }

    public void onRegNav(View view){
        startNewActivity(RegistrationActivity.class, true);
    }

    public void onSignupNav(View view){
        startNewActivity(AccountSignupRequestActivity.class, true);
    }
}
