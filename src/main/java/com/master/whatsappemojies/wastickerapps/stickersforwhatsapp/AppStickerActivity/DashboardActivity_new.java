/*
 * Main screen with two fragment pages in a view pager that the bottom navigation bar switches
 * between, plus a side drawer whose items close the drawer and hand rating, sharing, privacy
 * policy and more-apps actions to an AppActionHelper. onCreate looks up the views first, then
 * builds the pager and bottom navigation wiring and starts an ad load. Last, if the launching
 * intent is an ACTION_SEND that carries a stream Uri, it passes that Uri to ShareIntentHelper. The
 * back button closes an open drawer before it lets the screen go.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.AppStickerActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.R;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.AdsHelper;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.AppActionHelper;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.CustomEnableDisbale_SwipeViewPager;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.ShareIntentHelper;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.adapter.FragmentTabAdapter;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.base.BaseProgressActivity;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.d.EntryFragment;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.d.StickerPackListFragment;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.f.TabInfo;

public class DashboardActivity_new extends BaseProgressActivity {

    TextView versionText;
    DrawerLayout drawerLayout;
    CustomEnableDisbale_SwipeViewPager viewPager;
    FragmentTabAdapter pagerAdapter;
    BottomNavigationView bottomNavigation;

    /**
     * Created in onCreate before the drawer listener is attached, so drawerItemListener can use it
     * without a null check.
     */
    AppActionHelper menuActions;

    /**
     * Every item first calls closeDrawer(START) on the drawer and then runs its action. It returns true even
     * for ids not listed, so unmatched items still count as handled.
     */
    NavigationView.OnNavigationItemSelectedListener drawerItemListener = new NavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            drawerLayout.closeDrawer(Gravity.START);

            switch (item.getItemId()) {
                case R.id.menu_rateapp: {
                    menuActions.rateApp(DashboardActivity_new.this, getPackageName());
                    break;
                }
                case R.id.menu_shareapp: {
                    menuActions.shareApp(DashboardActivity_new.this);
                    break;
                }
                case R.id.menu_privacypolicy: {
                    menuActions.openPrivacyPolicy(DashboardActivity_new.this);
                    break;
                }
                case R.id.menu_findmoreapps: {
                    menuActions.openMoreApps(DashboardActivity_new.this);
                    break;
                }
            }

            return true;
        }
    };


    /**
     * Must run after viewPager and bottomNavigation are assigned in onCreate, because both are
     * dereferenced here.
     */
    private void setupPagerAndNav() {

        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());

        // The order of adding tabs sets the pager indices: EntryFragment is page 0 and
        // StickerPackListFragment is page 1. Both titles are empty.
        pagerAdapter.addTab(new TabInfo("", new EntryFragment()));
        pagerAdapter.addTab(new TabInfo("", new StickerPackListFragment()));

        viewPager.setAdapter(pagerAdapter);


        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {

                // The two ids map to fixed indices: navigation_stickermaker selects page 1
                // (StickerPackListFragment) and navigation_stickersList selects page 0
                // (EntryFragment). Returning true lets the bottom bar show the tapped item as
                // selected.
                switch (item.getItemId()) {
                    case R.id.navigation_stickermaker:
                        viewPager.setCurrentItem(1);
                        return true;
                    case R.id.navigation_stickersList:
                        viewPager.setCurrentItem(0);
                        return true;
                }
                // Any other id returns false, so the bar does not mark that item selected and the
                // current page stays as it is.
                return false;
            }
        });


    }

    @Override
    public void onBackPressed() {

        // While isDrawerOpen reports true for the start edge, the back press goes to the drawer and does not
        // reach the default handling.
        if (drawerLayout.isDrawerOpen(Gravity.START))
            drawerLayout.closeDrawer(Gravity.START);
        else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboardactivity);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        menuActions = new AppActionHelper();

        versionText = (TextView) findViewById(R.id.txtVersionCode);
        versionText.setText("App : v1.6");

        drawerLayout = (DrawerLayout) findViewById(R.id.mDrawerLayout);

        // The toggle ties the toolbar's drawer icon to the drawer. syncState, called after the
        // toggle is registered as a listener, matches the icon to the drawer's current open or
        // closed state.
        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.labal_open, R.string.labal_close);

        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navView = (NavigationView) findViewById(R.id.drawerNavigationBar);
        navView.setNavigationItemSelectedListener(drawerItemListener);

        viewPager = (CustomEnableDisbale_SwipeViewPager) findViewById(R.id.mViewPager);
        // With setSwipeEnabled(false), pages change through the setCurrentItem calls in the bottom
        // navigation listener.
        viewPager.setSwipeEnabled(false);

        bottomNavigation = findViewById(R.id.navigation);

        // Runs only after viewPager and bottomNavigation are looked up above. Calling it earlier
        // would dereference null fields.
        setupPagerAndNav();

        AdsHelper.loadAd(this);

        // Handle content shared to the app from another app
        if (Intent.ACTION_SEND.equals(this.getIntent().getAction())) {

            // Only a non-null extras bundle that holds EXTRA_STREAM with a non-null Uri reaches
            // the helper. Any other send intent is ignored.
            Bundle extras = this.getIntent().getExtras();

            if (extras != null && extras.containsKey(Intent.EXTRA_STREAM)) {
                Uri uri = extras.getParcelable(Intent.EXTRA_STREAM);

                if (uri != null) {
                    ShareIntentHelper.handleSharedUri(uri, this);
                }
            }
        }
    }
}
