/*
 * Property-change callback that expands or collapses a description text and turns its arrow to
 * match the view model's isOverdue flag.
 */
package app.ui;

import androidx.databinding.Observable;

class ExpandableTextListener extends Observable.OnPropertyChangedCallback {
    final ToggleClickListener2 listener;

    ExpandableTextListener(final ToggleClickListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // When isOverdue is true, the text becomes multi-line and the arrow rotates to -180
        // degrees. When it is false, the text is a single line and the arrow is at 0 degrees. A
        // null flag value throws here.
        if (this.listener.viewModel.isOverdue.get().booleanValue()) {
            this.listener.binding.descriptionText.setSingleLine(false);
            this.listener.binding.arrowImage.animate().rotation(-180.0f);
            return;
        }
        this.listener.binding.descriptionText.setSingleLine(true);
        this.listener.binding.arrowImage.animate().rotation(0.0f);
    }
}
