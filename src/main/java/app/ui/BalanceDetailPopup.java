package app.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.balance.data.GetAllAccountStatementResponse;
import kh.com.ucb.ebank.mobilebanking.balance.data.TransactionInfoData;
import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo;

/**
 * An account's latest transactions over the balance page (written from its callers and its binding):
 * HomeActivity.openAccountStatement opens it with the account's TransactionInfoData; BalanceViewModel checks
 * the session and hands the transactions back (showTransactions), one item_newbalance_detail row each. The
 * close button (ReflectiveClickListener31) leaves, or goes on to the account's statement (invokeTarget);
 * the back button goes through a hidden look-up (BackPressCallback3).
 */
public class BalanceDetailPopup extends BaseOverlayActivity implements TransactionsCallback {
    private BalanceDetailPopupBinding binding;
    BalanceViewModel viewModel;
    private TransactionRowAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_balance_detail_pop_up);
        viewModel = new ViewModelProvider(this).get(BalanceViewModel.class);
        viewModel.setNavigator(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        adapter = new TransactionRowAdapter(this);
        binding.transactionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.transactionRecyclerView.setAdapter(adapter);
        binding.closeButtonLayout.setOnClickListener(new ReflectiveClickListener31(this));
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback3(this, true));

        // the intent carries the account's TransactionInfoData under a hidden key
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                if (extras.get(key) instanceof TransactionInfoData) {
                    viewModel.transactionInfo = (TransactionInfoData) extras.get(key);
                }
            }
        }
        try {
            viewModel.validateSession();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String getHandlerName() {
        return BalanceDetailPopup.class.getName();
    }

    @Override
    public void showTransactions(List<GetAllAccountStatementResponse.TransactionBean> transactions) {
        adapter.items.clear();
        if (transactions != null) {
            for (GetAllAccountStatementResponse.TransactionBean transaction : transactions) {
                NewBalanceDetailItem item = new NewBalanceDetailItem();
                item.title.set(transaction.getDescription());
                item.time.set(transaction.getTransactionDate());
                item.amount.set(transaction.getAmount().toPlainString() + " " + transaction.getCurrency());
                adapter.items.add(item);
            }
        }
        binding.balanceDetailNoRecordText.setVisibility(adapter.items.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
        adapter.notifyDataSetChanged();
    }

    // "more transactions": the account's statement filter goes back as the popup's result
    static void invokeTarget(BalanceDetailPopup host) {
        FilterInfo filter = host.viewModel.buildStatementFilter();
        host.setResult(RESULT_OK, new Intent().putExtra(FilterInfo.class.getName(), filter));
        host.finish();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The transaction rows. */
    static class TransactionRowAdapter extends BindingListAdapter<NewBalanceDetailItem, NewBalanceDetailBinding> {
        TransactionRowAdapter(android.content.Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId(int viewType) {
            return R.layout.item_newbalance_detail;
        }

        @Override
        protected void bindItem(NewBalanceDetailBinding binding, NewBalanceDetailItem item) {
            binding.setViewModel(item);
        }
    }
}
