/*
 * Emits the date chosen in a DatePickerDialog through an RxJava Observable. On subscribe it parses
 * currentDate into a Calendar that preselects the dialog. It then looks up a version object by
 * reflection and uses its code to hide one spinner of the picker's inner layout before showing the
 * dialog. The listeners it registers for picking, dismissing and cancelling each get the emitter
 * and send results back through it. RxJava turns any throw from subscribe into an error for the
 * subscriber.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Calendar;

class DatePickerSubscriber implements ObservableOnSubscribe<String> {

    final String currentDate;
    final Context context;

    DatePickerSubscriber(final String currentDate, final Context context) {
        this.currentDate = currentDate;
        this.context = context;
    }

    @Override
    public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
        try {
            // Removes every match of the pattern that StringCipher returns from currentDate before
            // DateFormatter turns the rest into a Calendar.
            final Calendar calendar = DateFormatter.toCalendar(this.currentDate.replaceAll(
                StringCipher.decodeWithKey("", (short) (KeySource.value() ^ 0x2fbe)), ""));

            // Calendar.MONTH is zero-based, which is the form DatePickerDialog expects, so it is
            // passed on unchanged.
            DatePickerDialog dialog = new DatePickerDialog(this.context, 3,
                new DatePickedListener(this, emitter),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

            // Decode the name of the class holding the version getter
            short classKey = (short) (KeySource.value() ^ 0xdff);
            short classOffset = (short) (KeySource.value() ^ 0x7b49);
            int[] classNameCodes = new int["".length()];
            CodePointIterator classNameIterator = new CodePointIterator("");
            int classNameLength = 0;
            // Each code point is shifted by the key, the offset and its own position and then
            // re-encoded, so equal input characters at different positions give different outputs.
            while (classNameIterator.hasNext()) {
                int codePoint = classNameIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                classNameCodes[classNameLength] = codec.encode(classKey + classNameLength + decoded + classOffset);
                classNameLength++;
            }
            Class<?> versionClass = Class.forName(new String(classNameCodes, 0, classNameLength));
            Method versionGetter = versionClass.getDeclaredMethod(
                StringCipher.decodeWithKeys("", (short) (SaltSource.value() ^ 0x7964),
                    (short) (SaltSource.value() ^ 0x3501)), new Class[0]);
            Object version;
            try {
                // setAccessible lets a non-public getter be called, and the null receiver works
                // because the getter is static.
                versionGetter.setAccessible(true);
                version = versionGetter.invoke(null, new Object[0]);
            } catch (InvocationTargetException invocationTargetException) {
                // Unwraps the getter's own exception so it propagates instead of the reflection
                // wrapper.
                throw invocationTargetException.getCause();
            }

            // Pick the spinner of the date picker that gets hidden
            View hiddenView;
            // Example: code 2 hides child 2. Otherwise a second lookup decides: code 3 hides child
            // 0, and any other code hides child 1.
            if (((VersionInfo) version).getCode() == 2) {
                // Assumes the picker's first child holds a ViewGroup at index 0; any other
                // structure throws ClassCastException, which the outer catch rethrows.
                ViewGroup datePickerRootViewGroup = (ViewGroup) ((ViewGroup) dialog.getDatePicker().getChildAt(0)).getChildAt(0);
                hiddenView = datePickerRootViewGroup.getChildAt(2);
            } else {
                short otherClassKey = (short) (MaskSource.value() ^ 0xffff9206);
                int[] otherClassNameCodes = new int["".length()];
                CodePointIterator otherClassNameIterator = new CodePointIterator("");
                int otherClassNameLength = 0;
                while (otherClassNameIterator.hasNext()) {
                    int codePoint = otherClassNameIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    otherClassNameCodes[otherClassNameLength] = codec.encode(otherClassKey + otherClassNameLength + decoded);
                    otherClassNameLength++;
                }
                Class<?> otherVersionClass = Class.forName(new String(otherClassNameCodes, 0, otherClassNameLength));
                Method otherVersionGetter = otherVersionClass.getDeclaredMethod(
                    TextCipher.decode("", (short) (BitMixer.getSeedInt() ^ 0xffffca00),
                        (short) (BitMixer.getSeedInt() ^ 0xffffbaae)), new Class[0]);
                Object otherVersion;
                try {
                    otherVersionGetter.setAccessible(true);
                    otherVersion = otherVersionGetter.invoke(null, new Object[0]);
                } catch (InvocationTargetException invocationTargetException) {
                    throw invocationTargetException.getCause();
                }
                int code = ((VersionInfo) otherVersion).getCode();
                ViewGroup datePickerRootViewGroup = (ViewGroup) ((ViewGroup) dialog.getDatePicker().getChildAt(0)).getChildAt(0);
                hiddenView = code == 3
                    ? datePickerRootViewGroup.getChildAt(0)
                    : datePickerRootViewGroup.getChildAt(1);
            }
            hiddenView.setVisibility(View.GONE);

            dialog.show();
            // Both listeners get the same emitter, so a dismissal or a cancellation can end the
            // stream.
            dialog.setOnDismissListener(new DismissEmitterListener(this, emitter));
            dialog.setOnCancelListener(new DialogCancelListener(this, emitter));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Because T is inferred as an unchecked type, a checked Throwable passes through without being
     * declared or wrapped. The RuntimeException return type only lets callers write throw in front
     * of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
