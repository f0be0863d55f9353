package config;

/**
 * Shared constant values.
 */
public final class Constants {
    public static final String DEFAULT_TEXT = "";

    private Constants() {
    }
}
