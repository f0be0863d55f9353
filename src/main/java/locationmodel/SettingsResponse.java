package locationmodel;

/**
 * What a settings check succeeds with: the device's settings meet the requests.
 */
public final class SettingsResponse {
}
