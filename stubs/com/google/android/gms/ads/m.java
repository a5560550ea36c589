// Stand-in for the ads SDK, which no registry serves: written from its callers.
package com.google.android.gms.ads;

/** Why an ad failed to load. */
public class m {
    public final int code;
    public final String message;

    public m(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
