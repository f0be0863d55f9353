/*
 * Builds an area unit converter screen and acts as the listener for its unit-picking dialog.
 * onCreateView finds the required views, throwing if any is missing, wraps them in a
 * ConverterBinding and attaches one click-listener class to three views, telling them apart by
 * index. currentSelection records which side, "From" or "To", a picked value goes to, and
 * setSelectedValueText writes it there. showConverterDialog dismisses any dialog under the same
 * tag and shows a fresh one. binding is null once the view is destroyed, so its !! uses throw
 * after that point.
 */
package com.solmebex.fieldsareameasure.speedometer.distance.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import java.util.Timer

import views.ViewFinder

import units.UnitFactors

import app.databinding.ConverterBinding

import app.dialogs.ConverterListener
import app.dialogs.ConverterDialogFragment

import app.converter.AreaConverterClickListener
import app.converter.DismissDialogTask

import com.solmebex.fieldsareameasure.speedometer.distance.R

class AreaConverterFragment : Fragment(), ConverterListener {
    companion object {
        const val DEFAULT_MODE = 0
    }

    @JvmField var binding: ConverterBinding? = null

    lateinit var inputMethodManager: InputMethodManager
    @JvmField var currentSelection: String = "From"
    lateinit var areaConverterDialog: ConverterDialogFragment
    @JvmField val formatter = UnitFactors(2)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_area_converter, container, false)

        // Reports the first view of the layout that could not be found
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val areaConvertBtn = ViewFinder.findChild(view, R.id.areaConvertBtn) as TextView?
            ?: throw missingView(R.id.areaConvertBtn)
        val areaConverterFrom = ViewFinder.findChild(view, R.id.areaConverterFrom) as TextView?
            ?: throw missingView(R.id.areaConverterFrom)
        val areaConverterTo = ViewFinder.findChild(view, R.id.areaConverterTo) as TextView?
            ?: throw missingView(R.id.areaConverterTo)
        val areaResultedVal = ViewFinder.findChild(view, R.id.areaResultedVal) as TextView?
            ?: throw missingView(R.id.areaResultedVal)
        val enteredValue = ViewFinder.findChild(view, R.id.enteredValue) as EditText?
            ?: throw missingView(R.id.enteredValue)
        val fromText = ViewFinder.findChild(view, R.id.fromText) as TextView?
            ?: throw missingView(R.id.fromText)
        val linearLayoutFrom = ViewFinder.findChild(view, R.id.linearLayoutFrom) as LinearLayout?
            ?: throw missingView(R.id.linearLayoutFrom)
        val linearLayoutTo = ViewFinder.findChild(view, R.id.linearLayoutTo) as LinearLayout?
            ?: throw missingView(R.id.linearLayoutTo)
        // Checked only for presence; the found view is not stored in the binding.
        ViewFinder.findChild(view, R.id.textView14) as TextView?
            ?: throw missingView(R.id.textView14)
        binding = ConverterBinding(
            view as ConstraintLayout, areaConvertBtn, areaConverterFrom, areaConverterTo,
            areaResultedVal, enteredValue, fromText, linearLayoutFrom, linearLayoutTo
        )

        inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // The same listener class serves all three views, told apart by index 0, 1 or 2. The From
        // side listens on its text, while the To side listens on its whole layout.
        binding!!.fromText.setOnClickListener(AreaConverterClickListener(this, 0))
        binding!!.linearLayoutTo.setOnClickListener(AreaConverterClickListener(this, 1))
        binding!!.areaConvertBtn.setOnClickListener(AreaConverterClickListener(this, 2))

        return view
    }

    /**
     * Drops the binding so the fragment holds no views past the view's lifetime.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun validForScheduler() {
        // A new Timer is made per call, and the task runs 600 ms later on that Timer's own thread,
        // not the main thread.
        val timer = Timer()
        val dismissDialogTask = DismissDialogTask(this, timer, 0)
        timer.schedule(dismissDialogTask, 600)
    }

    fun setSelectedValueText(value: String?) {
        // Any value other than "From" or "To" leaves both texts unchanged.
        when (currentSelection) {
            "From" -> binding!!.areaConverterFrom.text = value
            "To" -> binding!!.areaConverterTo.text = value
        }
    }

    fun showConverterDialog() {
        val fragmentManager = parentFragmentManager
        val existingDialog =
            fragmentManager.findFragmentByTag("ConverterAreaDialog") as? ConverterDialogFragment
        // A new dialog is created and shown whether or not an existing one was found, so a found
        // one is dismissed first to avoid two under this tag.
        if (existingDialog != null && existingDialog.isAdded) {
            // The ConverterDialogFragment is already added, dismiss it
            existingDialog.dismiss()
        }

        // Show the ConverterDialogFragment
        areaConverterDialog = ConverterDialogFragment(this)
        areaConverterDialog.show(parentFragmentManager, "ConverterAreaDialog")
    }
}
