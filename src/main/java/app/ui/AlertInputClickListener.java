/*
 * Dialog button listener that makes two static calls, then reads the text of the alert_input_frame
 * EditText in the dialog's view and emits it. It ignores which button was pressed and never
 * completes the emitter.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import io.reactivex.rxjava3.core.ObservableEmitter;

import kh.com.ucb.ebank.mobilebanking.R;

class AlertInputClickListener implements DialogInterface.OnClickListener {
   final View dialogView;
   final ObservableEmitter emitter;

   AlertInputClickListener(View dialogView, ObservableEmitter emitter) {
      this.dialogView = dialogView;
      this.emitter = emitter;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      TaskLeaseRegistry.runExpiredTasks();
      IntegrityChecker.reportIfTampered();
      String input = ((EditText)this.dialogView.findViewById(R.id.alert_input_frame)).getText().toString();
      this.emitter.onNext(input);
   }
}
