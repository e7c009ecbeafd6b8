package app.ui;

/**
 * A line of a process's memory map ({@code address-range permissions offset device inode path}), read by
 * RootDetector's check of the loaded files.
 */
public final class LineEntry {
    /** The line holds the map's six fields, the first an address range and the second four permission letters. */
    public final boolean valid;
    /** The mapping is of a file: its path is absolute. */
    public final boolean matched;
    /** The mapping is in use: its permissions let it be read or run. */
    public final boolean enabled;

    public LineEntry(String line) {
        String[] fields = line.trim().split("\\s+", 6);
        valid = fields.length == 6 && fields[0].matches("[0-9a-fA-F]+-[0-9a-fA-F]+") && fields[1].length() == 4;
        matched = valid && fields[5].startsWith("/");
        enabled = valid && (fields[1].charAt(0) == 'r' || fields[1].charAt(2) == 'x');
    }
}
