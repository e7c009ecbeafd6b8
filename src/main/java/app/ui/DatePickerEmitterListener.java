/*
 * Turns each date picked in a DatePickerDialog into one string, day then month then year joined by
 * a separator, and emits it through an Rx emitter. Day and month go through a format pattern built
 * at runtime. The emitter is never completed here, so it emits once per pick.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import io.reactivex.rxjava3.core.ObservableEmitter;

class DatePickerEmitterListener implements DatePickerDialog.OnDateSetListener {
  final DatePickerSubscriber2 owner;
  final ObservableEmitter emitter;

  DatePickerEmitterListener(final DatePickerSubscriber2 this$0, final ObservableEmitter object) {
    this.owner = this$0;
    this.emitter = object;
  }

  @Override
  public void onDateSet(DatePicker datePicker, int year1, int monthOfYear, int dayOfMonth) {
    String format1 = ResourceUtils.decodeString("", (short) (BitMixer.getSeedInt() ^ 0xffffc52f));
    String separator = StringDecoder.decryptSecond("", (short) (SeededRandom.nextInt() ^ 0xffffa581));
    // DatePicker months start at zero, so one is added. Picking March gives monthOfYear 2, which
    // is written as month 3. The year is appended without the format.
    String date = ((new StringBuilder()).append(String.format(format1, new Object[]{Integer.valueOf(dayOfMonth)})).append(separator).append(String.format(format1, new Object[]{Integer.valueOf(monthOfYear + 1)})).append(separator).append(year1)).toString();
    emitter.onNext(date);
  }
}
