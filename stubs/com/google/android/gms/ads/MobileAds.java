// Stand-in for the ads SDK, which no registry serves: written from its callers. Nothing ever fills.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Set-up entry points. There is no ad service behind this, so set-up has nothing to wait for. */
public final class MobileAds {
    /** The app id last given, kept only so set-up with an id is not silently dropped. */
    private static String appId;

    private MobileAds() {
    }

    /** Set-up with a completion listener: completes at once, as there is nothing to start. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus());
    }

    /** Set-up with an app id. */
    public static void initialize(Context context, String id) {
        appId = id;
    }
}
