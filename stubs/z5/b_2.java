// In-app update stand-in: the app-wide update component, built once (under this class's lock).
package z5;

public final class b_2 {
    public static y6.c_2 a;

    private b_2() {
    }
}
