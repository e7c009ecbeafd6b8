package ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** The branch's phone number on the map: a click opens the dialer with it. */
class ExternalLinkClickListener implements View.OnClickListener {
    final BranchListFragment fragment;

    ExternalLinkClickListener(BranchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String number = fragment.phoneText.getText().toString();
        fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null)));
    }
}
