/*
 * Gets Glide's manager for an activity; the cast needs Glide configured to build
 * GlideRequestManager.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils;

public final class GlideUtil {

    public static GlideRequestManager getRequestManager(androidx.fragment.app.FragmentActivity activity) {
        return (GlideRequestManager) com.bumptech.glide.Glide.with(activity);
    }
}
