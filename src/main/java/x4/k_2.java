package x4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs task listeners on the main thread: a is the shared instance.
 */
public final class k_2 implements Executor {
    public static final k_2 a = new k_2();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private k_2() {
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
