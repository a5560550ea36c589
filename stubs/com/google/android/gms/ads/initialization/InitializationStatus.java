// Stand-in for the ads SDK, which no registry serves: written from its callers.
package com.google.android.gms.ads.initialization;

/** Set-up status handed to the completion listener; callers read nothing from it. */
public class InitializationStatus {
}
