// Adapter: the include table of androidx.databinding.ViewDataBinding (IncludedLayouts) as the
// binding classes fill it: q layout names, r view indexes, s layout ids, per including view.
package androidx.activity.result;

public final class d_2 {
    public final String[][] q;
    public final int[][] r;
    public final int[][] s;

    public d_2(int bindingCount) {
        q = new String[bindingCount][];
        r = new int[bindingCount][];
        s = new int[bindingCount][];
    }
}
