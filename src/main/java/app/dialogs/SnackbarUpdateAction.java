/*
 * Handles AppUpdateInfo values passed to invoke in one of two modes, chosen by kind. Kind 0 starts
 * the update flow from the helper's activity when updateAvailability() is 2 and a flow intent
 * exists, and marks the info so the same instance starts it only once. Any other kind acts only
 * when installStatus() is 11: it builds a Snackbar with a RESTART action under the activity's
 * content view. It then queues that Snackbar in the shared SnackbarManager, which shows it at once
 * or after closing the current one.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.solmebex.fieldsareameasure.speedometer.distance.R;

import app.snackbar.Snackbar;
import app.snackbar.SnackbarManager;
import app.snackbar.SnackbarManagerCallback;
import app.snackbar.SnackbarRecord;
import app.update.AppUpdateInfo;
import app.update.AppUpdateManager;
import app.update.AppUpdateOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SnackbarUpdateAction extends results.ResultHolder {

    /**
     * 0 selects the start-flow path; every other value selects the snackbar path.
     */
    public final int kind;
    public final AppUpdateHelper helper;

    public SnackbarUpdateAction(AppUpdateHelper helper, int kind) {
        super(1);
        this.kind = kind;
        this.helper = helper;
    }



    public final void handleEvent(AppUpdateInfo event) {

        switch (kind) {
            case 0: {

                // If an update is available for the requested update type, start the update flow.
                if (event.updateAvailability() == 2 &&
                        event.getUpdateFlowIntent(AppUpdateOptions.defaultOptions(helper.requestCode)) != null) {
                    AppUpdateManager manager = helper.manager;
                    int requestCode = helper.requestCode;

                    Activity activity = helper.activity;
                    manager.getClass();

                    // The options are rebuilt from requestCode, so this test and the outer one
                    // check the same flow intent.
                    AppUpdateOptions updateType = AppUpdateOptions.defaultOptions(requestCode);

                    boolean isFlexibleUpdate = event.getUpdateFlowIntent(updateType) != null;
                    // The guard lives on the event object: a second delivery of the same instance
                    // returns without starting the flow.
                    boolean noAlreadyShown = true ^ event.updateFlowStarted;

                    // If the update flow is available and it hasn't been started yet,
                    // start the update flow and set the flag to indicate it has been started.
                    if (activity != null && noAlreadyShown  && isFlexibleUpdate) {
                        event.updateFlowStarted = true;
                        // The flag is set before the launch, so a failed launch still counts as
                        // started. Request code 1001 is what the activity's result callback
                        // receives. A SendIntentException is rethrown to the caller as
                        // IllegalStateException.
                        try { activity.startIntentSenderForResult(event.getUpdateFlowIntent(updateType).getIntentSender(), 1001, null, 0, 0, 0, null); } catch (android.content.IntentSender.SendIntentException e) { throw new IllegalStateException(e); }
                        return ;
                    } else {
                        return;
                    }

                } else {
                    return;
                }
            }
            default:
                Activity activity = helper.activity;


                // Only event.installStatus() equal to 11 shows the snackbar; every other value does nothing.
                if (event.installStatus() == 11) {
                    Object suitableParent = null;
                    // The search starts at the activity's content view and climbs through its
                    // parents. If that view is a FrameLayout with id content, the first pass
                    // already stops.
                    View candidate = activity.findViewById(android.R.id.content);
                    int[] buttonStyleAttrs = Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS;
                    // A CoordinatorLayout, or a FrameLayout with id content, ends the search at
                    // once. Any other FrameLayout is remembered and the climb goes on, so the last
                    // such frame seen is kept if nothing ends the search earlier.
                    while (true) {
                        boolean isCoordinator = candidate instanceof CoordinatorLayout;
                        if (isCoordinator || (candidate instanceof FrameLayout)) {
                            if (isCoordinator) {
                                suitableParent = (ViewGroup) candidate;
                                break;
                            } else if (candidate.getId() == android.R.id.content) {
                                suitableParent = (ViewGroup) candidate;
                                break;
                            } else {
                                suitableParent = (ViewGroup) candidate;
                            }
                        }
                        if (candidate != null) {
                            ViewParent parent = candidate.getParent();
                            if (parent instanceof View) {
                                candidate = (View) parent;
                            } else {
                                candidate = null;
                            }
                        } else {
                            candidate = null;
                        }
                        if (candidate == null) {
                            break;
                        }
                    }
                    ViewGroup viewGroup = (ViewGroup) suitableParent;
                    // Reached when the content view is missing, or when no CoordinatorLayout or
                    // FrameLayout lies on the path to the root.
                    if (viewGroup == null) {
                        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                    }
                    Context context = viewGroup.getContext();
                    LayoutInflater inflater = LayoutInflater.from(context);
                    // Entries 0 and 1 of SNACKBAR_CONTENT_STYLE_ATTRS are resolved against the
                    // theme. If either gives no resource (-1), the design layout is inflated;
                    // otherwise the mtrl one is.
                    TypedArray styleAttributes = context.obtainStyledAttributes(buttonStyleAttrs);
                    int buttonStyle = styleAttributes.getResourceId(0, -1);
                    int textViewStyle = styleAttributes.getResourceId(1, -1);
                    // recycle() must come after both reads, since the TypedArray cannot be used
                    // after it.
                    styleAttributes.recycle();
                    SnackbarContentLayout layout = (SnackbarContentLayout) inflater.inflate((buttonStyle == -1 || textViewStyle == -1) ? R.layout.design_layout_snackbar_include : R.layout.mtrl_layout_snackbar_include, viewGroup, false);
                    final Snackbar snackbar = new Snackbar(context, viewGroup, layout, layout);
                    ((SnackbarContentLayout) snackbar.barView.getChildAt(0)).getMessageView().setText("An update has just been downloaded.");
                    // LENGTH_INDEFINITE is kept as is: the timeout computation below skips it.
                    snackbar.duration = Snackbar.LENGTH_INDEFINITE;
                    // The restart listener holds the helper. The action click first reaches
                    // SnackbarActionOrSaveClickListener, which holds both the snackbar and this
                    // listener.
                    CancelOrRestartClickListener listener = new CancelOrRestartClickListener(9, helper);
                    Button actionView = ((SnackbarContentLayout) snackbar.barView.getChildAt(0)).getActionView();
                    // The label is the literal "RESTART", so isEmpty is false and the action
                    // branch is the one taken.
                    if (TextUtils.isEmpty("RESTART")) {
                        actionView.setVisibility(View.GONE);
                        actionView.setOnClickListener(null);
                        snackbar.hasAction = false;
                    } else {
                        // hasAction records that an action button is shown. It adds flag 4
                        // (controls) to the timeout request below.
                        snackbar.hasAction = true;
                        actionView.setVisibility(View.VISIBLE);
                        actionView.setText("RESTART");
                        actionView.setOnClickListener(new SnackbarActionOrSaveClickListener(snackbar, 0, listener));
                    }
                    SnackbarManager snackbarManager = SnackbarManager.getInstance();
                    int duration = snackbar.duration;

                    // On API 29+, flags 1|2 (icons, text) are requested, plus 4 when an action
                    // exists, e.g. 7. Below 29, an action combined with touch exploration keeps
                    // LENGTH_INDEFINITE.
                    int effectiveDuration = Snackbar.LENGTH_INDEFINITE;
                    if (duration != Snackbar.LENGTH_INDEFINITE) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            effectiveDuration = snackbar.accessibilityManager.getRecommendedTimeoutMillis(duration, (snackbar.hasAction ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0) | AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
                        } else {
                            if (!snackbar.hasAction || !snackbar.accessibilityManager.isTouchExplorationEnabled()) {
                                effectiveDuration = duration;
                            }
                        }
                    }
                    // The manager identifies snackbars by this callback object, so it decides
                    // whether this bar counts as current or queued.
                    SnackbarManagerCallback callback = snackbar.managerCallback;
                    // Every read and write of snackbarManager.currentSnackbar and
                    // snackbarManager.nextSnackbar below happens under this lock.
                    synchronized (snackbarManager.lock) {
                        // If this bar is already current, only its timeout is reset: messages
                        // pending for the record are removed and a new timeout is scheduled with
                        // the new duration.
                        if (snackbarManager.isCurrentSnackbar(callback)) {
                            SnackbarRecord current = snackbarManager.currentSnackbar;
                            current.duration = effectiveDuration;
                            snackbarManager.handler.removeCallbacksAndMessages(current);
                            snackbarManager.scheduleTimeout(snackbarManager.currentSnackbar);
                        } else {
                            SnackbarRecord next = snackbarManager.nextSnackbar;
                            // A queued record for the same callback is reused with only its
                            // duration updated. Otherwise it is replaced.
                            if (next != null && callback != null && next.callback.get() == callback) {
                                snackbarManager.nextSnackbar.duration = effectiveDuration;
                            } else {
                                snackbarManager.nextSnackbar = new SnackbarRecord(effectiveDuration, callback);
                            }
                            SnackbarRecord current = snackbarManager.currentSnackbar;
                            // The current bar is asked to close with DISMISS_EVENT_CONSECUTIVE. If
                            // there is none, or cancelSnackbar returns false, the queued record is
                            // shown right away. If it returns true, currentSnackbar is left as it
                            // is and nextSnackbar stays queued.
                            if (current == null || !snackbarManager.cancelSnackbar(current, Snackbar.BaseCallback.DISMISS_EVENT_CONSECUTIVE)) {
                                snackbarManager.currentSnackbar = null;
                                snackbarManager.showNextSnackbar();
                            }
                        }
                    }
                    return;
                }
                return;
        }
    }




    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.handleEvent((AppUpdateInfo) p1);
                return unit;
            default:
                this.handleEvent((AppUpdateInfo) p1);
                return unit;


        }

    }
}
