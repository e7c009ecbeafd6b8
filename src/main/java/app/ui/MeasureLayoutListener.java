/*
 * Global layout listener for UploadFileFragment: once the file list has items and no height is
 * stored yet (stored value below zero), it stores content height minus file-info height, caps the
 * file RecyclerView at that height, and unregisters itself so the work happens once.
 */
package app.ui;

import android.view.ViewTreeObserver;

class MeasureLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final UploadFileFragment owner;

    MeasureLayoutListener(final UploadFileFragment outer) {
        owner = outer;
    }

    @Override
    public void onGlobalLayout() {
        if (UploadFileFragment.getPendingIndex(owner) < 0 &&
                owner.viewModel.fileList.getValue() != null && owner.viewModel.fileList.getValue().size() > 0) {
            UploadFileFragment fragment = owner;
            // Example: content measured at 1200 px and info at 300 px give a stored and maximum
            // height of 900 px.
            UploadFileFragment.setPendingIndex(fragment, UploadFileFragment.getBinding(fragment).layoutContent.getMeasuredHeight() - UploadFileFragment.getBinding(owner).layoutFileListInfo.getMeasuredHeight());

            UploadFileFragment.getBinding(owner).recyclerviewFileList.setMaxHeight(UploadFileFragment.getPendingIndex(owner));
            UploadFileFragment.getBinding(owner).getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
