/*
 * LiveData observer that applies the fixed visibility flag from construction to one view through
 * the dialog; the emitted Boolean is ignored.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.Observer;

class VisibilityObserver implements Observer<Boolean> {
     final boolean  visible;
     final BaseDialog  root;
     final View view;

    VisibilityObserver(BaseDialog root, View view, boolean visible) {
        this.root = root;
        this.view = view;
        this.visible = visible;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        root.applyVisibility(view, visible);
    }
}
