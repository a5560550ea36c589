package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.AppStickerActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.style.FadingCircle;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.R;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.AdsHelper;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.activity.MakerActivity;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.base.BaseProgressActivity;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.e.OnCompleteListener;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.nativetemplates.TemplateView;

public class SplashActivity extends BaseProgressActivity {

    AdsHelper adManager;
    // Kept so onDestroy can drop the delayed hand-over when the user leaves first.
    Handler handler;
    Runnable runnableCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_entry);

        ProgressBar progressBar = (ProgressBar) this.findViewById(R.id.spin_kit);
        FadingCircle fadingCircle = new FadingCircle();
        progressBar.setIndeterminateDrawable(fadingCircle);


        MobileAds.initialize(this, getResources().getString(R.string.appIDAdmob));

        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.adMobNativeId));

        // The template is made visible only when a native ad arrives. If none loads, it keeps the
        // visibility set in the layout.
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Show the ad.
                TemplateView template = findViewById(R.id.my_template);
                template.setNativeAd(unifiedNativeAd);
                template.setVisibility(View.VISIBLE);
            }

        });
        AdLoader adLoader = builder.build();
        AdRequest adRequest =
                new AdRequest.Builder().build();

        adLoader.loadAd(adRequest);

        // adManager is the instance used later for showInterstitial. The static loadAd starts here, 7
        // seconds before the delayed task asks to show it.
        adManager = new AdsHelper();
        AdsHelper.loadAd(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // The no-argument Handler uses the current thread's looper, here the main thread, so the
        // task runs on the UI thread.
        handler = new Handler();

        // Define the code block to be executed
        runnableCode = new Runnable() {
            @Override
            public void run() {
                final Intent intent = new Intent(SplashActivity.this, MakerActivity.class);

                // Both paths start MakerActivity and then finish the splash, so it is not left on
                // the back stack. An exception from showInterstitial skips the ad and still moves on.
                try {
                    adManager.showInterstitial(SplashActivity.this, new OnCompleteListener() {
                        @Override
                        public void onComplete() {
                            startActivity(intent);
                            // Call next Activity
                            finish();
                        }
                    });
                } catch (Exception e) {
                    startActivity(intent);
                    // Call next Activity
                    finish();

                }
            }
        };

        // The delay is fixed at 7000 ms, which is 7 s, and does not depend on whether either ad
        // has loaded by then.
        long delayInMillis = 7000;

        // Run the above code block on the main thread after 7 seconds
        handler.postDelayed(runnableCode, delayInMillis);
    }

    @Override
    protected void onDestroy() {
        // Back closes the splash before the delay ends; the next screen and its ad must not follow.
        handler.removeCallbacks(runnableCode);
        super.onDestroy();
    }
}
