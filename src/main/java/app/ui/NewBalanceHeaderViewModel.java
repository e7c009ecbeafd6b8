/*
 * Holds observable text and flags for a balance header row. All of them start null except
 * isExpanded and showLine, which start true. kind() returns the newbalance_header_detail layout
 * that displays these values.
 */
package app.ui;

import androidx.databinding.ObservableField;

import kh.com.ucb.ebank.mobilebanking.R;

public class NewBalanceHeaderViewModel extends ContextViewModel {

    public ObservableField<String> balanceTitle = new ObservableField<>();
    public ObservableField<String> balanceAmount = new ObservableField<>();
    public ObservableField<String> balanceCurrency = new ObservableField<>();
    public ObservableField<String> balanceNote = new ObservableField<>();
    /**
     * Starts true, so the header is expanded until this is set to false.
     */
    public ObservableField<Boolean> isExpanded = new ObservableField<>(true);
    // the values that the row's binding (newbalance_header_detail) shows
    public ObservableField<String> transferType = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<Boolean> showLine = new ObservableField<>(true);
    public ObservableField<String> amount = new ObservableField<>();
    public ObservableField<String> date = new ObservableField<>();


    @Override
    public int kind() {
        return R.layout.newbalance_header_detail;
    }
}
