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
                ((AmountInputListener)owner.amountListener).amounts.getValue() != null && ((AmountInputListener)owner.amountListener).amounts.getValue().size() > 0) {
            UploadFileFragment fragment = owner;
            UploadFileFragment.setPendingIndex(fragment, UploadFileFragment.getBinding(fragment).headerView.getMeasuredHeight() - UploadFileFragment.getBinding(owner).footerView.getMeasuredHeight());

            UploadFileFragment.getBinding(owner).scrollView.scrollTo(UploadFileFragment.getPendingIndex(owner));
            UploadFileFragment.getBinding(owner).getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
