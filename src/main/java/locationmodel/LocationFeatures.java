/*
 * Holds a constant array of three named entries, each built with the same two numbers, and a
 * private constructor so the class cannot be made from outside.
 */
package locationmodel;

import maps.parcel.VersionedName;

/**
 * The features the location service client offers: the calls the fused client makes.
 */
public final class LocationFeatures {
    public static final VersionedName[] ALL = {
            new VersionedName(0, 1, "last_location"),
            new VersionedName(0, 1, "location_updates"),
            new VersionedName(0, 1, "settings_check"),
    };

    private LocationFeatures() {
    }
}
