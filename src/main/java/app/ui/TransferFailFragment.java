/*
 * Fragment that shows why a transfer failed. onCreate reads the transfer result and a
 * fixed-transaction flag from the arguments. onCreateView binds two text views, and onStart fills
 * them in.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.BaseTransferResult;

public class TransferFailFragment extends Fragment {
    TextView failText;
    TextView unknownDetailText;
    /**
     * Stays false when there are no arguments or the key is absent.
     */
    boolean fixedTransaction = false;
    private BaseTransferResult transferResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields are set only when arguments exist; onStart relies on transferResult being
        // non-null.
        if (getArguments() != null) {
            transferResult = (BaseTransferResult) getArguments().getSerializable(StringDecoder.decryptFirst("", (short) (ShiftSource.getCounter() ^ 0x747e)));
            fixedTransaction = getArguments().getBoolean(StorageLocator.decodeText("", (short) (MaskSource.getCounter() ^ 0xffff8cad)), false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fast_payment_fail, container, false);
        // The views are bound here so that onStart, which runs after onCreateView, can set their
        // text.
        bindViews(view);
        return view;
    }

    private void bindViews(View view) {
        failText = view.findViewById(R.id.transfer_fail_text);
        unknownDetailText = view.findViewById(R.id.transaction_unknown_detail);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The flag only chooses which failure headline resource is shown; the detail line always
        // comes from the transfer result's fail reason.
        if (fixedTransaction) {
            failText.setText(getString(R.string.text_fixed_transaction_fail));
        } else {
            failText.setText(getString(R.string.transfer_transaction_fail));
        }
        unknownDetailText.setText(transferResult.getFailReason());

    }

}
