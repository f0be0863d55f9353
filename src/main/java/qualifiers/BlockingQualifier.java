package qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifies the blocking executor among the container's executors.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface BlockingQualifier {
}
