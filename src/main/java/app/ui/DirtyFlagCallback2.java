/*
 * Property-change callback that sets mainAccountSelected to true on the owning
 * StatementFilterViewModel2 whenever any observed property changes, whatever the sender or
 * property id.
 */
package app.ui;

import androidx.databinding.Observable;

class DirtyFlagCallback2 extends Observable.OnPropertyChangedCallback {
    final StatementFilterViewModel2 this$0;

    DirtyFlagCallback2(StatementFilterViewModel2 this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        this.this$0.mainAccountSelected.set(true);
    }
}
