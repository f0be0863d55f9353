// Map stand-in: a polygon on the map, reached through its delegate (maps.delegate.PolygonDelegate,
// a binder client maps.delegate.ShapeDelegateClient).
package mapmodel;

public final class Polygon {
    public final maps.delegate.PolygonDelegate delegate;

    public Polygon(maps.delegate.PolygonDelegate delegate) {
        this.delegate = delegate;
    }
}
