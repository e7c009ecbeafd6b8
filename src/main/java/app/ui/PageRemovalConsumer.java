/*
 * Removes the QR page currently shown in the fragment's pager when told to, keeping the
 * page-indicator dots and the fragment's page count in step.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Consumer;

class PageRemovalConsumer implements Consumer<Boolean> {
    final MyQrCodeFragment fragment;

    @Override
    public void accept(Boolean shouldRemove) throws Exception {
        // Unboxing means a null value throws NullPointerException.
        if (shouldRemove) {
            int currentPos = this.fragment.viewPager.getCurrentItem();
            // With one page, onQrError is called and that last page is still removed afterwards.
            // With two pages, the dots are hidden (4 is View.INVISIBLE) because only one page will
            // remain.
            if (MyQrCodeFragment.getPageCount(this.fragment) == 1) {
                this.fragment.onQrError();
            } else if (MyQrCodeFragment.getPageCount(this.fragment) == 2) {
                this.fragment.dotsContainer.setVisibility(4);
            }
            this.fragment.adapter.removePage(currentPos);
            // This uses the count from before the decrement, so with 3 pages, dot index 2 is
            // removed and the count becomes 2.
            this.fragment.dotsContainer.removeView(MyQrCodeFragment.getDotViews(this.fragment)[MyQrCodeFragment.getPageCount(this.fragment) - 1]);
            MyQrCodeFragment.setPageCount(this.fragment, MyQrCodeFragment.getPageCount(this.fragment) - 1);
        }

    }


    PageRemovalConsumer(MyQrCodeFragment fragment) {
        this.fragment = fragment;
    }
}
