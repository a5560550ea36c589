package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.R;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.e.OnCompleteListener;

/**
 * One interstitial for the whole app: loadAd starts it, and showInterstitial runs the caller's
 * next step after it closes, or at once when none is loaded.
 */
public class AdsHelper {
    static InterstitialAd interstitialAd;

    public static void loadAd(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.adMobInterstitialId));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void showInterstitial(final Context context, final OnCompleteListener listener) {
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            listener.onComplete();
            return;
        }
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                listener.onComplete();
                // An interstitial shows once, so the next one is loaded as this one closes.
                loadAd(context);
            }
        });
        interstitialAd.show();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
