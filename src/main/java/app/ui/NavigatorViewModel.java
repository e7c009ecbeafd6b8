/*
 * View model that keeps an ItemProvider passed in through setNavigator, plus an observable loading
 * flag starting at false that bound views can watch.
 */
package app.ui;

import android.app.Application;

import androidx.databinding.ObservableField;

public class NavigatorViewModel extends AppViewModel {
    private ItemProvider navigator;

    public ObservableField<Boolean> loading = new ObservableField<>(false);

    public NavigatorViewModel(Application application) {
        super(application);
    }

    public void setNavigator(ItemProvider navigator) {
        this.navigator = navigator;
    }

}
