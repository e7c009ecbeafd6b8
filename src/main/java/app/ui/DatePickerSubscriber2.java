/*
 * Emits a picked date through an RxJava observable. On subscribe it parses the stored date, opens
 * a date picker dialog at that day with fixed bounds, and leaves emission to the listener that is
 * built with the emitter.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.Calendar;

class DatePickerSubscriber2 implements ObservableOnSubscribe<String> {
    final Context context;
    final String currentDate;

    DatePickerSubscriber2(String currentDate, Context context) {
        this.currentDate = currentDate;
        this.context = context;
    }

    @Override
    public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
        Calendar currentDate = DateFormatter.toCalendar(this.currentDate);
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; the month is zero-based,
        // which is what the dialog expects.
        DatePickerDialog realTimeDatePicker = new DatePickerDialog(this.context, android.R.style.Theme_Material_Light_Dialog, new DatePickerEmitterListener(DatePickerSubscriber2.this, emitter), currentDate.get(1), currentDate.get(2), currentDate.get(5));
        DatePicker datePicker = realTimeDatePicker.getDatePicker();
        datePicker.setMinDate(0);
        datePicker.setMinDate(DateFormatter.getMinDate());
        datePicker.setMaxDate(DateFormatter.getMaxDate());
        // subscribe returns as soon as the dialog is shown; nothing is emitted until the listener
        // acts.
        realTimeDatePicker.show();
    }
}
