package app.threading

import android.os.Handler

/**
 * Keeps the main thread's asynchronous [handler].
 */
class HandlerWrapper(val handler: Handler)
