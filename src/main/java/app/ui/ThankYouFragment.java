package app.ui;

import androidx.fragment.app.DialogFragment;

/** The thank-you dialog that HomeActivity keeps a field for; nothing in the tree shows it. */
public class ThankYouFragment extends DialogFragment {
}
