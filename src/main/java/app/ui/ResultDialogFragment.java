package app.ui;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Base of the transfer result screens (TransferUploadFragment): makes the screen's view model, saves
 * the result as a picture behind a dialog that closes itself (DelayedFetchObserver, DismissResultObserver)
 * and shares it (ShareTransferObserver).
 *
 * @param <T> the screen's view model
 */
public abstract class ResultDialogFragment<T extends LoadingViewModel2> extends BaseMessageFragment {
    protected T viewModel;
    View rootView;
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    private AlertDialog resultDialog;
    // the host of the transfer screens (HostActivity), as the result's favourite button hands it the result
    protected TransferView5 listener;

    public abstract T createViewModel();

    @Override
    public void onAttach(@NonNull android.content.Context context) {
        super.onAttach(context);
        if (context instanceof TransferView5) {
            listener = (TransferView5) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = createViewModel();
        resultDialog = new AlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setView(inflater.inflate(R.layout.dialog_result_auto_dismiss, null))
                .create();
        if (resultDialog.getWindow() != null) {
            resultDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        viewModel.isLoading.observe(getViewLifecycleOwner(), new DelayedFetchObserver(this));
        viewModel.isEnabled.observe(getViewLifecycleOwner(), new ShareTransferObserver(this));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }

    static AlertDialog getResultDialog(ResultDialogFragment<?> fragment) {
        return fragment.resultDialog;
    }

    static void callDismissResultDialog(ResultDialogFragment<?> fragment) {
        if (fragment.resultDialog != null && fragment.resultDialog.isShowing()) {
            fragment.resultDialog.dismiss();
        }
    }
}
