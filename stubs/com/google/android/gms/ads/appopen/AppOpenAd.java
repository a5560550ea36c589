// Stand-in for the ads SDK, which no registry serves: written from its callers. Nothing ever fills;
// every load reports failure through the caller's callback.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** An app-open ad. */
public abstract class AppOpenAd {
    /** Loads an ad; the failure is posted to the main looper so it arrives like a network answer. */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
            final AppOpenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAppOpenAdFailedToLoad(new LoadAdError(3, "No fill."));
            }
        });
    }

    /** Shows the ad over the given activity. */
    public abstract void show(Activity activity, FullScreenContentCallback callback);

    /** Told how a load ended. */
    public abstract static class AppOpenAdLoadCallback {
        /** Loaded. */
        public void onAppOpenAdLoaded(AppOpenAd ad) {
        }

        /** Failed. */
        public void onAppOpenAdFailedToLoad(LoadAdError error) {
        }
    }
}
