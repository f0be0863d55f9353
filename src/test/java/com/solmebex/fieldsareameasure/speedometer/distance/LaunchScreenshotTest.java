/*
 * The launcher activity is found through the package manager instead of being named, built by
 * Robolectric through its full start-up, given time for background work, then drawn from its decor
 * view into a bitmap that is written as a PNG. NATIVE graphics mode makes the drawing produce real
 * pixels, and the qualifiers fix a 360 by 640 dp screen at xhdpi density so every run draws the
 * same size.
 */
package com.solmebex.fieldsareameasure.speedometer.distance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.dialogs.ToastUtils;
import preferences.AppPreferences;

/**
 * Starts the app as a launcher does (the manifest's MAIN/LAUNCHER activity, after the Application
 * class) and saves a PNG of its screen to target/launch-screen.png (or -Dscreenshot=path).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchScreenshotTest {

    @Test
    public void launcherActivityStartsAndIsSaved() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The Application class ran first and set what the screens read.
        assertTrue(app instanceof FieldsApplication);
        assertEquals(app, ToastUtils.applicationContext);
        assertNotNull(AppPreferences.prefs);

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        // Exactly one launcher activity must resolve; none or several fails here instead of
        // picking one.
        assertEquals(1, found.size());
        String name = found.get(0).activityInfo.name;
        // The class name makes the intent explicit, and the new-task flag matches how a launcher
        // starts an app.
        launch.setClassName(app, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        // setup() runs create, start and resume and makes the window visible, so the decor view
        // has been laid out; the try block closes the controller afterwards.
        try (ActivityController<? extends Activity> controller =
                     Robolectric.buildActivity(cls, launch).setup()) {
            // Let background work (the image loader) hand its results to the main thread.
            for (int i = 0; i < 10; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            View decor = controller.get().getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size, so it covers the whole window.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(),
                    Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));

            // The absolute path makes getParentFile non-null even for a bare file name, so mkdirs
            // can always run.
            File out = new File(System.getProperty("screenshot", "target/launch-screen.png"))
                    .getAbsoluteFile();
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                // compress returns false when writing fails; PNG is lossless, so the quality value
                // has no effect.
                assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
            }
            assertTrue(out.length() > 0);
            System.out.println("Launch screen of " + name + " saved to " + out);
        }
    }
}
