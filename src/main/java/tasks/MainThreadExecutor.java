/*
 * Hands commands to a Handler bound to the main looper.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs task listeners on the main thread: INSTANCE is the shared instance.
 */
public final class MainThreadExecutor implements Executor {
    public static final MainThreadExecutor INSTANCE = new MainThreadExecutor();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadExecutor() {
    }

    @Override
    public void execute(Runnable command) {
        // Always posts, even when called from the main thread, so the command runs on a later loop
        // pass and never inside execute.
        handler.post(command);
    }
}
