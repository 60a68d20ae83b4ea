/*
 * Shows the modifier config preview layout; the screen has no logic beyond inflating that layout.
 */
package com.albezo.mpos.v2.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.albezo.mpos.v2.R;

public class ModifierConfigPreviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modifier_config_preview);
    }
}
