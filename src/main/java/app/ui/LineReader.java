package app.ui;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Reads a text file (a system file that the device checks look into) line by line. */
public final class LineReader {
    private LineReader() {
    }

    /** The lines of the file at {@code path}, or null when it cannot be read. */
    public static String[] readLines(String path) {
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
            return null;
        }
        return lines.toArray(new String[0]);
    }
}
