/*
 * Observes the transfer type and, for each handled value, sets the success message and builds the
 * matching shareable result view into fragment.rootView.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kh.com.ucb.ebank.mobilebanking.R;

class TransferTypeObserver implements Observer<TransferType> {

    final TransferUploadFragment fragment;

    TransferTypeObserver(TransferUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(TransferType uiTransferTypeEnum) {
        // A null value throws NullPointerException here; a value with no case leaves the text and
        // rootView as they were.
        switch (uiTransferTypeEnum){
            case SAME_BANK:
            // Own-account transfers share the same-bank text and view builder.
            case OWN_ACCOUNT:
                TransferUploadFragment.getBinding(fragment).tvTransferSuccess.setText(fragment.getString(R.string.transfer_successful));
                fragment.rootView = ShareResultViews.buildTransferResultView(fragment.getContext(), TransferUploadFragment.getTransferResult(fragment));
                break;
            case LOCAL_BANK:
                // Local and international transfers share this submission text but use different
                // view builders.
                TransferUploadFragment.getBinding(fragment).tvTransferSuccess.setText(fragment.getString(R.string.text_transfer_submission_completed));
                fragment.rootView = ShareResultViews.buildLocalTransferView(fragment.getContext(), TransferUploadFragment.getTransferResult(fragment));
                break;
            case INTERNATIONAL:
                TransferUploadFragment.getBinding(fragment).tvTransferSuccess.setText(fragment.getString(R.string.text_transfer_submission_completed));
                fragment.rootView = ShareResultViews.buildInternationalTransferView(fragment.getContext(), TransferUploadFragment.getTransferResult(fragment));
                break;
        }
    }
}
