/*
 * DatePickerDialog callback that turns the picked month and year into a string and pushes it into
 * an Rx emitter. The month is made 1-based and prefixed by a run-time decrypted string when below
 * 10. A second decoded string separates it from the year.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import io.reactivex.rxjava3.core.ObservableEmitter;

class DatePickedListener
        implements DatePickerDialog.OnDateSetListener {
    final DatePickerSubscriber subscriber;
    final ObservableEmitter emitter;

    DatePickedListener(final DatePickerSubscriber subscriber, final ObservableEmitter emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        String formattedDate;
        // DatePicker months are 0-based, so January arrives as 0 and becomes 1.
        month++;
        if (month < 10)
            formattedDate = TextCipher.decrypt("", (short) (SecureRandomSource.nextInt2() ^ 0x4a6a), (short) (SecureRandomSource.nextInt2() ^ 0x65e5)) + month;
        else
            formattedDate = "" + month;

        formattedDate += ArchiveScanner.decodeStringB("", (short) (SeedHolder.getSeedInt() ^ 0x196c), (short) (SeedHolder.getSeedInt() ^ 0xac3)) + year;

        this.emitter.onNext(formattedDate);
    }
}
