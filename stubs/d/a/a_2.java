// Stand-in for an unidentified library set up at app start, which no registry serves: written from
// its callers. It keeps what it is given.
package d.a;

import android.content.Context;

/** The set-up entry point. */
public final class a_2 {
    private static Context context;
    private static b_2 config;

    private a_2() {
    }

    public static void b(Context ctx, b_2 cfg) {
        context = ctx;
        config = cfg;
    }
}
