/*
 * Runs the main screen. It sets up the toolbar and navigation drawer, loads a native ad into a
 * template view, and forwards images shared into the app through ACTION_SEND. It also wires two
 * buttons. One swaps an EntryFragment into the fragment1 container, and the other opens
 * MakerActivity after an interstitial from AdsHelper completes. Back presses close the drawer
 * first and otherwise open BackPressDialog. Ads are initialised in onCreate before the native ad
 * request is made.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.material.navigation.NavigationView;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.R;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.AdsHelper;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.AppActionHelper;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.ShareIntentHelper;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.base.BaseProgressActivity;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.e.OnCompleteListener;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.d.EntryFragment;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.nativetemplates.TemplateView;

public class Main_Activity extends BaseProgressActivity {
    DrawerLayout drawerLayout;
    TextView versionText;
    AdsHelper adManager;
    AppActionHelper appActions;
    Button savedButton, makeButton;

    /**
     * super.onBackPressed is never called. An open drawer is closed; otherwise the exit dialog
     * takes over.
     */
    @Override
    public void onBackPressed() {
        if (this.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            this.drawerLayout.closeDrawer(GravityCompat.START);
        }
        else {
            BackPressDialog backpressDialog = new BackPressDialog(Main_Activity.this);
            backpressDialog.show();
            int width = WindowManager.LayoutParams.MATCH_PARENT;
            int height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The window is sized after show(), so the full-width, content-height layout applies
            // to the shown dialog.
            backpressDialog.getWindow().setLayout(width, height);
        }
    }




    /**
     * The drawer is closed before the chosen action runs. Unmatched item ids do nothing but still
     * return true, which marks the item as selected.
     */
    NavigationView.OnNavigationItemSelectedListener navigationListener = new NavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem menuItem) {
            drawerLayout.closeDrawer(GravityCompat.START);
            switch (menuItem.getItemId()) {
                case R.id.menu_findmoreapps:
                    appActions.openMoreApps(Main_Activity.this);
                    break;
                case R.id.menu_privacypolicy:
                    appActions.openPrivacyPolicy(Main_Activity.this);
                    break;
                case R.id.menu_rateapp:
                    // The rating action receives this app's own package name, so it targets the
                    // running app.
                    appActions.rateApp(Main_Activity.this, getPackageName());
                    break;
                case R.id.menu_shareapp:
                    appActions.shareApp(Main_Activity.this);
                    break;
            }
            return true;
        }
    };

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        appActions = new AppActionHelper();
        adManager = new AdsHelper();
        // Initialisation comes before the native ad request below.
        MobileAds.initialize(this, getString(R.string.appIDAdmob));

        // The template is made visible only when an ad arrives. A failed load changes nothing,
        // because no failure listener is set.
        AdLoader.Builder nativeAdBuilder = new AdLoader.Builder(this, getResources().getString(R.string.adMobNativeId));
        nativeAdBuilder.forUnifiedNativeAd( new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                TemplateView template = findViewById(R.id.my_template);
                template.setNativeAd(nativeAd);
                template.setVisibility(View.VISIBLE);
            }
        });
        AdLoader adLoader = nativeAdBuilder.build();
        adLoader.loadAd(new AdRequest.Builder().build());


        // Navigation Drawer
        versionText = (TextView) findViewById(R.id.txtVersionCode);
        // The version label is a fixed string and is not read from the package info.
        versionText.setText("App : v1.6");
        drawerLayout = findViewById(R.id.mDrawerLayout);
        // The toggle links the toolbar's navigation button to the drawer. syncState makes the icon
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle actionBarDrawerToggle =
                new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.labal_open, R.string.labal_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        NavigationView navigationView = findViewById(R.id.drawerNavigationBar);
        navigationView.setNavigationItemSelectedListener(navigationListener);
        //========================Drawer End ===================

        //==========Image Shared From Outside App============
        if (Intent.ACTION_SEND.equals(getIntent().getAction()))
        {                                                                                        // SEND Action
            // Only a SEND intent whose extras hold a non-null EXTRA_STREAM Uri reaches the helper.
            // Other launches skip this block.
            Bundle extras = getIntent().getExtras();
            if (extras != null && extras.containsKey(Intent.EXTRA_STREAM))
            {                                                // EXTRA_STREAM

                Uri sharedImageUri = extras.getParcelable(Intent.EXTRA_STREAM);
                if (sharedImageUri != null)
                {                                                                           // sharedImageUri

                    ShareIntentHelper.handleSharedUri(sharedImageUri, this);
                }
            }
        }


        savedButton = findViewById(R.id.saved);
        makeButton = findViewById(R.id.make);

        savedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Each tap builds a new fragment that replaces whatever is in fragment1, tagged
                // with the class's simple name. addToBackStack(null) keeps each replacement
                // reversible, so repeated taps stack up entries.
                EntryFragment entryFragment = new EntryFragment();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment1,
                        entryFragment,EntryFragment.class.getSimpleName());
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        makeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The same intent serves both paths: it starts after the interstitial reports
                // completion, or at once if showInterstitial throws.
                final Intent makerIntent = new Intent(getApplicationContext(), MakerActivity.class);
                try {
                    adManager.showInterstitial(Main_Activity.this ,new OnCompleteListener() {
                        @Override
                        public void onComplete() {
                            startActivity(makerIntent);
                        }
                    });
                }catch (Exception ex){
                    startActivity(makerIntent);
                }
            }
        });

    }


}
