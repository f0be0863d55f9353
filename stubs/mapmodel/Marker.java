// Map stand-in: a marker on maps.MapController (position, icon, anchor, rotation, z-index,
// draggable); it draws itself and answers whether a tap hits it.
package mapmodel;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import dynamic.WrapperSupport;
import maps.Projection;

public final class Marker {
    private final View mapView;
    private LatLng position;
    private ImageDescriptor icon;
    private final float anchorX;
    private final float anchorY;
    private float rotation;
    private float zIndex;
    private boolean draggable;
    private final boolean visible;

    public Marker(View mapView, MarkerSettings options) {
        this.mapView = mapView;
        this.position = options.position;
        this.icon = options.icon;
        this.anchorX = options.anchorX;
        this.anchorY = options.anchorY;
        this.rotation = options.rotation;
        this.zIndex = options.zIndex;
        this.draggable = options.draggable;
        this.visible = options.visible;
    }

    /** The position. */
    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latLng) {
        position = latLng;
        mapView.invalidate();
    }

    /** Sets the z-index: markers with a higher one are drawn above and hit first. */
    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        mapView.invalidate();
    }

    /** Sets whether the marker may be dragged. */
    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public boolean isDraggable() {
        return draggable;
    }

    /** Sets the icon. */
    public void setIcon(ImageDescriptor icon) {
        this.icon = icon;
        mapView.invalidate();
    }

    /** Shows the info window (the stand-in draws none). */
    public void showInfoWindow() {
    }

    /** Sets the rotation in degrees, clockwise about the anchor. */
    public void setRotation(float rotation) {
        this.rotation = rotation;
        mapView.invalidate();
    }

    /** Hides the info window. */
    public void hideInfoWindow() {
    }

    public float getZIndex() {
        return zIndex;
    }

    private Bitmap bitmap() {
        return icon == null ? null : (Bitmap) WrapperSupport.unwrap(icon.wrapped);
    }

    /** Whether (x, y) falls on the icon (or within radius of the position when there is none). */
    public boolean hit(Projection projection, float x, float y, float radius) {
        if (!visible) {
            return false;
        }
        PointF p = projection.toScreen(position);
        Bitmap bitmap = bitmap();
        if (bitmap == null) {
            return Math.hypot(x - p.x, y - p.y) <= radius;
        }
        float left = p.x - anchorX * bitmap.getWidth();
        float top = p.y - anchorY * bitmap.getHeight();
        return x >= left && x <= left + bitmap.getWidth() && y >= top && y <= top + bitmap.getHeight();
    }

    public void draw(Canvas canvas, Projection projection, Paint dotPaint, float radius) {
        if (!visible) {
            return;
        }
        PointF p = projection.toScreen(position);
        Bitmap bitmap = bitmap();
        if (bitmap == null) {
            canvas.drawCircle(p.x, p.y, radius, dotPaint);
            return;
        }
        canvas.save();
        canvas.rotate(rotation, p.x, p.y);
        canvas.drawBitmap(bitmap, p.x - anchorX * bitmap.getWidth(), p.y - anchorY * bitmap.getHeight(), null);
        canvas.restore();
    }
}
