/*
 * Shows four map-type icons in a dialog fragment and reports the tapped one to a listener set from
 * outside, as one of the strings normal, satellite, terrain or hybrid. onCreateView builds the
 * view and wires every icon to this fragment's onClick. The keyboard is hidden there and again
 * when the dialog starts.
 */
package app.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import com.solmebex.fieldsareameasure.speedometer.distance.R
import com.solmebex.fieldsareameasure.speedometer.distance.databinding.BottomsheetForMaptypesBinding

class MapTypeBottomSheet : DialogFragment(), View.OnClickListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var mapBottomSheet: BottomsheetForMaptypesBinding
    /**
     * Must be set by the host before taps matter; while it is null, selections are silently
     * dropped.
     */
    var listener: MapTypeListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        mapBottomSheet = BottomsheetForMaptypesBinding.inflate(inflater, container, false)
        mapBottomSheet.normalIcon.setOnClickListener(this)
        mapBottomSheet.satelliteIcon.setOnClickListener(this)
        mapBottomSheet.terrainIcon.setOnClickListener(this)
        mapBottomSheet.hybridIcon.setOnClickListener(this)

        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the focused view's window token so that a keyboard the host left open is closed; a
        // new View stands in when nothing has focus.
        imm.hideSoftInputFromWindow((activity?.currentFocus ?: View(requireContext())).windowToken, 0)

        return mapBottomSheet.root
    }

    override fun onClick(v: View?) {
        // Any other view id yields null, so no listener call is made, and the dialog is not
        // dismissed here in either case.
        val mapType: String? = when (v?.id) {
            R.id.normalIcon -> "normal"
            R.id.satelliteIcon -> "satellite"
            R.id.terrainIcon -> "terrain"
            R.id.hybridIcon -> "hybrid"
            else -> null
        }
        mapType?.let {
            listener?.onMapTypeSelected(it)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)  // Ensure keyboard is hidden
    }
}
