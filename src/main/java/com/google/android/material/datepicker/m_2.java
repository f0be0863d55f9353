package com.google.android.material.datepicker;

import android.app.Dialog;
import android.view.View;

import app.dialogs.AppUpdateHelper;

/**
 * Two buttons. kind 8 is the save dialog's cancel: it closes the dialog. kind 9 is the update
 * snackbar's RESTART: it completes the downloaded update.
 */
public final class m_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public m_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 8:
                ((Dialog) this.target).dismiss();
                return;
            default:
                ((AppUpdateHelper) this.target).manager.completeUpdate();
        }
    }
}
