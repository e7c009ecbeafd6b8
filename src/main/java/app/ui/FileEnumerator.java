/*
 * Collects absolute paths once, at construction, and then hands them out one by one through
 * Enumeration. When a directory is scanned, its own path comes first, followed by its files.
 * Nested directories are walked only when subdirs is true, and a path that does not exist gives an
 * empty enumeration.
 */
package app.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

public class FileEnumerator implements Enumeration {
    public List<String> paths = new ArrayList();
    public Iterator<String> iterator;

    public FileEnumerator(String path) {
        File dir = new File(path);

        if (dir.exists())
            getFiles(dir, false);

        iterator = paths.iterator();
    }

    public FileEnumerator(String path, boolean subdirs) {
        File dir = new File(path);

        if (dir.exists()) {
            getFiles(dir, subdirs);
        }

        iterator = paths.iterator();
    }

    public FileEnumerator(List<String> files) {
        paths = files;

        iterator = paths.iterator();
    }

    private void getFiles(File dir, boolean subdirs) {
        paths.add(dir.getAbsolutePath());

        File[] files = dir.listFiles();

        // listFiles returns null for a non-directory or on an I/O error; only the path itself is
        // kept in that case.
        if (files == null)
            return;

        for (File file : files) {

            boolean isDir = file.isDirectory();

            if (isDir) {
                // With subdirs false, a subdirectory adds neither its path nor its contents.
                if (subdirs)
                    getFiles(file, true);
            }
            else
                paths.add(file.getAbsolutePath());
        }
    }

    @Override
    public boolean hasMoreElements() {
        return iterator.hasNext();
    }

    @Override
    public String nextElement() {
        return iterator.next();
    }
}
