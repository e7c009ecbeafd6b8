/*
 * Scrolls the bill list of a CreditCardBillFragment to its last adapter item, reading the item
 * count when it runs rather than when it is created.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

class ScrollToLastItemRunnable implements Runnable {
    final CreditCardBillFragment owner;

    ScrollToLastItemRunnable(CreditCardBillFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        RecyclerView recyclerView = owner.binding.billRecyclerView;
        int itemCount = owner.adapter.getItemCount();
        // With no items the index is -1, the value RecyclerView uses as NO_POSITION.
        int targetIndex = itemCount - 1;
        recyclerView.scrollToPosition(targetIndex);
    }
}
