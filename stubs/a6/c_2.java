// In-app update stand-in: provides the component's one update manager (z5.e_2), made on first use.
package a6;

public final class c_2 {
    public final g.a_2 module;
    private z5.e_2 manager;

    public c_2(g.a_2 module) {
        this.module = module;
    }

    public synchronized Object a() {
        if (manager == null) {
            manager = new z5.e_2(module.context);
        }
        return manager;
    }
}
