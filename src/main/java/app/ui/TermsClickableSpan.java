/*
 * Clickable text span that opens the transfer conditions page as HTML, titled from the fragment's
 * string resources.
 */
package app.ui;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.Fragment;

import kh.com.ucb.ebank.mobilebanking.R;

class TermsClickableSpan extends ClickableSpan {

    final Fragment owner;

    TermsClickableSpan(Fragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View widget) {
        try {
            // Expired tasks and the integrity check run first, and if either throws, the page does
            // not open and the exception propagates unchanged through rethrow$.
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            CommonHtmlActivity.startHtmlActivity(owner.getContext(), owner.getString(R.string.title_condition_transfer), HtmlType.TRANSFER_CONDITION);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
