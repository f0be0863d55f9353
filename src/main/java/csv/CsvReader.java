/*
 * Line-based CSV reading without quote handling. Each readRow reads one line and splits it on
 * every comma, so a comma inside quotes still splits. Callers loop until readRow returns null.
 */
package csv;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;

/**
 * Reads comma-separated rows one line at a time. hasMore stays true until a read finds the end of
 * the input; that read returns null.
 */
public final class CsvReader implements Closeable {
    public final BufferedReader reader;
    public boolean hasMore = true;

    public CsvReader(Reader reader) {
        this.reader = new BufferedReader(reader);
    }

    public String[] readRow() throws IOException {
        String line = reader.readLine();
        if (line == null) {
            hasMore = false;
            return null;
        }
        // A limit of -1 keeps trailing empty fields. "a,b," gives ["a", "b", ""], so rows with
        // empty last columns keep their width.
        return line.split(",", -1);
    }

    public void close() throws IOException {
        reader.close();
    }
}
