/*
 * Android view model with two bindable flags, loading and enabled, both set to false at
 * construction rather than null, so reads need no null check.
 */
package app.ui;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

public class ToggleViewModel extends AndroidViewModel {
    public ObservableField<Boolean> loading;
    public ObservableField<Boolean> enabled;

    public ToggleViewModel(Application application) {
        super(application);
        loading = new ObservableField<>(false);
        enabled = new ObservableField<>(false);
    }
}
