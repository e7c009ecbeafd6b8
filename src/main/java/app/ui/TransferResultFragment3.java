/*
 * Fragment that shows a failed or unknown transfer result on the fragment_common_fail_and_unknown
 * layout. onCreateView binds the layout, takes TransferResultViewModel2 from the activity scope,
 * registers itself as the view model's navigator and wires the try-again button. onViewCreated
 * then hands the view model the result found in the arguments. The ContractCallbacks methods fill
 * the view model's title, icon, message and subtitle fields, several of them by first copying the
 * fail reason through onSessionStart.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.BaseTransferResult;
import kh.com.ucb.ebank.mobilebanking.data.FailTransferResult;

public class TransferResultFragment3 extends Fragment implements ContractCallbacks {

    public static String resultKey;

    static {
        String encryptedKey = "";
        resultKey = "";
        int rnd = RandomSource.nextInt();
        // The Bundle key that onViewCreated reads the result under; it is set once, when the class
        // loads.
        resultKey = SystemUtils.decodeWithKey(encryptedKey, (short) (rnd & (~26189) | ~rnd & 0x664d));
    }

    private TransferResultViewModel2 viewModel;
    private FragmentCommonFailBinding binding;
    private ReflectiveRunnable eventCallback;

    public TransferResultFragment3() {
    }

    public TransferResultFragment3(ReflectiveRunnable baseEventCallback) {
        this.eventCallback = baseEventCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_common_fail_and_unknown, container, false));
        // This must run first, because onViewCreated and every callback dereference viewModel.
        setupViewModel();
        setupClickListener();
        // eventCallback is null after the no-argument constructor, which is also the one Android
        // uses when it recreates a fragment, so the button is hidden in that case.
        if (eventCallback == null) {
            binding.tryAgainButton.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    private void setupClickListener() {
        binding.tryAgainButton.setOnClickListener(new ReflectiveClickListener56(this));
    }

    private void retryTransfer(View view) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // The view is ignored; eventCallback is non-null whenever the button is visible.
        eventCallback.runReflective();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // getSerializable returns null when the key is absent, so the view model may receive
            // null on either branch.
            viewModel.setTransferResult((BaseTransferResult) getArguments().getSerializable(resultKey));
        } else {
            viewModel.setTransferResult(null);
        }
    }

    private void setupViewModel() {
        // Scoping to the activity shares one view model instance with any fragment of the same
        // activity that asks for this class.
        viewModel = new ViewModelProvider(requireActivity()).get(TransferResultViewModel2.class);
        binding.setViewModel(viewModel);
        viewModel.setNavigator(this);
    }

    @Override
    public void onKeyDown() {
        viewModel.navigateByUnknownType();
        viewModel.titleResId.set(R.string.transfer_unknown);
        viewModel.iconResId.set(R.drawable.android_unknown);
    }

    @Override
    public void onSafeFail() {
        onSessionStart();
        // Precondition: transferResult must be a FailTransferResult, or the cast throws
        // ClassCastException; onSessionStart already needs it to be non-null.
        viewModel.titleResId.set(((FailTransferResult) viewModel.transferResult).getTitle());
        viewModel.iconResId.set(R.drawable.android_transfer_fail);
    }

    @Override
    public void onOfferFetched() {
        onSessionStart();
        viewModel.titleResId.set(((FailTransferResult) viewModel.transferResult).getTitle());
        viewModel.iconResId.set(R.drawable.android_transfer_fail);
        // Same as onSafeFail plus a subtitle; onZoneDisplayed differs only in the subtitle string.
        viewModel.subtitle.set(getString(R.string.text_create_again));
    }

    @Override
    public void onZoneDisplayed() {
        onSessionStart();
        viewModel.titleResId.set(((FailTransferResult) viewModel.transferResult).getTitle());
        viewModel.iconResId.set(R.drawable.android_transfer_fail);
        viewModel.subtitle.set(getString(R.string.top_up_again));
    }

    @Override
    public void onPageDisplayed() {
        // Sets all four fields without reading transferResult, so it works even when the result is
        // null.
        viewModel.titleResId.set(R.string.transfer_unknown);
        viewModel.iconResId.set(R.drawable.android_unknown);
        viewModel.message.set(getString(R.string.transfer_system_timeout));
        viewModel.subtitle.set(getString(R.string.goto_account_statement));
    }

    @Override
    public void onRequestAck() {
        viewModel.message.set(getString(R.string.transfer_system_unknown));
    }

    @Override
    public void onReKeyed() {
        viewModel.message.set(getString(R.string.transfer_system_unknown_timeout));
    }

    @Override
    public void onHistoryShown() {
        viewModel.message.set(getString(R.string.text_fixed_unknown_message));
    }

    @Override
    public void onEnterKey() {
        onSessionStart();
        viewModel.subtitle.set(getString(R.string.top_up_again));
    }

    @Override
    public void onSessionStart() {
        // Throws NullPointerException when no result was set, as happens when the arguments were
        // missing.
        viewModel.message.set(viewModel.transferResult.getFailReason());
    }

    public static void onRetryClick(TransferResultFragment3 fragment, View view) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Static entry into the private retryTransfer for code outside this class.
        fragment.retryTransfer(view);
    }
}
