/*
 * Subclasses supply invoke, and the arity is passed on to Lambda. resume is final, so every
 * resumption goes through invoke.
 */
package results;

import callbacks.ResumeTarget;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A one-argument function that the adapters resume with each value; resume hands the value to
 * invoke, and the result is dropped.
 */
public abstract class ResultHolder extends Lambda implements Function1, ResumeTarget {

    public ResultHolder(int arity) {
        super(arity);
    }

    @Override
    public final void resume(Object value) {
        invoke(value);
    }
}
