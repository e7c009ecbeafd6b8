package app.ui;

import java.util.HashMap;
import java.util.Map;

/** The table that ChecksumStore keeps its recorded entries in, by the hash string of each entry. */
public class EntryTable {
    private final Map<String, ReflectiveValues> entries = new HashMap<>();

    public Map<String, ReflectiveValues> getEntries() {
        return entries;
    }
}
