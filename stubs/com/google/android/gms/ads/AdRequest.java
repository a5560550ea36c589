// Stand-in for the ads SDK, which no registry serves: written from its callers. Nothing ever fills.
package com.google.android.gms.ads;

/** An ad request. Callers set no options, so it carries none. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
