/*
 * Observer of TransferRequest2 values that ignores null and passes each non-null value, with the
 * view model's uploaded reference, to the fragment's send-by-email request after resetting
 * responseState.
 */
package app.ui;

import androidx.lifecycle.Observer;

class ResponseObserver3 implements Observer<TransferRequest2> {
    final UploadFileFragment owner;

    ResponseObserver3(final UploadFileFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(TransferRequest2 checkReferenceNoValidResponse) {
        if (checkReferenceNoValidResponse != null) {
            owner.viewModel.responseState.setValue(null);

            UploadFileFragment.requestSendByEmail(owner, owner.viewModel.uploadedReference, checkReferenceNoValidResponse);
        }
    }
}
