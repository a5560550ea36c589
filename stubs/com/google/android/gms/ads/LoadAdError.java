// Stand-in for the ads SDK, which no registry serves: written from its callers.
package com.google.android.gms.ads;

/** Why an ad failed to load. */
public class LoadAdError {
    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
