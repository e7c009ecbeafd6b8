/*
 * Holds a loading flag starting false, a UI state starting at EnumType.DEFAULT, and an ApiClient
 * repository that stays null until setRepository is called.
 */
package app.ui;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

public class FundsTransferViewModel extends AppViewModel {

    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public MutableLiveData<EnumType> uiState = new MutableLiveData<>(EnumType.DEFAULT);
    protected ApiClient repository;

    public FundsTransferViewModel(Application application) {
        super(application);
    }

    public void setRepository(ApiClient fundsTransferRepository) {
        this.repository = fundsTransferRepository;
    }

}
