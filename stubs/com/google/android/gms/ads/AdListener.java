// Stand-in for the ads SDK, which no registry serves: written from its callers. Nothing ever fills.
package com.google.android.gms.ads;

/** Ad event callbacks. A class, not an interface, because callers call the super methods. */
public abstract class AdListener {
    /** The load failed; 3 means no fill. */
    public void onAdFailedToLoad(int errorCode) {
    }

    /** The ad loaded (never happens here, as nothing fills). */
    public void onAdLoaded() {
    }

    /** A full-screen ad was closed. */
    public void onAdClosed() {
    }
}
