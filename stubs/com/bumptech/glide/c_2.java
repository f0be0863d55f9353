// Adapter: androidx.lifecycle's lifecycleScope under the short name the code calls (s(owner)).
package com.bumptech.glide;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class c_2 {
    private c_2() {
    }

    public static LifecycleCoroutineScope s(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
