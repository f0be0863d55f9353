/*
 * Acts as a callback that takes one connectivity value and returns Kotlin's Unit, and it does
 * something only when that value is false. The target is cast to the distance screen only for kind
 * 3, so other kinds may pass any object.
 */
package handlers;

import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsDistanceActivity;

import app.dialogs.ToastUtils;
import kotlin.Unit;
import results.ResultHolder;

/**
 * Reacts to each connectivity value. kind 3 stops the distance screen's loading animation when the
 * network is lost; any other kind (4, the home screen) shows the no-internet toast.
 */
public final class NetworkStatusHandler extends ResultHolder {
    public final int kind;
    public final Object target;

    public NetworkStatusHandler(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        // The value must be a Boolean: null fails on unboxing, and any other type fails on the
        // cast.
        boolean connected = (Boolean) value;
        switch (this.kind) {
            case 3:
                if (!connected) {
                    ((FieldsDistanceActivity) this.target).hideLoading();
                }
                break;
            default:
                if (!connected) {
                    ToastUtils.showNoInternetError();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
