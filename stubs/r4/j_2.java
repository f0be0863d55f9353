// Map stand-in: a polygon on the map, reached through its delegate (m4.f_2, a binder client m4.d_2).
package r4;

public final class j_2 {
    public final m4.f_2 a;

    public j_2(m4.f_2 delegate) {
        this.a = delegate;
    }
}
