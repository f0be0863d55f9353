/*
 * Runs the start screen under Robolectric and checks two things: its start button launches the
 * main activity, and its layout's background turns into a bitmap once the image loads
 * asynchronously.
 */
package com.solmebex.fieldsareameasure.speedometer.distance.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.solmebex.fieldsareameasure.speedometer.distance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    @Test
    public void startButtonOpensHome() {
        FieldsLetsStartActivity activity = Robolectric.setupActivity(FieldsLetsStartActivity.class);
        // Robolectric does not really start the next activity; it records the intent, and the test
        // reads the recorded component's class name.
        activity.findViewById(R.id.startButton).performClick();
        assertEquals(FieldsMainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backgroundIsTheLoadedImage() throws InterruptedException {
        FieldsLetsStartActivity activity = Robolectric.setupActivity(FieldsLetsStartActivity.class);
        // The image loader decodes off the main thread and delivers on it.
        for (int i = 0; i < 200 && !(activity.constraintLayout.getBackground() instanceof BitmapDrawable); i++) {
            // Polls for up to 200 rounds of 20 ms, about four seconds, sleeping so decoding can
            // progress, then idling the main looper to run whatever result was posted.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.constraintLayout.getBackground() instanceof BitmapDrawable);
    }
}
