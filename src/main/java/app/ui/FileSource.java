/*
 * Supplies one File; each implementation decides which file it returns.
 */
package app.ui;

import java.io.File;

public interface FileSource {
    File getFile();
}
