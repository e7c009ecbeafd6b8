/*
 * Declares two public integer mode constants, one for reading and one for writing.
 */
package app.ui;

public class ArchiveModes {

    public static final int MODE_READ = 4;
    public static final int MODE_WRITE = 5;
}
