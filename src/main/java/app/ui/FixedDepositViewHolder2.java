/*
 * Holds the number and date TextViews of one list row. They are looked up once when the row is
 * created, so later binds only set text.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kh.com.ucb.ebank.mobilebanking.R;

class FixedDepositViewHolder2 extends RecyclerView.ViewHolder {
    final FixedListAdapter outer;
    TextView fixedNumberView;
    TextView fixedDateView;

    FixedDepositViewHolder2(final FixedListAdapter outer, View itemView) {
        super(itemView);
        this.outer = outer;
        fixedNumberView = itemView.findViewById(R.id.text_fixed_number);
        fixedDateView = itemView.findViewById(R.id.text_fixed_date);
    }
}
