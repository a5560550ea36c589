// Stand-in for the crash-reporting framework, which no registry serves: written from its callers.
// It reports nothing; it keeps what it is given.
package f.a.a.a;

import android.content.Context;

/** The crash-reporting set-up. */
public class c_2 {
    private static c_2 instance;

    private final Context context;
    private final Object[] kits;

    private c_2(Context context, Object[] kits) {
        this.context = context;
        this.kits = kits;
    }

    /** Sets up with the given kits and returns the instance. */
    public static c_2 x(Context context, Object... kits) {
        instance = new c_2(context, kits);
        return instance;
    }
}
