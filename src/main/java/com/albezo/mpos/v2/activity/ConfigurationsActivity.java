/*
 * Shows the configuration screens as pages of a ViewPager, linked to a TabLayout. Landscape shows
 * five pages. Portrait shows four: the page count stops before index 4 and the layout's fifth tab
 * is removed. When the activity starts with any extras, it reads the FROM_ADD_COMMENTS flag,
 * passes it to the receipt page and immediately opens AddGlobalComments with the same bundle.
 */
package com.albezo.mpos.v2.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.fragment.CDSConfigFragment;
import com.albezo.mpos.v2.fragment.GeneralConfigFragment;
import com.albezo.mpos.v2.fragment.GiftConfigFragment;
import com.albezo.mpos.v2.fragment.PaymentConfigFragment;
import com.albezo.mpos.v2.fragment.ReceiptConfigFragment;

/**
 * <h>ConfigurationsActivity</h>
 * <p>Shows various configurations related to PaymentScreen, Gift Configuration, Receipt, General & CDS.</p>
 */
public class ConfigurationsActivity extends BaseActivity {

    public static final String TAG = "ConfigurationsActivity";
    /**
     * getCount returns this value, so it must match the number of visible tabs: 5 in landscape, 4
     * in portrait.
     */
    private int tabsCount;
    /**
     * This is set after the adapter is attached, but the receipt page reads it only when the
     * adapter creates that page.
     */
    private Boolean isFromAddComments = false;

    private SectionsPagerAdapter sectionsPagerAdapter;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configurations);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        actionBar = getSupportActionBar();

        displayBackButton();

        Bundle bundle =  getIntent().getExtras();

        if(isLandscapeMode) {
            tabsCount = 5;
        } else {
            tabsCount = 4;
        }

        sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        viewPager = findViewById(R.id.container);
        viewPager.setAdapter(sectionsPagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        // The two listeners keep the tabs and pages in step in both directions, whether the user
        // swipes or taps.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        if(!isLandscapeMode) {
            // Index 4 is the CDS position in getItem, so portrait drops both that tab and that
            // page.
            tabLayout.removeTabAt(4);
        }

        //If bundle has value
        if (bundle != null) {
            // getExtras is null when the intent carries no extras, so AddGlobalComments opens only
            // when some extra was passed.
            isFromAddComments = bundle.getBoolean("FROM_ADD_COMMENTS", false);
            startNewActivity(AddGlobalComments.class, false, bundle);
        }

    }


    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Page positions map to tabs in layout order: payment, receipt, gift, general, then
            // CDS.
            switch (position) {

                case 0:
                    return PaymentConfigFragment.newInstance();
                case 1:
                    return ReceiptConfigFragment.newInstance(isFromAddComments);
                case 2:
                    return GiftConfigFragment.newInstance();
                case 3:
                    return GeneralConfigFragment.newInstance();
                case 4:
                    return CDSConfigFragment.newInstance();
            }
            // Any position outside 0 to 4 falls back to the payment page.
            return PaymentConfigFragment.newInstance(); // default case

        }

        @Override
        public int getCount() {
            // Show number of pages
            return tabsCount;
        }
    }
}
