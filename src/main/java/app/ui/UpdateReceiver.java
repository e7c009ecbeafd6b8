package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// The balance page's broadcast (BalanceFragment registers it while it is started): the accounts
// load again, as a pull to refresh does.
class UpdateReceiver extends BroadcastReceiver {
    final BalanceFragment fragment;

    UpdateReceiver(final BalanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.onRefresh();
    }
}
