// Stand-in for the ads SDK, which no registry serves: written from its callers. Nothing ever fills;
// every load reports failure through the caller's callback.
package com.google.android.gms.ads.v;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.k;
import com.google.android.gms.ads.m;

/** An app-open ad. */
public abstract class a_2 {
    /** Loads an ad; the failure is posted to the main looper so it arrives like a network answer. */
    public static void a(Context context, String adUnitId, AdRequest request, int orientation,
            final a_3 callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.b(new m(3, "No fill."));
            }
        });
    }

    /** Shows the ad over the given activity. */
    public abstract void b(Activity activity, k callback);

    /** Told how a load ended. */
    public abstract static class a_3 {
        /** Loaded. */
        public void c(a_2 ad) {
        }

        /** Failed. */
        public void b(m error) {
        }
    }
}
