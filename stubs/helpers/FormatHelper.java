// Adapter: Kotlin's String.format(locale, format, *args) with its non-null check on the result,
// under the name the speedometer update calls (args copied to count elements).
package helpers;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class FormatHelper {
    private FormatHelper() {
    }

    public static String formatChecked(Object[] args, int count, Locale locale, String format, String expression) {
        String text = String.format(locale, format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(text, expression);
        return text;
    }
}
