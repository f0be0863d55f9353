package app.databinding;

import android.view.View;

import androidx.databinding.e_2;

public abstract class ContentBindingBase extends e_2
{
    public final ToolbarBindingBase appBarBinding;

    public ContentBindingBase(View view, ToolbarBindingBase appBarBinding)
    {
        // Passes 1, and keeps the nested toolbar binding in appBarBinding.
        super(view, 1);
        this.appBarBinding = appBarBinding;
    }

}
