// Adapter: a coroutine suspended on a task (kotlinx.coroutines.CancellableContinuation) under the
// names the task callback calls: resume with a value or a Result, or cancel.
package coroutines;

import kotlinx.coroutines.CancellableContinuation;

public final class SuspendedCall {
    private final CancellableContinuation<Object> continuation;

    public SuspendedCall(CancellableContinuation<Object> continuation) {
        this.continuation = continuation;
    }

    public void resume(Object result) {
        continuation.resumeWith(result);
    }

    public void cancel(Throwable cause) {
        continuation.cancel(cause);
    }
}
