/*
 * TextWatcher that caps an EditText by a length measured through a static method found by
 * reflection. beforeTextChanged saves the text as it was before each edit, and onTextChanged does
 * nothing. afterTextChanged measures the new text and puts the saved text back when the measure
 * exceeds maxLength.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class MaxLengthWatcher implements TextWatcher {
    /**
     * beforeTextChanged updates this on every change, so it holds the text from just before the
     * latest edit.
     */
    String previousText;
    final EditText editText;
    final int maxLength;

    MaxLengthWatcher(int i, EditText editText) {
        this.maxLength = i;
        this.editText = editText;
        this.previousText = "";
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.previousText = charSequence.toString();
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        try {
            String text = editable.toString();
            // Measures the text through a reflectively resolved static method
            Class<?> targetClass = Class.forName(ArchiveScanner.decodeStringA("", (short) (BitMixer.getSeedInt() ^ 0xffff8dd1), (short) (BitMixer.getSeedInt() ^ 0xffffb11b)));
            // The single parameter type is also resolved by name, and the single argument is the
            // edited text as a String.
            Class<?>[] parameterTypes = {Class.forName(SystemUtils.decodeWithKey("", (short) (RandomSource2.nextInt() ^ 0xffffff5b)))};
            Object[] arguments = {text};
            short key = (short) (RandomSource3.nextInt3() ^ 0xfffff07f);
            short step = (short) (RandomSource3.nextInt3() ^ 0xffff9669);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Each code point is shifted down by its index times step, XORed with key; the
                // resulting string is the method name.
                codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (length * step ^ key));
                length++;
            }
            Method method = targetClass.getDeclaredMethod(new String(codePoints, 0, length), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The method must return an int, which arrives boxed as an Integer. The check is
            // strict: with maxLength 10, a measure of 10 keeps the edit and 11 reverts it.
            if (((Integer) result).intValue() > this.maxLength) {
                // setText fires this watcher again with the restored text.
                this.editText.setText(this.previousText);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
