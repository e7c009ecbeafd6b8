/*
 * Describes a closeable resource with a path, MIME type and compression flag that can open an
 * input stream over its content.
 */
package app.ui;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface ResourceSource extends Closeable {

    boolean isCompressed();
    
    String getMimeType();
    
    InputStream openStream() throws IOException;

    String getPath();
}
