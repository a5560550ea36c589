// Stand-in for an unidentified library set up at app start, which no registry serves: written from
// its callers. It keeps what it is given.
package d.a;

/** The configuration passed to the set-up call; f() gives a builder, a() builds it. */
public class b_2 {
    public static b_2 f() {
        return new b_2();
    }

    /** Callers set no options, so the built configuration is this builder itself. */
    public b_2 a() {
        return this;
    }
}
