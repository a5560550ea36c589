/*
 * Serves fragments and titles from a list of TabInfo in insertion order. addTab appends a tab and
 * notifies the pager, and FragmentPagerAdapter calls getItem only for positions it has not built
 * yet.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.f.TabInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages in the order their tabs were added. The one-argument super constructor keeps
 * setUserVisibleHint calls, which StickerPackListFragment listens to.
 */
public class FragmentTabAdapter extends FragmentPagerAdapter {
    private final List<TabInfo> tabs = new ArrayList<>();

    public FragmentTabAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void addTab(TabInfo tab) {
        tabs.add(tab);
        // ViewPager compares the adapter's count with the last notified value and throws if they
        // differ, so each added tab must be followed by a notify.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return tabs.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTitle();
    }
}
