/*
 * Hand-built coroutine state machine for one compass update. create and invoke build a fresh block
 * bound to the same activity and location. invokeSuspend resumes by label: 0 starts showLocation
 * and 1 finishes after it resumes.
 */
package callbacks;

import android.location.Location;

import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsCompassActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block that shows one location on the compass screen: it runs showLocation, which
 * suspends while the address is looked up, and ends when that returns.
 */
public final class CompassUpdateBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final FieldsCompassActivity activity;
    private final Location location;
    /**
     * 0 before the first run, 1 once showLocation has been called. No other value is set.
     */
    private int label;

    public CompassUpdateBlock(FieldsCompassActivity activity, Location location, Continuation<Object> completion) {
        super(2, completion);
        this.activity = activity;
        this.location = location;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new instance per run keeps label at 0 for each start, so one block object is never
        // resumed twice.
        return (Continuation) new CompassUpdateBlock(activity, location, (Continuation<Object>) completion);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return new CompassUpdateBlock(activity, location, (Continuation<Object>) completion)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                // On the first run, result is the initial Unit, so this only throws if the block
                // was started with a failure.
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resume after suspension lands in case 1 rather
                // than starting showLocation again.
                label = 1;
                Object shown = FieldsCompassActivity.showLocation(activity, location, this);
                // COROUTINE_SUSPENDED means showLocation will resume this continuation later;
                // returning it tells the caller not to continue yet.
                if (shown == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return shown;
                }
                break;
            case 1:
                // Rethrows an exception that showLocation finished with; otherwise the block
                // completes with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
