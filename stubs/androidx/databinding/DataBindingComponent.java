// The data-binding component interface a normal build generates (its getters would hand out
// instance binding adapters; this app declares none, so it is empty).
package androidx.databinding;

public interface DataBindingComponent {
}
