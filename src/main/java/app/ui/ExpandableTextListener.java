package app.ui;

import androidx.databinding.Observable;

class ExpandableTextListener extends Observable.OnPropertyChangedCallback {
    final ToggleClickListener2 listener;

    ExpandableTextListener(final ToggleClickListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if (this.listener.viewModel.expanded.get().booleanValue()) {
            this.listener.binding.textView.setSingleLine(false);
            this.listener.binding.arrowView.animate().rotation(-180.0f);
            return;
        }
        this.listener.binding.textView.setSingleLine(true);
        this.listener.binding.arrowView.animate().rotation(0.0f);
    }
}
