/*
 * Supplies the wrapped File, checking on every call that it is a directory and throwing
 * IllegalArgumentException when it is not.
 */
package app.ui;

import java.io.File;

class DirectorySource implements FileSource {
    final RequestBuilder2 parent;
    final File directory;

    DirectorySource(RequestBuilder2 parent, File file) {
        this.parent = parent;
        this.directory = file;
    }

    @Override
    public File getFile() {
        // isDirectory() is false both for a missing path and for a regular file, so both cases
        // throw.
        if (this.directory.isDirectory()) {
            return this.directory;
        }
        throw new IllegalArgumentException(ResourceUtils.decodeString("", (short) (SeededRandom.nextInt() ^ 0xffffd93d)));
    }
}
