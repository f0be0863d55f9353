/*
 * Passes each value it is given to a stored handler's resume. Every kind branch checks the handler
 * and then calls resume in the same way, so kind only tells instances apart.
 */
package app.listeners;

import callbacks.ResumeTarget;
import checks.Preconditions;
import tasks.ValueCallback;

public final class ResultConsumer implements ValueCallback {
    public final int kind;
    public final ResumeTarget handler;

    public ResultConsumer(int kind, ResumeTarget resumeTarget) {
        this.kind = kind;
        this.handler = resumeTarget;
    }

    @Override
    public final void accept(Object value) {
        ResumeTarget handler = this.handler;
        switch (this.kind) {
            case 0:
                // The handler check runs on every call, before resume, in each of the three
                // branches.
                Preconditions.checkNotNullParameter("$tmp0", handler);
                handler.resume(value);
                return;
            case 1:
                Preconditions.checkNotNullParameter("$tmp0", handler);
                handler.resume(value);
                return;
            default:
                Preconditions.checkNotNullParameter("$tmp0", handler);
                handler.resume(value);
                return;
        }
    }
}
