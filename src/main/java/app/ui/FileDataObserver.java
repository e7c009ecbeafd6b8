/*
 * Forwards each non-empty list of attached files to the UploadFileFragment adapter's submitList.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

/**
 * Observer class to forward file data to the adapter.
 */
class FileDataObserver implements Observer<ArrayList<AttachedFile>> {
    final UploadFileFragment outer;

    FileDataObserver(final UploadFileFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onChanged(ArrayList<AttachedFile> fileData) {
        // An empty list is ignored, so the adapter keeps its previous items; a null list throws
        // here.
        if (fileData.size() > 0) {
            UploadFileFragment.getAdapter(this.outer).submitList(fileData);
        }
    }
}
