/*
 * A view holder that builds on FixedDepositViewHolder, keeps the adapter in a second field and
 * looks up the line view from its root view.
 */
package app.ui;

import android.view.View;

import kh.com.ucb.ebank.mobilebanking.R;

/*
 * Div ViewHolder
 */
class ItemLineViewHolder extends FixedDepositViewHolder {
    View lineView;
    final FixedListAdapter adapter2;

    ItemLineViewHolder(final FixedListAdapter adapter, View view) {
        super(adapter, view);
        this.adapter2 = adapter;
        this.lineView = view.findViewById(R.id.view_line);
    }
}
