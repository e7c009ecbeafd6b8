package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.SpecifyAccType;
import kh.com.ucb.ebank.mobilebanking.payments.data.MerchantInfoData;

/**
 * The merchant (e-collect) payment form: the paying USD account, the project code (typed or taken
 * from the history) and the amount. A known code hands the merchant's details to the host activity.
 */
public class MerchantInfoFragment extends BaseMessageFragment implements MerchantPaymentView {

    MerchantInfoBinding binding;
    PaymentViewModel2 viewModel;
    private MerchantCallback callback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MerchantCallback) {
            callback = (MerchantCallback) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_merchant_info, container, false));
        viewModel = new ViewModelProvider(this).get(PaymentViewModel2.class);
        viewModel.setRepository(CollectAccountPresenter.create(this));
        viewModel.setNavigator(this);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.transferInAmountInput.setOnFocusChangeListener(new FocusChangeListener6(this));
        binding.estateConfirmButton.setOnClickListener(new ReflectiveClickListener43(this));
        binding.paymentAccountLayout.setOnClickListener(new FastPaymentClickListener(this));
        binding.historyButton.setOnClickListener(v -> viewModel.loadHistoryAccounts(true));
        List<AccountInfo2> accounts = usdAccounts();
        if (!accounts.isEmpty()) {
            viewModel.updateSelectedAccount(accounts);
        }
    }

    @Override
    public void showError(String message) {
        binding.insufficientText.setText(message);
    }

    @Override
    public void showEmptyState() {
        binding.insufficientText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOptions(List<String> historyAccounts, boolean isClickable) {
        if (!isClickable || historyAccounts.isEmpty()) {
            return;
        }
        HistoryPositionListener listener = new HistoryPositionListener(this, historyAccounts);
        new AlertDialog.Builder(hostContext)
                .setItems(historyAccounts.toArray(new String[0]), (dialog, which) -> listener.onSelectionChanged(which))
                .show();
    }

    @Override
    public void showMerchantInfo(MerchantInfoData merchantInfo) {
        if (callback != null) {
            callback.onMerchantInfoConfirm(merchantInfo);
        }
    }

    private void showAccountDialog() {
        List<AccountInfo2> accounts = usdAccounts();
        String[] numbers = new String[accounts.size()];
        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = accounts.get(i).getAccountNumber();
        }
        AccountPickListener listener = new AccountPickListener(this, accounts);
        new AlertDialog.Builder(hostContext)
                .setSingleChoiceItems(numbers, viewModel.selectedUsdIndex, (dialog, which) -> {
                    listener.onSelectionChanged(which);
                    dialog.dismiss();
                })
                .show();
    }

    private static List<AccountInfo2> usdAccounts() {
        return SpecifyAccountStore.getInstance().getAccounts(SpecifyAccType.USD);
    }

    static void showAccountDialogFor(MerchantInfoFragment fragment) {
        fragment.showAccountDialog();
    }
}
