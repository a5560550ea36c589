// Stand-in for the crash-reporting framework, which no registry serves: written from its callers.
// It reports nothing; it keeps what it is given.
package io.fabric.sdk.android;

import android.content.Context;

/** The crash-reporting set-up. */
public class Fabric {
    private static Fabric instance;

    private final Context context;
    private final Object[] kits;

    private Fabric(Context context, Object[] kits) {
        this.context = context;
        this.kits = kits;
    }

    /** Sets up with the given kits and returns the instance. */
    public static Fabric with(Context context, Object... kits) {
        instance = new Fabric(context, kits);
        return instance;
    }
}
