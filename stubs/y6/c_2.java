// In-app update stand-in: the update component; v provides its update manager.
package y6;

public final class c_2 {
    public final a6.c_2 v;

    public c_2(a6.c_2 managerProvider) {
        this.v = managerProvider;
    }
}
