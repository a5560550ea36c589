// Stand-in for the ads SDK, which no registry serves: written from its callers.
package com.google.android.gms.ads.initialization;

/** Told when ads set-up has completed. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
