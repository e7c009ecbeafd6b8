package app.ui;

import android.app.Application;

import androidx.annotation.NonNull;

public abstract class BaseViewModel<T extends Model> extends ViewBackgroundHelper
        implements Callback3<T> {
    protected T model;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }
}
