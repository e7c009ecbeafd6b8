/*
 * Holds an icon drawable, a navigator and an observable visibility flag that starts as false, for
 * use by a data-bound view.
 */
package app.ui;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

public class IconViewModel extends BaseViewModel<ExtendedContract> {
    public ObservableField<Boolean> visible = new ObservableField<>(false);

    ExtendedContract navigator;
    Drawable icon;

    public IconViewModel(Application application) {
        super(application);

        // This is registered once at construction, so each later change of visible reaches a
        // ProgressVisibilityCallback that holds this view model.
        visible.addOnPropertyChangedCallback(new ProgressVisibilityCallback(this));
    }

    @Override
    public void setNavigator(ExtendedContract mNavigator) {
        navigator = mNavigator;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public Drawable getIcon() {
        return icon;
    }
}
