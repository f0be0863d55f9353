/*
 * Checks ShadowPainter's preset shadow colours and paints, and that
 * MainThreadHandler.createHandler builds a handler on the given looper whose messages are
 * asynchronous.
 */
package app.shadow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.threading.MainThreadHandler;

@RunWith(RobolectricTestRunner.class)
public class PaintAndHandlerTest {

    @Test
    public void shadowPainterBuildsBlackPaintsAtAlpha68And20And0() {
        ShadowPainter painter = new ShadowPainter();
        // The alpha sits in the top byte and the colour bits are zero, so these are black at alpha
        // 0x44 (68), 0x14 (20) and 0.
        assertEquals(0x44000000, painter.startAlpha);
        assertEquals(0x14000000, painter.midAlpha);
        assertEquals(0x00000000, painter.endAlpha);
        assertEquals(0x44000000, painter.fillPaint.getColor());
        assertEquals(Paint.Style.FILL, painter.cornerPaint.getStyle());
        assertTrue((painter.cornerPaint.getFlags() & Paint.DITHER_FLAG) != 0);
    }

    @Test
    public void createHandlerGivesAnAsynchronousHandlerOnThatLooper() {
        HandlerThread thread = new HandlerThread("worker");
        thread.start();
        Handler handler = MainThreadHandler.createHandler(thread.getLooper());
        assertSame(thread.getLooper(), handler.getLooper());
        Message message = Message.obtain(handler, () -> { });
        // A one-minute delay keeps the message queued, so the flag is read before it could run;
        // quitting the thread afterwards ends the looper.
        handler.sendMessageDelayed(message, 60_000);
        assertTrue(message.isAsynchronous());
        thread.quit();
    }
}
