// Stand-in for the ads SDK, which no registry serves: written from its callers. Nothing ever fills.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.j;

/** Loads native ads. */
public class AdLoader {
    private final j.a_2 nativeAdListener;

    AdLoader(j.a_2 nativeAdListener) {
        this.nativeAdListener = nativeAdListener;
    }

    /**
     * Nothing fills, so the loaded listener is never called. Callers give no failure callback for
     * native ads, so the load simply ends.
     */
    public void loadAd(AdRequest request) {
    }

    public static class Builder {
        private j.a_2 nativeAdListener;

        public Builder(Context context, String adUnitId) {
        }

        /** Sets the listener for native ads. */
        public Builder e(j.a_2 listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(nativeAdListener);
        }
    }
}
