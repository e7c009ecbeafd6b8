/*
 * Inflates the fragment_actransfer layout without attaching it, hands the root to bindViews, and
 * returns it as the fragment's view.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kh.com.ucb.ebank.mobilebanking.R;

public class ActTransferFragment extends BaseMessageFragment implements SelectableItem {

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_actransfer, container, false);
        bindViews(v);

        return v;
    }

    private void bindViews(View v) {
    }
}
