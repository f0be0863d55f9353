// Adapter: androidx DialogFragment under the short member names the code calls (W onCreateDialog,
// J onStart hook, V/Z dismiss, Y show, t isAdded, P/Q requireActivity/requireContext, p resources).
package androidx.fragment.app

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle

open class o_2 : DialogFragment() {
    /**
     * Fragment's "super was called" flag, which the Java subclasses set in J. Hidden from Kotlin
     * so that `R.id...` in Kotlin subclasses still names the resource class.
     */
    @Deprecated("set by Java subclasses only", level = DeprecationLevel.HIDDEN)
    @JvmField
    var R: Boolean = false

    /** The dialog W built, while the fragment has one. */
    @JvmField
    var t0: Dialog? = null

    /** The fragment's arguments. */
    @JvmField
    var u: Bundle? = null

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        u = args
    }

    /** Builds the dialog; by default the plain one DialogFragment makes. */
    open fun W(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        u = arguments
        return W(savedInstanceState).also { t0 = it }
    }

    /** Runs after the dialog is shown in onStart (subclasses size its window here). */
    open fun J() {}

    override fun onStart() {
        super.onStart()
        J()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        t0 = null
    }

    /** Dismisses; every caller passes fromOnDismiss = false (not called from onDismiss). */
    fun V(allowStateLoss: Boolean, fromOnDismiss: Boolean) =
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()

    fun Z() = dismiss()

    fun Y(manager: FragmentManager, tag: String?) = show(manager, tag)

    fun t(): Boolean = isAdded

    fun P(): FragmentActivity = requireActivity()

    fun Q(): Context = requireContext()

    fun p(): Resources = resources
}
