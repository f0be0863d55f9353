/*
 * Base for content bindings that embed an app bar binding. Its super call declares one local
 * field, unlike the leaf bindings here, which declare zero.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBindingBase extends ViewDataBinding
{
    public final ToolbarBindingBase appBarBinding;

    public ContentBindingBase(View view, ToolbarBindingBase appBarBinding)
    {
        super((Object) null, view, 1);
        this.appBarBinding = appBarBinding;
    }

}
