package app.ui;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

/** The statement filter frame's state ({@link StatementFilterFragment}): whether its apply button is enabled. */
public class StatementFilterFrameViewModel extends ViewModel {
    public final ObservableField<Boolean> enableApply = new ObservableField<>(true);
}
