/*
 * The activity inflates the converter layout, binds it, and gives both tabs a
 * ConverterTabClickListener that shares the same colours and selected background. A fresh start
 * simulates a tap on the area tab, so the first fragment comes from the same code path as a user's
 * tap.
 */
package com.solmebex.fieldsareameasure.speedometer.distance.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.databinding.ConverterBinding
import app.listeners.ConverterTabClickListener
import com.solmebex.fieldsareameasure.speedometer.distance.R

/**
 * Unit converter: an Area and a Distance tab, each showing its converter fragment in
 * fragmentContainerView. The area tab comes first.
 */
class FieldsConvertorActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ConverterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fields_convertor)
        // bind works on the view already inflated by setContentView; converterRoot must be the
        // root of that binding's layout.
        binding = ConverterBinding.bind(findViewById(R.id.converterRoot))

        val textColor = ContextCompat.getColor(this, R.color.converter_tab_text)
        val activeTextColor = ContextCompat.getColor(this, R.color.converter_tab_active_text)
        val background = ContextCompat.getDrawable(this, R.drawable.converter_tab_selected)
        // The last argument tells the listener which tab it serves: 0 here for area, 1 below for
        // distance.
        binding.areaTab.setOnClickListener(
            ConverterTabClickListener(this, textColor, background, activeTextColor, 0)
        )
        binding.distanceTab.setOnClickListener(
            ConverterTabClickListener(this, textColor, background, activeTextColor, 1)
        )
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            // performClick runs the area listener synchronously, just as a tap would.
            binding.areaTab.performClick()
        }
    }
}
