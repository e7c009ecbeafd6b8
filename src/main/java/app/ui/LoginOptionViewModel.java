package app.ui;

import androidx.lifecycle.ViewModel;

/** Kept by the login screen for its options dialog. */
public class LoginOptionViewModel extends ViewModel {
}
