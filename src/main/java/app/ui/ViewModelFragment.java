/*
 * A base fragment that creates its view model in onCreateView and connects the model's dialog,
 * progress and redirect flags to observer objects before the parent builds the view. Each observer
 * receives this fragment and is bound to the view lifecycle owner. onDestroy asks the view model
 * to dispose its repository.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * @param <T> Extend BaseDialogViewModel
 * @param <R> Extend BasePresenter
 */
public abstract class ViewModelFragment<T extends BaseDialogViewModel<R>, R extends BasePresenter> extends BaseMessageFragment {
    protected T viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on every onCreateView, so a recreated view replaces viewModel with whatever the
        // subclass returns.
        viewModel = createViewModel();
        observeViewModel();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected abstract T createViewModel();

    private void observeViewModel() {
        // Observers bound to the view lifecycle owner are removed when the view is destroyed, so a
        // recreated view registers a fresh set.
        viewModel.getIsShowProgress().observe(getViewLifecycleOwner(), new ProgressObserver4(this));
        viewModel.getIsShowErrorDialog().observe(getViewLifecycleOwner(), new ShowDialogObserver5(this));
        viewModel.getIsShowSystemErrorDialog().observe(getViewLifecycleOwner(), new DialogVisibilityObserver8(this));
        viewModel.getIsShowTimeoutDialog().observe(getViewLifecycleOwner(), new LoanDialogObserver(this));
        viewModel.getIsShowNetworkError().observe(getViewLifecycleOwner(), new DialogVisibilityObserver6(this));
        viewModel.getIsShowSSLErrorDialog().observe(getViewLifecycleOwner(), new DialogVisibilityObserver(this));
        viewModel.getIsShowMaintainDialog().observe(getViewLifecycleOwner(), new ShowDialogObserver(this));
        viewModel.getIsGotoLoginActivityAndShowTokenInvalidDialog().observe(getViewLifecycleOwner(), new TokenInvalidObserver(this));
        viewModel.getIsGotoLanguageActivityAndShowNeedUpdateDialog().observe(getViewLifecycleOwner(), new ShowDialogObserver4(this));
        viewModel.getIsGotoLoginActivityAndShowBranchesDialog().observe(getViewLifecycleOwner(), new ShowDialogObserver3(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs at fragment destroy, not view destroy, after the parent. It needs viewModel to have
        // been set by onCreateView; otherwise it throws NullPointerException.
        viewModel.disposeRepository();
    }
}
