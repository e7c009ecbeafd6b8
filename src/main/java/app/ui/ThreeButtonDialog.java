/*
 * Observable source that shows a new custom dialog on each subscription. subscribe inflates
 * dialog_with_three_button, wraps it in an AlertDialog and shows it. It fills the title, message
 * and three button labels from the constructor values and gives each button its own click
 * listener, built from this object, the emitter and the dialog. subscribe itself emits nothing to
 * the emitter.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import kh.com.ucb.ebank.mobilebanking.R;

class ThreeButtonDialog implements ObservableOnSubscribe<DismissEvent> {
    final Context context;
    final String title;
    final String message;
    final String positiveLabel;
    final String midLabel;
    final String negativeLabel;

    ThreeButtonDialog(final Context context, final String title, 
                     final String message, final String positiveLabel, 
                     final String midLabel, final String negativeLabel) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.positiveLabel = positiveLabel;
        this.midLabel = midLabel;
        this.negativeLabel = negativeLabel;
    }

    @Override
    public void subscribe(final ObservableEmitter<DismissEvent> e) throws Exception {
        // Inflated without a parent because the AlertDialog supplies the window; the title and
        // buttons are views of this layout, not the builder's own.
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_with_three_button, null);
        TextView titleView = (TextView) layout.findViewById(R.id.tv_dialog_title);
        TextView msgView = (TextView) layout.findViewById(R.id.tv_dialog_message);
        TextView positiveView = (TextView) layout.findViewById(R.id.tv_dialog_button_positive);
        TextView midView = (TextView) layout.findViewById(R.id.tv_dialog_button_mid);
        TextView negativeView = (TextView) layout.findViewById(R.id.tv_dialog_button_negative);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .create();
        dialog.show();
        // The labels go onto views the dialog already holds, so setting them after show still
        // changes what is displayed.
        titleView.setText(title);
        msgView.setText(message);
        positiveView.setText(positiveLabel);
        midView.setText(midLabel);
        negativeView.setText(negativeLabel);
        // Each subscription makes its own dialog, so every listener is tied to this subscription's
        // emitter and dialog only.
        positiveView.setOnClickListener(new DialogItemClickListener(this, e, dialog));
        midView.setOnClickListener(new DismissClickListener2(this, e, dialog));
        negativeView.setOnClickListener(new ReflectiveDismissListener(this, e, dialog));
    }
}
