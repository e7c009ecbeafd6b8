/*
 * Base view model holding a context, label and position for subclasses, which report their kind.
 * withContext sets the context and returns the subclass type for chaining.
 */
package app.ui;

import android.content.Context;

import androidx.lifecycle.ViewModel;

public abstract class ContextViewModel<T extends ContextViewModel> extends ViewModel {
    public Context context;
    public String label = "";
    public int position;

    public abstract int kind();

    public T withContext(Context context) {
        this.context = context;
        return (T) this;
    }
}
