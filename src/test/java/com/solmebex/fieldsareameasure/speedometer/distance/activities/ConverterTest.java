/*
 * Drives FieldsConvertorActivity through its views the way a user does: every test gets a fresh
 * activity from openConverter, and the helpers click views, run the main looper and find fragments
 * by tag. choose opens a unit dialog, checks a unit in its distanceRG radio group and polls until
 * the dialog's own delay removes it. convert types a value, presses Convert and parses the result
 * field. Both tabs use the same ids for the from and to labels, the value, the button and the
 * result, so these helpers serve either tab. Toast text is read from the toasts' custom layout.
 */
package com.solmebex.fieldsareameasure.speedometer.distance.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.solmebex.fieldsareameasure.speedometer.distance.R;
import com.solmebex.fieldsareameasure.speedometer.distance.fragments.AreaConverterFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.converter.DistanceConverterFragment;

/**
 * The unit converter as a user drives it: tabs, unit dialogs, Convert and its warnings.
 */
@RunWith(RobolectricTestRunner.class)
public class ConverterTest {
    /**
     * Every helper reads views from this field, so the recreation test must reassign it; an old
     * reference would point at the destroyed activity's views.
     */
    private FieldsConvertorActivity activity;

    @Before
    public void openConverter() {
        activity = Robolectric.buildActivity(FieldsConvertorActivity.class).setup().get();
        // Running the main looper commits the fragment transactions from start-up, so the
        // container already holds the area fragment.
        idle();
    }

    @Test
    public void areaTabConvertsHectaresToAcresThroughTheUnitDialogs() throws Exception {
        assertTrue(shown() instanceof AreaConverterFragment);
        choose(R.id.fromText, "ConverterAreaDialog", R.id.he);
        choose(R.id.linearLayoutTo, "ConverterAreaDialog", R.id.ac);
        assertEquals("Hectare", text(R.id.areaConverterFrom));
        assertEquals("Acre", text(R.id.areaConverterTo));
        // One hectare is about 2.4710538 acres; the tolerance of 1e-6 allows for rounding in the
        // shown result.
        assertEquals(2.4710538, convert("1"), 1e-6);
    }

    @Test
    public void distanceTabConvertsMilesToKilometresThroughTheUnitDialogs() throws Exception {
        activity.findViewById(R.id.distanceTab).performClick();
        idle();
        assertTrue(shown() instanceof DistanceConverterFragment);
        // The selected tab is marked by having a background, and the other tab's background is
        // cleared.
        assertNotNull(activity.findViewById(R.id.distanceTab).getBackground());
        assertNull(activity.findViewById(R.id.areaTab).getBackground());
        // The length dialog opens from linearLayoutFrom rather than fromText, but its radio group
        // uses the same distanceRG id.
        choose(R.id.linearLayoutFrom, "ConverterLengthDialog", R.id.mi);
        choose(R.id.linearLayoutTo, "ConverterLengthDialog", R.id.km);
        assertEquals("Mile", text(R.id.areaConverterFrom));
        assertEquals("Kilometer", text(R.id.areaConverterTo));
        // One mile is exactly 1.609344 km, so a 1e-9 tolerance is enough.
        assertEquals(1.609344, convert("1"), 1e-9);
    }

    @Test
    public void unitDialogOpenWhenTheScreenIsRecreatedClosesAndOpensAgain() throws Exception {
        ActivityController<FieldsConvertorActivity> controller =
                Robolectric.buildActivity(FieldsConvertorActivity.class).setup();
        activity = controller.get();
        // The dialog is opened and left open so that the recreation happens while it is showing.
        activity.findViewById(R.id.fromText).performClick();
        idle();
        activity = controller.recreate().get();
        idle();
        // After recreation no dialog with this tag is left, so it is not restored; choosing again
        // opens a new one that still works.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ConverterAreaDialog"));
        choose(R.id.fromText, "ConverterAreaDialog", R.id.he);
        assertEquals("Hectare", text(R.id.areaConverterFrom));

        activity.findViewById(R.id.distanceTab).performClick();
        idle();
        activity.findViewById(R.id.linearLayoutFrom).performClick();
        idle();
        activity = controller.recreate().get();
        idle();
        choose(R.id.linearLayoutFrom, "ConverterLengthDialog", R.id.mi);
        assertEquals("Mile", text(R.id.areaConverterFrom));
    }

    @Test
    public void factorsGiveTrueConversions() {
        // Writing the unit labels directly skips the dialogs, because the conversion reads the
        // unit names from these labels: 1 Kanal gives 20 Marla.
        setUnits("Kanal", "Marla");
        assertEquals(20.0, convert("1"), 1e-9);
        activity.findViewById(R.id.distanceTab).performClick();
        idle();
        setUnits("Foot", "Inch");
        // Five feet at 12 inches each gives 60 inches.
        assertEquals(60.0, convert("5"), 1e-9);
    }

    @Test
    public void emptyOrNonNumericValueWarnsAndLeavesTheResult() {
        ((TextView) activity.findViewById(R.id.enteredValue)).setText("");
        // This check clicks the button directly because convert() would fail to parse the empty
        // result.
        activity.findViewById(R.id.areaConvertBtn).performClick();
        assertEquals("Please enter value to convert", lastToast());
        ((TextView) activity.findViewById(R.id.enteredValue)).setText("abc");
        activity.findViewById(R.id.areaConvertBtn).performClick();
        assertEquals("Please enter a valid numeric value", lastToast());
        // After both warnings the result field is still empty, so a rejected value never writes a
        // result.
        assertEquals("", text(R.id.areaResultedVal));
    }

    private static void idle() {
        // Runs everything that is due on the main looper now; clicks that post fragment
        // transactions need it before their effects can be seen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the unit dialog from picker, picks the unit and waits for the dialog to close. */
    private void choose(int picker, String dialogTag, int unit) throws InterruptedException {
        activity.findViewById(picker).performClick();
        idle();
        DialogFragment dialog =
                (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(dialogTag);
        ((RadioGroup) dialog.requireDialog().findViewById(R.id.distanceRG)).check(unit);
        assertTrue(dialog.isAdded());
        // The dialog's timer closes it after 600 ms; a busy machine may run it later.
        for (int i = 0; i < 250 && dialog.isAdded(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertFalse(dialog.isAdded());
    }

    private void setUnits(String from, String to) {
        ((TextView) activity.findViewById(R.id.areaConverterFrom)).setText(from);
        ((TextView) activity.findViewById(R.id.areaConverterTo)).setText(to);
    }

    private double convert(String value) {
        ((TextView) activity.findViewById(R.id.enteredValue)).setText(value);
        activity.findViewById(R.id.areaConvertBtn).performClick();
        // parseDouble throws on an empty or non-numeric result, so this helper suits only values
        // that convert.
        return Double.parseDouble(text(R.id.areaResultedVal));
    }

    private String lastToast() {
        // The toast shows a custom layout, so its text comes from the toastMessage view inside it.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastMessage))
                .getText().toString();
    }
}
