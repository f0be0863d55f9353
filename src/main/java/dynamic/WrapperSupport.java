/*
 * Lets any object travel through a binder as a LocalWrapper, found again by the descriptor. wrap
 * makes the binder, fromBinder recovers the wrapper through queryLocalInterface, and unwrap
 * returns the held object.
 */
package dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Wraps an object in a binder (WrappedObject), finds the wrapper behind a binder again and opens
 * it. Only wrappers made in this process can be opened.
 */
public final class WrapperSupport {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    private WrapperSupport() {
    }

    private static final class LocalWrapper extends Binder implements WrappedObject {
        final Object value;

        LocalWrapper(Object value) {
            this.value = value;
            // Registers this object for DESCRIPTOR, so queryLocalInterface with that descriptor
            // returns it within this process.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    public static WrappedObject wrap(Object value) {
        return new LocalWrapper(value);
    }

    /** A null binder gives null. */
    public static WrappedObject fromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder from another process is a proxy, which returns null here, so the call below
        // throws.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof WrappedObject) {
            return (WrappedObject) local;
        }
        throw new IllegalArgumentException("The binder is not a wrapper made in this process.");
    }

    public static Object unwrap(WrappedObject wrapped) {
        // Only LocalWrapper holds a value. Any other WrappedObject is rejected.
        if (wrapped instanceof LocalWrapper) {
            return ((LocalWrapper) wrapped).value;
        }
        throw new IllegalArgumentException("The wrapper was not made in this process.");
    }
}
