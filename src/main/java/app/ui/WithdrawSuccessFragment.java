/*
 * Shows the withdrawal success screen. onCreate reads a FixedData from the fragment arguments
 * under a key built at runtime. onCreateView then inflates the layout, puts the data's
 * transfer-out account into the success message and sets the balance button's listener. onCreate
 * therefore has to run before the views are bound.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.FixedData;

public class WithdrawSuccessFragment extends Fragment {

    /**
     * Starts as an empty FixedData, so bindViews still has an object to format when the fragment
     * was created without arguments.
     */
    private FixedData fixedData = new FixedData();
    private ConstraintLayout checkBalanceButton;
    private TextView messageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The cast requires the stored argument to be a FixedData.
            fixedData = (FixedData) getArguments().get(ArchiveScanner.decodeStringC("", (short) (SeedHolder.getSeedInt() ^ '䴠')));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_with_draw_fixed_success, container, false);
        bindViews(view);
        return view;
    }

    private void bindViews(View view) {
        messageView = view.findViewById(R.id.with_fixed_success_message);
        checkBalanceButton = view.findViewById(R.id.button_check_account_balance);
        // The string resource is used as a format pattern, with the transfer-out account as its
        // only argument.
        messageView.setText(String.format(getResources().getString(R.string.text_withdraw_success),fixedData.getTransferOutAccount()));
        // Each time the views are bound, the button gets a new LaunchActivityClickListener that
        // holds this fragment.
        checkBalanceButton.setOnClickListener(new LaunchActivityClickListener(this));
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
