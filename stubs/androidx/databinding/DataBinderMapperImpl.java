// The data-binding mapper a normal build generates: DataBindingUtil asks it for the binding class
// of each bound layout (classes in app.databinding); written here as no annotation processor runs.
package androidx.databinding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.solmebex.fieldsareameasure.speedometer.distance.R;

import app.databinding.AreaMapBinding;
import app.databinding.ContentBindingBase;
import app.databinding.DistanceMapBinding;
import app.databinding.DrawerBinding;
import app.databinding.HomeBinding;
import app.databinding.RecordsBinding;
import app.databinding.SearchBinding;
import app.databinding.ToolbarBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int[] LAYOUTS = {
            R.layout.activity_main, R.layout.drawer_layout_main_screen, R.layout.app_bar_layout,
            R.layout.activity_area_measurement, R.layout.activity_distance_measurement,
            R.layout.activity_poi, R.layout.activity_file_saved};
    private static final String[] NAMES = {
            "activity_main", "drawer_layout_main_screen", "app_bar_layout",
            "activity_area_measurement", "activity_distance_measurement",
            "activity_poi", "activity_file_saved"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Chooses the binding by layout id alone, while a generated mapper first checks the root
        // view's tag and throws when it is missing or does not match.
        if (layoutId == R.layout.activity_main) {
            Object[] views = ViewDataBinding.mapBindings(null, view, 3, DrawerBinding.INCLUDES,
                    DrawerBinding.VIEW_IDS);
            DrawerBinding binding = new DrawerBinding(view, (ContentBindingBase) views[1],
                    (DrawerLayout) views[0], (NavigationView) views[2]);
            if (binding.contentBinding != null) {
                binding.setContainedBinding(binding.contentBinding);
            }
            return binding;
        }
        if (layoutId == R.layout.drawer_layout_main_screen) {
            return new HomeBinding(view);
        }
        if (layoutId == R.layout.app_bar_layout) {
            Object[] views = ViewDataBinding.mapBindings(null, view, 2, null, ToolbarBinding.VIEW_IDS);
            return new ToolbarBinding(view, (AppBarLayout) views[0], (MaterialToolbar) views[1]);
        }
        if (layoutId == R.layout.activity_area_measurement) {
            return new AreaMapBinding(view);
        }
        if (layoutId == R.layout.activity_distance_measurement) {
            return new DistanceMapBinding(view);
        }
        if (layoutId == R.layout.activity_poi) {
            return new SearchBinding(view);
        }
        if (layoutId == R.layout.activity_file_saved) {
            return new RecordsBinding(view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No bound layout here has a <merge> root.
        return null;
    }

    /** Layout id for a root tag "layout/<name>_0", or 0. */
    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < NAMES.length; i++) {
            if (("layout/" + NAMES[i] + "_0").equals(tag)) {
                return LAYOUTS[i];
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // The bindings declare no variables; BR holds only _all.
        return id == 0 ? "_all" : null;
    }
}
