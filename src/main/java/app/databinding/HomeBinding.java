/*
 * Home screen binding that resolves four slots with mapBindings: the root ConstraintLayout, a
 * ScrollView, the home screen layout through VIEW_IDS, and an included app bar binding through
 * INCLUDES. Before calling the base constructor, it checks that the home screen layout, when
 * present, contains all seven shortcut image views, and throws with the missing view's resource
 * name if one is absent. The app bar binding is then adopted as a contained binding, and
 * invalidate, execute and pending checks all pass through to it. Construction ends with
 * invalidateAll, so the first binding pass is scheduled immediately.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solmebex.fieldsareameasure.speedometer.distance.R;

import views.ViewFinder;

public final class HomeBinding extends ContentBindingBase
{
    public final static ViewDataBinding.IncludedLayouts INCLUDES;
    public final static SparseIntArray VIEW_IDS;
    /**
     * Starts at -1, so the binding reads as pending from the start; the constructor's
     * invalidateAll then sets it to 2 before the first pass clears it.
     */
    public long dirtyFlags = -1L;

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0L;
        }

        // Clearing also reaches the nested app bar binding through executeBindingsOn.
        executeBindingsOn(this.appBarBinding);
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0L)
            {
                return true;
            }
        }

        // Still pending when the nested app bar binding has work, even though this binding's flags
        // are clear.
        if ((this.appBarBinding.hasPendingBindings()))
        {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Uses 2 rather than 1, then marks the nested app bar binding through its invalidateAll
            // before requestRebind.
            this.dirtyFlags = 2L;
        }

        this.appBarBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Although the base declares one local field, returning false means no field change marks this
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    /**
     * No variables are declared, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object value)
    {
        return false;
    }

    public HomeBinding(View view)
    {
        // Four slots: 0 the root, 1 the scroll view, 2 the homeScreen layout from VIEW_IDS, and 3
        // the app bar include from INCLUDES.
        Object[] slots = mapBindings(null, view, 4, INCLUDES, VIEW_IDS);

        // Null when the include was not inflated; the check after the super call handles that
        // case.
        ToolbarBindingBase appBarBinding = (ToolbarBindingBase) slots[3];

        ConstraintLayout homeLayout;

        // Null when no view carries the homeScreen id, in which case all the shortcut checks are
        // skipped and no exception can be thrown.
        View rootView = (View) slots[2];

        // id always holds the resource id currently being looked up, so each throw below names
        // exactly the view that was missing.
        int id;

        // When the home screen layout is present, every shortcut view in it is required
        if (rootView != null)
        {
            id = R.id.areaMeasurement;

            // Each lookup runs only after the previous one succeeded, so the first missing view in
            // the order area, compass, converter, distance, point of interest, saved files and
            // speedometer is the one reported.
            AppCompatImageView areaMeasurement = (AppCompatImageView) ViewFinder.findChild(rootView, R.id.areaMeasurement);

            if (areaMeasurement != null)
            {
                id = R.id.compass;
                AppCompatImageView compass = (AppCompatImageView) ViewFinder.findChild(rootView, R.id.compass);
                if (compass != null)
                {
                    id = R.id.convertor;

                    // Looks up by id, which was just set to R.id.convertor, so the error path
                    // reports that same id.
                    AppCompatImageView converter = (AppCompatImageView) ViewFinder.findChild(rootView, id);

                    if (converter != null)
                    {
                        id = R.id.distanceMeasurement;
                        AppCompatImageView distanceMeasurement;

                        if ((distanceMeasurement = (AppCompatImageView) ViewFinder.findChild(rootView, id)) != null)
                        {
                            id = R.id.pointOfInterest;
                            AppCompatImageView pointOfInterest;

                            if ((pointOfInterest = (AppCompatImageView) ViewFinder.findChild(rootView, id)) != null)
                            {
                                id = R.id.savedFiles;
                                AppCompatImageView savedFiles;

                                if ((savedFiles = (AppCompatImageView) ViewFinder.findChild(rootView, id)) != null)
                                {
                                    id = R.id.speedometer;
                                    AppCompatImageView speedOmeter = (AppCompatImageView) ViewFinder.findChild(rootView, id);
                                    if (speedOmeter != null)
                                    {
                                        homeLayout = (ConstraintLayout) rootView;
                                    }
                                    else
                                    {
                                        // For example, with every other view present but the
                                        // speedometer absent, id is R.id.speedometer and the
                                        // message ends with that id's full resource name.
                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                    }
                                }
                                else
                                {
                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                }
                            }
                            else
                            {
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                            }
                        }
                        else
                        {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                        }
                    }
                    else
                    {
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                    }
                }
                else
                {
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                }
            }
            else
            {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }

        // Runs only after the shortcut checks pass or are skipped, so a failed check leaves no
        // half-built binding.
        super(view, appBarBinding);

        ToolbarBindingBase appBarBinding2;
        // Makes this binding the nested binding's containing binding, skipping the step when no app
        // bar binding was inflated.
        if ((appBarBinding2 = this.appBarBinding) != null)
        {
            setContainedBinding(appBarBinding2);
        }

        ((ConstraintLayout) slots[0]).setTag(null);
        ((ScrollView) slots[1]).setTag(null);
        // Root tag that lets the library find this binding from the view.
        view.setTag(R.id.dataBinding, this);
        // Sets this binding's flags to 2, marks the nested app bar binding, then calls
        // requestRebind.
        this.invalidateAll();
    }

    static
    {
        // Sized 4 to match the slot count passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        String[] layoutTags = new String[]{"app_bar_layout"};
        int[] layoutIndexes = new int[]{3};
        int[] layoutIds = new int[]{R.layout.app_bar_layout};
        // Parent index 0 means the app_bar_layout include is a direct child of the root, and its
        // binding lands in slot 3.
        INCLUDES.setIncludes(0, layoutTags, layoutIndexes, layoutIds);
        VIEW_IDS = new SparseIntArray();
        // homeScreen maps to slot 2, the view the shortcut checks read.
        VIEW_IDS.put(R.id.homeScreen, 2);
    }
}
