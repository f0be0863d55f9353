/*
 * Shows a distance converter screen: onCreateView inflates and binds the layout, fetches the input
 * method service and attaches one LengthConverterClickListener to each of three controls, told
 * apart by the codes 0, 1 and 2. Results come back through setConverterText, which writes into the
 * From or To field selected by fromUnit. showLengthDialog closes any attached dialog with the same
 * tag before showing a new DistanceDialogFragment. The binding exists only between onCreateView
 * and onDestroyView, so every binding access must fall inside that window.
 */
package app.converter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.databinding.ConverterBinding
import app.dialogs.ConverterListener
import app.dialogs.DistanceDialogFragment
import units.UnitFactors
import com.solmebex.fieldsareameasure.speedometer.distance.R
import java.util.Timer

class DistanceConverterFragment : Fragment(), ConverterListener {

    companion object {
        const val DEFAULT_MODE = 0
    }

    lateinit var lengthConverterDialog: DistanceDialogFragment

    /**
     * Null before onCreateView and after onDestroyView, so the !! in setConverterText throws if it
     * is called outside that span.
     */
    @JvmField var binding: ConverterBinding? = null

    lateinit var inputMethodManager: InputMethodManager

    @JvmField var fromUnit: String = "From"

    @JvmField val unitHelper = UnitFactors(2)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view =
            inflater.inflate(R.layout.fragment_distance_converter, container, false)

        binding = ConverterBinding.bind(view)
        // A non-null local shadows the property, so the rest of onCreateView needs no further null
        // checks.
        val binding = binding!!

        inputMethodManager =
            requireActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        binding.linearLayoutFrom.setOnClickListener(
            LengthConverterClickListener(
                this,
                0
            )
        )

        binding.linearLayoutTo.setOnClickListener(
            LengthConverterClickListener(
                this,
                1
            )
        )

        binding.areaConvertBtn.setOnClickListener(
            LengthConverterClickListener(
                this,
                2
            )
        )

        return binding.root
    }

    override fun onDestroyView() {

        super.onDestroyView()

        // The fragment can outlive its view, and clearing the binding here stops it holding the
        // destroyed view hierarchy.
        binding = null
    }

    fun validForScheduler() {
        // A Timer runs its task on its own background thread, here once after 600 ms, and the
        // timer is handed to the task along with the code 1.
        val timer = Timer()
        timer.schedule(
            DismissDialogTask(this, timer, 1),
            600L
        )
    }

    fun showLengthDialog() {

        val tag = "ConverterLengthDialog"

        val previous =
            parentFragmentManager.findFragmentByTag(tag) as? DistanceDialogFragment

        // A dialog that is still attached is closed before a new one is shown.
        if (previous != null && previous.isAdded) {
            previous.dismiss()
        }

        // Each call replaces the field, so it always refers to the most recently shown dialog.
        lengthConverterDialog = DistanceDialogFragment(this)
        lengthConverterDialog.show(parentFragmentManager, tag)
    }

    fun setConverterText(text: String?) {

        // Any fromUnit value other than "From" or "To" leaves both fields unchanged.
        when (fromUnit) {
            "From" -> binding!!.areaConverterFrom.text = text
            "To" -> binding!!.areaConverterTo.text = text
        }
    }
}
