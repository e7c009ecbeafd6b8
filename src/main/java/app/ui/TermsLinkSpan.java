/*
 * Clickable text span that opens the terms page matching the owning fragment's transfer type.
 */
package app.ui;

import android.text.style.ClickableSpan;
import android.view.View;

import kh.com.ucb.ebank.mobilebanking.R;

class TermsLinkSpan extends ClickableSpan {
    final /* synthetic */ TransferConfirmFragment2 owner;

    TermsLinkSpan(final TransferConfirmFragment2 owner) {
        this.owner = owner;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View widget) {
        try {
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();
        // Both cases use the same title string and differ only in HtmlType; any other transfer
        // type leaves the click without effect.
        switch (TransferConfirmFragment2.getTransferType(owner)) {
            case TRANSFER:
                CommonHtmlActivity.startHtmlActivity(owner.getContext(), owner.getString(R.string.title_condition_transfer), HtmlType.TRANSFER_TERMS);
                break;
            case OWN_TRANSFER:
                CommonHtmlActivity.startHtmlActivity(owner.getContext(), owner.getString(R.string.title_condition_transfer), HtmlType.OWN_TRANSFER_TERMS);
                break;
            default:
                break;
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable propagates as it is; the
     * RuntimeException return type only lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
