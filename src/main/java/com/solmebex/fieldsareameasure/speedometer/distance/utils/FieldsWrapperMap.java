/*
 * Map fragment built in code. onCreate creates the MapController and puts its view inside a
 * MapWrapperLayout. onCreateView returns that same wrapper every time, and getMapAsync hands the
 * controller out through a main-thread post. Because the wrapper sees touches first, a screen's
 * drag listener can track the finger across the map.
 */
package com.solmebex.fieldsareameasure.speedometer.distance.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import maps.MapController;
import maps.OnMapReadyCallback;

/**
 * The map fragment. Its view is the map wrapped in a MapWrapperLayout, which shows every touch to
 * its drag listener before the map gets it, so a screen can move a selected point with the finger.
 */
public class FieldsWrapperMap extends Fragment {
    /**
     * Public so a screen can set the drag listener on it.
     */
    public MapWrapperLayout mMapWrapperLayout;
    private MapController map;

    /** A layout that hands each touch event to its drag listener, then on to its children. */
    public static class MapWrapperLayout extends FrameLayout {
        public interface OnDragListener {
            void onDrag(MotionEvent motionEvent);
        }

        private OnDragListener dragListener;

        public MapWrapperLayout(Context context) {
            super(context);
        }

        public void setOnDragListener(OnDragListener listener) {
            this.dragListener = listener;
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            if (dragListener != null) {
                // The listener sees every event, including those the map consumes, and cannot stop
                // them, since the result always comes from super.
                dragListener.onDrag(ev);
            }
            return super.dispatchTouchEvent(ev);
        }
    }

    /** The map and its wrapper exist from here on, before the view is attached. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created with the fragment rather than with its view, so the same map and wrapper outlive
        // a destroyed and recreated view.
        map = new MapController(requireContext());
        mMapWrapperLayout = new MapWrapperLayout(requireContext());
        mMapWrapperLayout.addView(map.getView(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent. When the view is recreated, the wrapper is detached
        // from its old container before being returned again.
        if (mMapWrapperLayout.getParent() != null) {
            ((ViewGroup) mMapWrapperLayout.getParent()).removeView(mMapWrapperLayout);
        }
        return mMapWrapperLayout;
    }

    /** Hands the map to the callback from the main thread's queue, as a map that became ready. */
    public void getMapAsync(OnMapReadyCallback callback) {
        // The post runs even when the map already exists, so the callback always comes after the
        // current main-thread work, such as the rest of the caller's onCreate.
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    /** The fragment's view (the wrapper with the map in it). */
    public View getMapView() {
        // requireView throws IllegalStateException before onCreateView or after onDestroyView.
        return requireView();
    }
}
