// Stand-in for the ads SDK, which no registry serves: written from its callers. Nothing ever fills,
// so no instance of this is ever made.
package com.google.android.gms.ads.formats;

/** A native ad. */
public abstract class UnifiedNativeAd {
    /** Told when a native ad has loaded. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
