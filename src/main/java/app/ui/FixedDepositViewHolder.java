/*
 * Holds the views of one fixed-deposit row so the adapter can fill number, date, principal, terms,
 * rate and both icons without looking them up again on each bind.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.ucb.ebank.mobilebanking.R;

class FixedDepositViewHolder extends RecyclerView.ViewHolder {
    final FixedListAdapter adapter;
    ConstraintLayout layout;
    TextView numberText;
    TextView dateText;
    TextView principalText;
    TextView termsText;
    TextView rateText;
    ImageView currencyIcon;
    ImageView selectIcon;

    /**
     * findViewById returns null for any id missing from the row layout, so every field assumes the
     * item layout contains all eight ids.
     */
    FixedDepositViewHolder(FixedListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        layout = itemView.findViewById(R.id.layout_fixed);
        numberText = itemView.findViewById(R.id.text_fixed_no);
        dateText = itemView.findViewById(R.id.text_fixed_date);
        principalText = itemView.findViewById(R.id.text_fixed_principal);
        termsText = itemView.findViewById(R.id.text_fixed_terms);
        rateText = itemView.findViewById(R.id.text_fixed_rate);
        currencyIcon = itemView.findViewById(R.id.img_balance_currency);
        selectIcon = itemView.findViewById(R.id.image_fixed_select);
    }
}
