/*
 * Forwards three click handlers to an optional ViewEventListener and does nothing while none is
 * set. It also exposes an observable bottom-mask flag that starts false.
 */
package app.ui;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

public class DrawerViewModel extends AndroidViewModel {


    private ViewEventListener navigator;

    public ObservableField<Boolean> isShowBottomMask = new ObservableField<>(false);


    public DrawerViewModel(Application application) {
        super(application);

    }


    public void setNavigator(ViewEventListener navigator) {
        this.navigator = navigator;
    }

    public void onPrimaryClick(View view) {
        if (navigator != null)
            navigator.onClick(view);
    }

    /**
     * The secondary action goes to the listener's onBind, not onClick.
     */
    public void onSecondaryClick(View view) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (navigator != null)
            navigator.onBind(view);
    }

    /**
     * The tertiary action goes to onLongClick.
     */
    public void onTertiaryClick(View view) {
        if (navigator != null)
            navigator.onLongClick(view);
    }


}
