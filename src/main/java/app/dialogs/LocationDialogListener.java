package app.dialogs;

/**
 * The screen that shows the location permission dialog. Its buttons act on that screen's dialog
 * (see SettingsOpenListener), so nothing more is asked of it.
 */
public interface LocationDialogListener {
}
