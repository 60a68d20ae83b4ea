/*
 * Hosts a tabbed screen for setting up a quick pick page. The QuickPickPageEntity passed in the
 * intent is handed to each tab's fragment through a ViewPager linked to a TabLayout. TAB_TITLES
 * sets both the number of tabs and their titles.
 */
package com.albezo.mpos.v2.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.fragment.AddQuickPageAttributesFragment;
import com.albezo.mpos.v2.fragment.AddQuickPageItemsFragment;
import com.albezo.mpos.v2.fragment.AddQuickPageProductFragment;
import com.albezo.webservice.db.entity.QuickPickPageEntity;

public class AddQuickPageDetailsActivity extends BaseActivity {

    public static final String QUICKPICK_PAGE_DATA = "QUICKPICK_PAGE_DATA";
    private static final String TAG = "AddQuickPageDetailsActivity";
    /**
     * Its length is the tab count returned by getCount, and getPageTitle looks up each title by
     * position.
     */
    private static final int[] TAB_TITLES = new int[]{R.string.add_items, R.string.add_attributes};
    private QuickPickPageEntity quickPickPageData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_quick_page_details);
        displayBackButton();
        setTitle(R.string.title_activity_add_quick_page_details);

        Intent intent = getIntent();
        // Without this extra, quickPickPageData stays null and null is passed to every tab
        // fragment.
        if (intent.hasExtra(QUICKPICK_PAGE_DATA)) {
            quickPickPageData = (QuickPickPageEntity) intent.getSerializableExtra(QUICKPICK_PAGE_DATA);
        }

        AddQuickPageDetailsActivity.ViewPagerAdapter mFragmentsAdapter = new AddQuickPageDetailsActivity.ViewPagerAdapter(this, getSupportFragmentManager());

        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(mFragmentsAdapter);

        TabLayout tabs = findViewById(R.id.tabs);
        // Builds the tabs from the adapter's count and page titles and keeps the selected tab and
        // the visible page in sync.
        tabs.setupWithViewPager(viewPager);
    }

    private class ViewPagerAdapter extends FragmentPagerAdapter {

        private final Context mContext;

        ViewPagerAdapter(Context context, FragmentManager fm) {
            super(fm);
            mContext = context;
        }

        @Override
        public Fragment getItem(int position) {
            // Each position creates a fresh fragment that receives the same page entity; any
            // unknown position throws IllegalArgumentException.
            switch (position) {
                case 0:
                    return AddQuickPageItemsFragment.newInstance(quickPickPageData);
                case 1:
                    return AddQuickPageAttributesFragment.newInstance(quickPickPageData);
                case 2:
                    return AddQuickPageProductFragment.Companion.getInstance(quickPickPageData);
                default:
                    throw new IllegalArgumentException("UNKNOWN POSITION");
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mContext.getResources().getString(TAB_TITLES[position]);
        }

        @Override
        public int getCount() {
            return TAB_TITLES.length;
        }
    }
}
