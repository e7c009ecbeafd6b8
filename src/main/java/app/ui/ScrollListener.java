package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

// The card screen's feature list (written from CreditCardInfoFragment): the shadow under the card pager shows
// while the list is scrolled away from its top.
class ScrollListener extends RecyclerView.OnScrollListener {
    final CreditCardInfoFragment owner;

    ScrollListener(final CreditCardInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        owner.binding.shadowImage.setVisibility(recyclerView.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
    }
}
