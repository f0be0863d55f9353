// Adapter: Kotlin's firstOrNull (kotlin.collections.CollectionsKt) under the name the location
// callback calls to take one fix from a batch.
package collectionutil;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static Object elementOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
