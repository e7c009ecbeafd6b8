/*
 * View model that loads credit card statements through its own CreditCardStatementLoader and maps
 * the TabMode in viewState to navigator calls.
 */
package app.ui;

import android.app.Application;

import androidx.databinding.ObservableField;

public class NavigatingViewModel extends BaseDialogViewModel<CreditCardStatementLoader> {

  private CreditCardListener navigator;
  public ObservableField<TabMode> viewState = new ObservableField<>(TabMode.EMPTY);

  public NavigatingViewModel(Application application) {
    super(application);
    // Registered in the constructor, so every later viewState change reaches the callback.
    registerStateCallback();
    CreditCardStatementLoader loader = new CreditCardStatementLoader();
    loader.setIapiErrorListener(this);
    this.setRepository(loader);
  }

  public void setNavigator(CreditCardListener navigator) {
    this.navigator = navigator;
  }


  private void registerStateCallback() {
    this.viewState.addOnPropertyChangedCallback(new ObservablePropertyCallback2(this));
  }

  public void navigateByState() {
    // Requires setNavigator to have run; states other than LOADED and EMPTY do nothing, and a null
    // viewState throws.
    switch (viewState.get()) {
      case LOADED:
        navigator.hideLoading();
        break;
      case EMPTY:
        navigator.showEmptyState();
        break;
    }
  }

  public void refresh() {
    // Without a repository nothing happens and no progress is shown.
    if (getRepository() == null) {
      return;
    }
    getIsShowProgress().setValue(true);
    getRepository().onResult(new ResultCallback18(this));
  }

    static CreditCardListener getNavigator(NavigatingViewModel viewModel) {
      return viewModel.navigator;
    }
}
