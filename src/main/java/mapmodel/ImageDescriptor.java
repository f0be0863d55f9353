/*
 * Only holds the wrapper; LineCap turns it into a binder with asBinder when it writes itself.
 */
package mapmodel;

import dynamic.WrappedObject;

/**
 * An image for a marker or a line cap, held in a wrapper that can cross a binder.
 */
public final class ImageDescriptor {
    public final WrappedObject wrapped;

    public ImageDescriptor(WrappedObject wrapped) {
        this.wrapped = wrapped;
    }
}
