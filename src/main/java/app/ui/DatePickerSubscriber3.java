/*
 * On subscribe, cleans the stored date text by removing every match of a pattern built from
 * per-call keys, then parses the result into a Calendar. It shows a DatePickerDialog seeded with
 * that date and capped at DateFormatter.getMaxDate(). Picked dates, dismissal and cancellation
 * reach the emitter through three listener objects, each given this subscriber and the emitter.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.content.Context;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.Calendar;

class DatePickerSubscriber3 implements ObservableOnSubscribe<String> {

    final String currentDate;

    final Context context;

    DatePickerSubscriber3(final String currentDate, final Context context) {
        this.currentDate = currentDate;
        this.context = context;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        String currentDate = this.currentDate;
        int seed = SeedHolder.getSeedInt();
        // ~28425 & seed | ~seed & 0x6f09 equals seed XOR 0x6f09 (28425); step uses the same form
        // with 0x7bba.
        short key = (short) (~28425 & seed | ~seed & 0x6f09);
        int seed2 = SeedHolder.getSeedInt();
        short step = (short) (~31674 & seed2 | ~seed2 & 0x7bba);
        // Decode the pattern of characters to strip from the date text
        int[] codes = new int[",".length()];
        StringCursor cursor = new StringCursor(",");
        int index = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(nextChar);
            int shift = strategy.computeShift(nextChar);
            short tableKey = CipherKeys.values[index % CipherKeys.values.length];
            int mix = key + key + index * step;
            // Each code is (tableKey XOR (2 * key + index * step)) + shift, where tableKey cycles
            // through CipherKeys.values by index.
            codes[index] = strategy.transform(((tableKey | mix) & (~tableKey | ~mix)) + shift);
            // The carry loop adds 1 to index.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        Calendar calendar = DateFormatter.toCalendar(currentDate.replaceAll(new String(codes, 0, index), ""));
        // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based, as the dialog expects) and
        // DAY_OF_MONTH.
        DatePickerDialog datePicker = new DatePickerDialog(this.context, 3, new DatePickerEmitter(this, emitter), calendar.get(1), calendar.get(2), calendar.get(5));
        datePicker.getDatePicker().setMaxDate(DateFormatter.getMaxDate());
        datePicker.show();
        datePicker.setOnDismissListener(new ObservableDismissListener(this, emitter));
        datePicker.setOnCancelListener(new CancelEmitterListener(this, emitter));
    }
}
