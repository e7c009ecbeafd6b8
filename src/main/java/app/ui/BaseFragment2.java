package app.ui;

import androidx.fragment.app.Fragment;

/** The base of the plain (non-binding) fragments of the settings, statement and deposit screens. */
public class BaseFragment2 extends Fragment {
}
