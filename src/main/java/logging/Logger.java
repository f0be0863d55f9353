/*
 * One shared instance uses the crash-reporting tag. log writes at debug level, and logWarning
 * writes at warning level with the throwable's stack trace.
 */
package logging;

import android.util.Log;

/**
 * Writes the crash reporter's messages to the Android log under one tag.
 */
public final class Logger {
    public static final Logger instance = new Logger("FirebaseCrashlytics");

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.d(tag, message);
    }

    public void logWarning(String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
