/*
 * Adapts a lifecycle Observer to a resumable handler: each value the observer receives is passed
 * straight to the handler's resume. Every kind, 0 to 2 and any other value, stores and forwards in
 * the same way, so kind only labels the instance. Equality and hashing use the handler alone, so
 * two adapters around equal handlers count as the same observer even when their kinds differ.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import callbacks.ResumeTarget;
import checks.Preconditions;
import functions.FunctionAdapter;
import results.ResultHolder;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final int kind;
    /**
     * Declared as a ResumeTarget but set from the ResultHolder argument in every branch of the
     * constructor.
     */
    public final ResumeTarget handler;

    public ObserverAdapter(
            int kind,

            ResultHolder resultHolder) {

        this.kind = kind;
        switch (kind) {
            case 0:
                this.handler = resultHolder;
                break;
            case 1:
                this.handler = resultHolder;
                break;
            case 2:
                this.handler = resultHolder;
                break;
            default:
                this.handler = resultHolder;
                break;
        }}

    @Override
    public final void onChanged(Object value) {
        ResumeTarget continuation = this.handler;
        switch (this.kind) {
            case 0:
                // There is no guard, so each change of the observed value reaches resume again;
                // what repeated calls do is up to the handler.
                continuation.resume(value);
                return;
            case 1:
                continuation.resume(value);
                return;
            case 2:
                continuation.resume(value);
                return;
            default:
                continuation.resume(value);
                return;
        }
    }

    @Override
    public final boolean equals(Object other) {
        switch (this.kind) {
            case 0:
                // Anything that is not an ObserverAdapter, null included, is unequal; kind is
                // never compared.
                return ((((other instanceof Observer) && (other instanceof ObserverAdapter)) ? Preconditions.areEqual(this.handler, ((ObserverAdapter) other).handler) : false) );
            case 1:
                return ((((other instanceof Observer) && (other instanceof ObserverAdapter)) ? Preconditions.areEqual(this.handler, ((ObserverAdapter) other).handler) : false) );
            case 2:
                return ((((other instanceof Observer) && (other instanceof ObserverAdapter)) ? Preconditions.areEqual(this.handler, ((ObserverAdapter) other).handler) : false) );
            default:
                return ((((other instanceof Observer) && (other instanceof ObserverAdapter)) ? Preconditions.areEqual(this.handler, ((ObserverAdapter) other).handler) : false) );
        }
    }

    @Override
    public final int hashCode() {
        // Hashing only the handler keeps hashCode consistent with equals; a null handler makes
        // this throw NullPointerException.
        ResumeTarget continuation = this.handler;
        switch (this.kind) {
            case 0:
                return continuation.hashCode();
            case 1:
                return continuation.hashCode();
            case 2:
                return continuation.hashCode();
            default:
                return continuation.hashCode();
        }
    }
}
