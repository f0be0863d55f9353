/*
 * Builds a ConfirmDialogFragment whose argument bundle holds only the layout id; the caller then
 * sets the listener and shows it, as the area screen's clear-map button does.
 */
package factory;

import android.os.Bundle;

import app.dialogs.ConfirmDialogFragment;

/**
 * Makes a confirmation dialog that shows the given layout (read back as "dialogLayout").
 */
public final class DialogFactory {

    private DialogFactory() {
    }

    public static ConfirmDialogFragment create(int layoutId) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("dialogLayout", layoutId);
        fragment.setArguments(arguments);
        return fragment;
    }
}
