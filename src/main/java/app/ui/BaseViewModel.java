/*
 * Base view model that holds a view callback of type T, given through setNavigator and read by
 * subclasses as model.
 */
package app.ui;

import android.app.Application;

import androidx.annotation.NonNull;

public abstract class BaseViewModel<T extends ProgressView3> extends ViewBackgroundHelper
        implements Callback3<T> {
    protected T model;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void setNavigator(T navigator) {
        this.model = navigator;
    }
}
