/*
 * Handles the back button for the host screen, choosing what to do by the fragment shown in the
 * transfer_layout container. Confirm-step fragments run the host's action and then hand the press
 * on to the default back handling. Upload and result fragments refresh the view, and the QR
 * fragment notifies completion. Any other fragment gets the default handling.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import kh.com.ucb.ebank.mobilebanking.R;

class BackPressCallback extends OnBackPressedCallback {
    final HostActivity host ;
    /**
     * Callback for handling events related to back presses
     *
     * @param enabled true to initially enable this callback; false otherwise
     */
    BackPressCallback(final HostActivity activity, boolean enabled) {
        super(enabled);
        host = activity;
    }

    @Override
    public void handleOnBackPressed() {
        // While the host reports a pending action, the press is consumed and nothing happens.
        if (!HostActivity.hasPendingAction(host)){
            Fragment currentFragment =  host.getSupportFragmentManager().findFragmentById(R.id.transfer_layout) ;
            if (currentFragment instanceof  ObservingFragment  ||  currentFragment  instanceof  BakongConfirmFragment) {
                HostActivity.runAction(host);
                // Disabling first stops the dispatcher from calling this callback again, which
                // would loop; the callback stays disabled afterwards.
                setEnabled(false);
                host.getOnBackPressedDispatcher().onBackPressed();
            }
            else if (currentFragment instanceof TransferUploadFragment  || currentFragment instanceof BakongTransferResultFragment || currentFragment instanceof  TransferResultFragment3  ) {
                // The press is consumed here, and the callback stays enabled.
                HostActivity.refreshView(host);
            }
            else if (currentFragment instanceof  BakongQrCodeFragment) {
                HostActivity.notifyCompletion(host);
            }
            else  {
                setEnabled(false);
                host.getOnBackPressedDispatcher().onBackPressed();
            }
        }
    }
}
