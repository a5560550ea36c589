// Stand-in for the ads SDK, which no registry serves: written from its callers.
package com.google.android.gms.ads.y;

/** Told when ads set-up has completed. */
public interface c_2 {
    void a(b_2 status);
}
