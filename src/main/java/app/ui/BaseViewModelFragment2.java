/*
 * Base fragment that builds its card view model in onCreateView, observes the model's error,
 * validation and result data for the view's lifetime, and reports to a parent fragment through a
 * callback held only between attach and detach. Subclasses supply the model through
 * createViewModel. Text typed into any field wired to the shared watcher is pushed into the
 * model's card number.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public abstract class BaseViewModelFragment2<T extends CardViewModel> extends BaseMessageFragment {

    protected T viewModel;
    protected DataCallback2 parentCallback;
    /**
     * Reads viewModel on every edit, so the watcher must only be attached to a field after
     * onCreateView has created the model.
     */
    protected TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            viewModel.cardNumber.setValue(s.toString());
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a parent fragment that implements the callback is kept; otherwise the callback
        // stays null and the back and result handlers do nothing.
        if (getParentFragment() instanceof DataCallback2) {
            this.parentCallback = (DataCallback2) getParentFragment();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The model is created first because observeViewModel dereferences it straight away.
        initViewModel();
        observeViewModel();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void observeViewModel() {
        viewModel.errorCode.observe(getViewLifecycleOwner(), new StringResourceObserver3(this));
        viewModel.validationCode.observe(getViewLifecycleOwner(), new StringResourceObserver3(this));

        viewModel.result.observe(getViewLifecycleOwner(), baseCardModels -> {
            notifyResultChanged();
        });
    }

    /**
     * With no parent callback nothing happens; if the model can proceed its result is refreshed,
     * otherwise the parent is asked to retry.
     */
    public void handleBackPressed() {
        if (parentCallback == null) return;
        if (viewModel.canProceed()) {
            viewModel.refreshResult();
        } else {
            parentCallback.onRetry();
        }
    }

    protected void notifyResultChanged() {
        if (parentCallback != null) {
            // The parent's refreshing state mirrors whether the model can proceed after each
            // result change.
            parentCallback.setRefreshing(viewModel.canProceed());
        }
    }

    public abstract T createViewModel();

    @Override
    public void onDetach() {
        super.onDetach();
        parentCallback = null;
    }

    private void initViewModel() {
        viewModel = createViewModel();
    }

}
