package app.ui;

import androidx.databinding.ObservableField;

import kh.com.ucb.ebank.mobilebanking.R;

public class NewBalanceHeaderViewModel extends ContextViewModel {

    public ObservableField<String> balanceTitle = new ObservableField<>();
    public ObservableField<String> balanceAmount = new ObservableField<>();
    public ObservableField<String> balanceCurrency = new ObservableField<>();
    public ObservableField<String> balanceNote = new ObservableField<>();
    public ObservableField<Boolean> isExpanded = new ObservableField<>(true);


    @Override
    public int kind() {
        return R.layout.newbalance_header_detail;
    }
}
