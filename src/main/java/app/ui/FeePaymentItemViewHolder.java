package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kh.com.ucb.ebank.mobilebanking.R;

/** A fee payment choice (layout dialog_fee_payment_item) of FeePaymentAdapter: its key, its text and the check mark. */
public class FeePaymentItemViewHolder extends SelectableViewHolder {
    public final TextView keyText;
    public final TextView descriptionText;
    public final ImageView checkIcon;
    public final View clickArea;

    public FeePaymentItemViewHolder(View itemView) {
        super(itemView);
        keyText = itemView.findViewById(R.id.tv_fee_payment_title);
        descriptionText = itemView.findViewById(R.id.tv_fee_payment_content);
        checkIcon = itemView.findViewById(R.id.select_circle_img);
        clickArea = itemView;
    }

    public boolean isChecked() {
        return isSelectedItem();
    }

    public boolean isSelected() {
        return isSelectedItem();
    }
}
