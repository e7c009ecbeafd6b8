/*
 * Holds a navigator plus observable text and processing fields; each later change to isProcessing
 * triggers the ProgressVisibilityCallback2 registered in the constructor.
 */
package app.ui;

import android.app.Application;

import androidx.databinding.ObservableField;

public class TopUpViewModel2 extends BaseViewModel<TopUpView2> {

    private TopUpView2 navigator;
    public ObservableField<String> text = new ObservableField<>();
    public ObservableField<Boolean> isProcessing;

    public TopUpViewModel2(Application application) {
        super(application);
        // Set to false before the callback is added, so the initial value triggers nothing.
        this.isProcessing = new ObservableField<>(false);
        this.isProcessing.addOnPropertyChangedCallback(new ProgressVisibilityCallback2(this));
    }

    @Override
    public void setNavigator(TopUpView2 topUpFrameNavigator) {
        this.navigator = topUpFrameNavigator;
    }

    /**
     * Static accessor for the private navigator; returns null until setNavigator has run.
     */
    static TopUpView2 getNavigator(TopUpViewModel2 viewModel) {
        return viewModel.navigator;
    }
}
