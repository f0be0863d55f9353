/*
 * Holds the paused state of the compass activity's suspending showLocation call and re-enters that
 * call when the awaited value arrives. result keeps the value handed back on resume, and
 * suspendLabel keeps the resume point.
 */
package app.listeners;

import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsCompassActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CompassSuspendState extends ContinuationImpl {
    public Object result;
    public int suspendLabel;
    public final FieldsCompassActivity activity;
    /**
     * The saved activity and the two saved doubles are not touched here; they are public so the
     * suspending call can keep values in them across a pause.
     */
    public FieldsCompassActivity savedActivity;
    public double savedEndValue;
    public double savedStartValue;

    public CompassSuspendState(
             FieldsCompassActivity fieldsCompassActivity,
             Continuation continuation) {
        super(continuation);
        this.activity = fieldsCompassActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state as resumed before re-entering the suspending call.
        this.suspendLabel |= Integer.MIN_VALUE;
        // Re-enters through the static entry with null as the second argument and this object as
        // the continuation, returning whatever that call returns.
        return FieldsCompassActivity.showLocation(this.activity, null, this);
    }
}
