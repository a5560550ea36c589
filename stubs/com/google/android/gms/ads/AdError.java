// Stand-in for the ads SDK, which no registry serves: written from its callers. Nothing ever fills,
// so no ad is shown and this is never made.
package com.google.android.gms.ads;

/** Why a full-screen ad failed to show. */
public class AdError {
}
