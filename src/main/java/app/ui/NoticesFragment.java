package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kh.com.ucb.ebank.mobilebanking.R;

/** The bank's notices, as {@link NoticesActivity} shows them for {@link BranchFinderType#NOTICES}. */
public class NoticesFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.content_notices, container, false);
    }
}
