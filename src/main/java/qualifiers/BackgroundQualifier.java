package qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifies the background executor among the container's executors.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface BackgroundQualifier {
}
