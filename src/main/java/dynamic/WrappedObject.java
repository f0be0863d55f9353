package dynamic;

import android.os.IInterface;

/**
 * An object handed across a binder as an opaque wrapper; WrapperSupport makes and opens them.
 */
public interface WrappedObject extends IInterface {
}
