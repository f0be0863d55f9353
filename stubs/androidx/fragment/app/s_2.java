// Adapter: androidx Fragment under the short member names the code calls (B onCreateView,
// D onDestroyView, k parent fragment manager, P requireActivity).
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class s_2 extends Fragment {

    public View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return B(inflater, container, savedInstanceState);
    }

    public void D() {
        super.onDestroyView();
    }

    @Override
    public void onDestroyView() {
        D();
    }

    public final FragmentManager k() {
        return getParentFragmentManager();
    }

    public final FragmentActivity P() {
        return requireActivity();
    }
}
