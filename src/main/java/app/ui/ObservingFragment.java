package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the transfer confirm screens (TransferConfirmFragment2): makes their view model and hands
 * a failed transfer to the host (TransferFailObserver), an unknown outcome to the host's result
 * screen (UnknownTransferObserver) and an API error to the error dialogs (ApiErrorObserver).
 *
 * @param <T> the screen's view model
 */
public abstract class ObservingFragment<T extends TransferResultViewModel> extends BaseMessageFragment {
    protected T viewModel;
    TransferCallback listener;
    HostActivity navigator;

    public abstract T createViewModel();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof TransferCallback) {
            listener = (TransferCallback) context;
        }
        if (context instanceof HostActivity) {
            navigator = (HostActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = createViewModel();
        viewModel.failResult.observe(getViewLifecycleOwner(), new TransferFailObserver(this));
        viewModel.unknownResult.observe(getViewLifecycleOwner(), new UnknownTransferObserver(this));
        viewModel.apiError.observe(getViewLifecycleOwner(), new ApiErrorObserver(this));
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
