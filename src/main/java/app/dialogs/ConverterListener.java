package app.dialogs;

/**
 * The converter fragment that a unit dialog reports the chosen unit to. UnitRadioListener casts
 * it to the area or distance converter fragment and calls that fragment's own methods.
 */
public interface ConverterListener {
}
