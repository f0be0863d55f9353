/*
 * Component factory that uses its type code to pick one of four qualified Executor instances from
 * the container and wraps it in an ExecutorDispatcher. The four shared constants cover codes 0 to
 * 3. create delegates to createExecutor for every code, so each call builds a new dispatcher
 * around whatever executor the container returns for that qualifier.
 */
package app.executor;

import java.util.concurrent.Executor;

import qualifiers.BackgroundQualifier;
import qualifiers.BlockingQualifier;
import qualifiers.LightweightQualifier;
import qualifiers.UiQualifier;

import components.ComponentFactory;
import components.Qualified;

import dispatch.ExecutorDispatcher;

import container.ComponentContainer;

public final class ExecutorComponent implements ComponentFactory {

    public static final ExecutorComponent BLOCKING = new ExecutorComponent(0);

    public static final ExecutorComponent LIGHTWEIGHT = new ExecutorComponent(1);

    public static final ExecutorComponent UI = new ExecutorComponent(2);

    public static final ExecutorComponent BACKGROUND = new ExecutorComponent(3);

    /**
     * Type code: 0 is blocking, 1 is lightweight, 2 is UI, and any other value is background.
     */
    public final int type;

    public ExecutorComponent(int type) {
        this.type = type;
    }

    public final ExecutorDispatcher createExecutor(ComponentContainer container) {
        switch (type) {
            case 0:
                // Qualified pairs a qualifier annotation with Executor.class, so each case asks
                // the container for a different Executor key.
                Executor blockingExecutor = (Executor) container.get(new Qualified(BlockingQualifier.class, Executor.class));
                return new ExecutorDispatcher(blockingExecutor);

            case 1:
                Executor lightweightExecutor = (Executor) container.get(new Qualified(LightweightQualifier.class, Executor.class));
                return new ExecutorDispatcher(lightweightExecutor);

            case 2:
                Executor uiExecutor = (Executor) container.get(new Qualified(UiQualifier.class, Executor.class));
                return new ExecutorDispatcher(uiExecutor);

            // Any code other than 0 to 2, including negative ones, lands here. For example, new
            // ExecutorComponent(7) yields a background dispatcher.
            default:
                Executor backgroundExecutor = (Executor) container.get(new Qualified(BackgroundQualifier.class, Executor.class));
                return new ExecutorDispatcher(backgroundExecutor);
        }
    }

    @Override
    public final Object create(ComponentContainer container) {
        // All four branches make the same call, so the result depends only on createExecutor's own
        // switch.
        switch (type) {
            case 0:
                return this.createExecutor(container);
            case 1:
                return this.createExecutor(container);
            case 2:
                return this.createExecutor(container);
            default:
                return this.createExecutor(container);
        }
    }
}
