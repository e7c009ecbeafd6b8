package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

/** The base of the plain (non-binding) fragments of the settings, statement and deposit screens. */
public class BaseFragment2 extends Fragment {
    /** The context that the fragment is attached to (the subclasses' dialogs and presenters use it). */
    protected Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /** A message of the screen (title, message) in the app's confirm dialog, as AlertActivity shows it. */
    public void openScreenA(String title, String message) {
        DialogHelper.showConfirmDialog(context, title, message).subscribe();
    }
}
