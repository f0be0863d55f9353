// In-app update stand-in: builder of the update component; q is its context module, x() builds it.
package z3;

public final class w_2 {
    public g.a_2 q;

    public w_2(Object parent) {
    }

    public y6.c_2 x() {
        return new y6.c_2(new a6.c_2(q));
    }
}
