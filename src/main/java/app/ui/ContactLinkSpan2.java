/*
 * A clickable text span for TransactionSuccessFragment. On a tap it makes the same
 * TaskLeaseRegistry and IntegrityChecker calls as the click delegates, then starts an activity
 * with an Intent whose action and URI come from fixed strings.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import lombok.SneakyThrows;

class ContactLinkSpan2 extends ClickableSpan {

    final TransactionSuccessFragment activity;

    ContactLinkSpan2(final TransactionSuccessFragment activity) {
        this.activity = activity;
    }

    @Override
    @SneakyThrows
    public void onClick(View widget) {
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();
        // Uri.fromParts takes a scheme and a scheme-specific part; the null leaves the fragment
        // out.
        Uri uri = Uri.fromParts(
                "",
                "",
                null);
        Intent intent = new Intent("",
                uri);
        // startActivity throws ActivityNotFoundException if no installed activity handles this
        // intent.
        this.activity.startActivity(intent);
    }
}
