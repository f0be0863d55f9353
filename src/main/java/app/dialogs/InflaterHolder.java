/*
 * Wraps a LayoutInflater, passed at construction, in a final public field.
 */
package app.dialogs;

import android.view.LayoutInflater;

public final class InflaterHolder {
    public final LayoutInflater inflater;

    public InflaterHolder(LayoutInflater layoutInflater) {
        this.inflater = layoutInflater;
    }


}
