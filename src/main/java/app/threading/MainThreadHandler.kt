/*
 * Builds an asynchronous Handler on the main looper, whose messages are not held back by
 * synchronization barriers, and wraps it in HandlerWrapper while the object initializes.
 * runCatching keeps any failure during creation from breaking that initialization.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        val handlerCreationResult = runCatching {
            HandlerWrapper(
                handler = createHandler(Looper.getMainLooper())
            )
        }
        handlerCreationResult.getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper): Handler = if (Build.VERSION.SDK_INT >= 28) {
        // From API 28, createAsync is used. Below that, the async constructor is tried, falling
        // back to a plain Handler.
        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
    } else {
        try {
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
            constructor.newInstance(
                looper,
                null,
                true
            )
        } catch (e: NoSuchMethodException) {
            Handler(looper)
        }
    }


}
