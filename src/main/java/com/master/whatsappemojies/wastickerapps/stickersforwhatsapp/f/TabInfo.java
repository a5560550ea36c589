package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.f;

import androidx.fragment.app.Fragment;

/**
 * Pairs a tab title with its fragment. Both are set once in the constructor, and neither is
 * checked for null.
 */
public class TabInfo {
    /**
     * Title of tab
     */
    private String title;

    /**
     * Fragment of tab
     */
    private Fragment fragment;

    /**
     * Constructor to set title and fragment
     *
     * @param title    title of tab
     * @param fragment content of tab
     */
    public TabInfo(String title, Fragment fragment) {
        this.fragment = fragment;
        this.title = title;
    }

    /**
     * Returns fragment content of tab
     *
     * @return fragment content of tab
     */
    public Fragment getFragment() {
        return fragment;
    }

    /**
     * Returns title of tab
     *
     * @return title of tab
     */
    public String getTitle() {
        return title;
    }
}
