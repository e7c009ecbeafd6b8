package app.ui;

import java.io.File;

/** The cache directory that RequestBuilder2.withCallback is given, which must be a directory (as DirectorySource). */
class DirectoryProvider implements FileSource {
    final RequestBuilder2 parent;
    final FileSource source;

    DirectoryProvider(RequestBuilder2 parent, FileSource source) {
        this.parent = parent;
        this.source = source;
    }

    @Override
    public File getFile() {
        File directory = source.getFile();
        if (directory.isDirectory()) {
            return directory;
        }
        throw new IllegalArgumentException();
    }
}
