/*
 * View model with one observable loading flag for data binding; the flag is null until it is first
 * set.
 */
package app.ui;

import android.app.Application;

import androidx.databinding.ObservableField;

public class LoadingStateViewModel extends AppViewModel {
    public ObservableField<Boolean> loading = new ObservableField<>();

    public LoadingStateViewModel(Application application) {
        super(application);
    }
}
