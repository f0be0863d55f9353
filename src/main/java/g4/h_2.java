package g4;

/**
 * Line separator of the saved measurement files.
 */
public final class h_2 {
    public static final String e = "\n";

    private h_2() {
    }
}
