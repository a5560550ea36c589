// Stand-in for the ads SDK, which no registry serves: written from its callers.
package com.google.android.gms.ads;

/** Full-screen ad events. */
public abstract class k {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a_2 adError) {
    }

    /** The ad was shown. */
    public void c() {
    }
}
