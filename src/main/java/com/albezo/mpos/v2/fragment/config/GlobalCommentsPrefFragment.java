/*
 * Inflates the global comments preference screen from its XML resource and sets the host
 * activity's title to the global comments label.
 */
package com.albezo.mpos.v2.fragment.config;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.albezo.mpos.v2.R;

public class GlobalCommentsPrefFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.global_comments_preferences, rootKey);
        getActivity().setTitle(R.string.global_comments);
    }
}
