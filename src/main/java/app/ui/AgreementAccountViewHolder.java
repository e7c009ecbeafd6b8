/*
 * Holds the views of one agreement-account row, so an adapter can fill them without looking them
 * up again. The constructor finds the frame, bank name, account number, account name and selection
 * circle once, in the row view it is given.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kh.com.ucb.ebank.mobilebanking.R;

public class AgreementAccountViewHolder extends SelectableViewHolder {
    TextView accountName;
    TextView accountNumber;
    TextView bankName;
    ConstraintLayout frameLayout;
    ImageView selectCircle;

    public AgreementAccountViewHolder(View view) {
        super(view);
        // The casts assume the layout's views with these ids have these types; a different widget
        // type fails here with a ClassCastException.
        this.frameLayout = (ConstraintLayout) view.findViewById(R.id.agreement_account_frame);
        this.bankName = (TextView) view.findViewById(R.id.agreement_account_bank_name);
        this.accountNumber = (TextView) view.findViewById(R.id.agreement_account_account);
        this.accountName = (TextView) view.findViewById(R.id.agreement_account_name);
        this.selectCircle = (ImageView) view.findViewById(R.id.select_circle_img);
    }
}
