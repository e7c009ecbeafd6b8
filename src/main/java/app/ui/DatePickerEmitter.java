/*
 * Turns a date chosen in a DatePickerDialog into text and emits it on the RxJava emitter. Day and
 * month below 10 get a prefix text in front. The parts are joined as day, separator, month,
 * separator, year.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import io.reactivex.rxjava3.core.ObservableEmitter;

class DatePickerEmitter implements DatePickerDialog.OnDateSetListener {
    final DatePickerSubscriber3 owner;
    final ObservableEmitter emitter;

    DatePickerEmitter(final DatePickerSubscriber3 owner, final ObservableEmitter emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker months are zero-based, so January arrives as 0 and becomes 1.
        int monthNumber = month + 1;
        // The prefix is rebuilt one code point at a time: each GlyphMapper turns its code point
        // into an index. That index is shifted by twice the seed-derived key plus the position,
        // then mapped back.
        short prefixKey = (short) (KeySeed.getSeedInt() ^ 11924);
        int[] prefixChars = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            prefixChars[prefixLength] = mapper.fromIndex(prefixKey + prefixKey + prefixLength + mapper.toIndex(codePoint));
            prefixLength++;
        }
        String format = new String(prefixChars, 0, prefixLength);
        String monthText = "" + monthNumber;
        // For example, month 3 becomes prefix plus "3", while month 12 stays "12"; the same rule
        // applies to the day below.
        if (monthNumber < 10) {
            monthText = format + monthNumber;
        }
        String dayText = "" + day;
        if (day < 10) {
            dayText = format + day;
        }

        String separator = DualKeyDecoder.decode("",
                (short) (KeySeed.getSeedInt() ^ 8597), (short) (KeySeed.getSeedInt() ^ 30474));
        // Day 5 and month 11 give prefix plus "5", the separator, "11", the separator and then the
        // year. The year is never padded.
        String date = dayText + separator + monthText + separator + year;
        emitter.onNext(date);
    }
}
