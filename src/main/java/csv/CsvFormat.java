package csv;

/**
 * Line separator of the saved measurement files.
 */
public final class CsvFormat {
    public static final String LINE_SEPARATOR = "\n";

    private CsvFormat() {
    }
}
