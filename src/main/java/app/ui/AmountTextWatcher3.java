/*
 * Reformats the deposit amount field after each edit. afterTextChanged strips a prefix from the
 * edited text, builds a regex pattern with a keyed per-character transform, and compares the
 * field's trimmed text, with pattern matches removed, against AppConstants2.EMPTY. When they
 * differ, it finds a static two-argument method by reflection and passes it the cleaned input and
 * the deposit EditText. It then writes the returned String back into that field and moves the
 * caret to the end. Any throwable, checked or not, leaves the watcher unchanged through
 * sneakyThrow.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class AmountTextWatcher3 implements TextWatcher {
    /**
     * Fragment whose deposit field is both read and rewritten; every access goes through the
     * static getDepositInput accessor.
     */
    final FixedDepositCopyFragment owner;

    AmountTextWatcher3(final FixedDepositCopyFragment fragment) {
        owner = fragment;
    }
    @Override
    public void afterTextChanged(Editable amount) {
        try {
            String input = AccountTextUtils.removePrefix(amount.toString());
            String expected = AppConstants2.EMPTY;
            String current = FixedDepositCopyFragment.getDepositInput(owner).getText().toString().trim();
            short key = (short) (RandomSource2.nextInt() ^ 0xffffe554);
            short step = (short) (RandomSource2.nextInt() ^ 0xffff80f9);
            // decode the pattern that is stripped from the input
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                int offset = index * step;
                // Since + binds tighter than ^, the amount subtracted is tableKey ^ ((offset &
                // key) + (offset | key)), which equals tableKey ^ (offset + key); KEYS is reused
                // cyclically through index modulo its length.
                chars[index] = codec.fromValue(value - (tableKey ^ (offset & key) + (offset | key)));
                // Adds one, as (index & 1) + (index | 1) equals index + 1, e.g. index 2 gives 0 +
                // 3 = 3.
                index = (index & 1) + (index | 1);
            }
            String pattern = new String(chars, 0, index);
            // The rewrite happens only when the cleaned field text differs from
            // AppConstants2.EMPTY, and it works from the prefix-stripped edit rather than from
            // this field read.
            if (!expected.equals(current.replaceAll(pattern, ""))) {
                EditText depositInput = FixedDepositCopyFragment.getDepositInput(owner);
                String cleaned = input.trim().replaceAll(pattern, "");
                EditText formatTarget = FixedDepositCopyFragment.getDepositInput(owner);
                short classKey = (short) (KeyValueSource.nextInt() ^ 0x1ee);
                int classSeed = KeyValueSource.nextInt();
                Class<?> formatterClass = Class.forName(TextDecoder.decodePair("", classKey,
                        (short) (~28130 & classSeed | ~classSeed & 0x6de2)));
                Class<?>[] parameterTypes = new Class<?>[2];
                short typeKey = (short) (MaskValueSource.nextInt() ^ 0x2a02);
                short typeShift = (short) (MaskValueSource.nextInt() ^ 0x5bf9);
                int[] typeChars = new int["".length()];
                CodePointReader typeReader = new CodePointReader("");
                int typeIndex = 0;
                while (typeReader.hasNext()) {
                    int codePoint = typeReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // (typeKey & typeIndex) + (typeKey | typeIndex) equals typeKey + typeIndex, so
                    // each char is value - typeKey - typeIndex - typeShift.
                    typeChars[typeIndex] = codec.fromValue(codec.toValue(codePoint) - ((typeKey & typeIndex) + (typeKey | typeIndex)) - typeShift);
                    typeIndex++;
                }
                parameterTypes[0] = Class.forName(new String(typeChars, 0, typeIndex));
                parameterTypes[1] = Class.forName(TextUnscrambler.decodePair("", (short) (KeyValueSource.nextInt() ^ 0x7cd2),
                        (short) (KeyValueSource.nextInt() ^ 0xbe7)));
                Object[] args = {cleaned, formatTarget};
                int nameSeed = OffsetValueSource.nextInt();
                Method formatMethod = formatterClass.getDeclaredMethod(TextUnscrambler.decodeSingle("",
                        (short) ((nameSeed | 0xffff8d11) & (~nameSeed | ~-29423))), parameterTypes);
                Object result;
                try {
                    formatMethod.setAccessible(true);
                    // The null receiver requires a static method; setAccessible lets a non-public
                    // declared method be called.
                    result = formatMethod.invoke(null, args);
                } catch (InvocationTargetException e) {
                    // Unwrapping lets the callee's own exception reach the outer catch and be
                    // rethrown as it is.
                    throw e.getCause();
                }
                // setText fires this watcher again, so afterTextChanged re-enters with the
                // formatted text.
                depositInput.setText((String) result);
                // The whole text was replaced, so the caret goes to its length to keep typing at
                // the end.
                FixedDepositCopyFragment.getDepositInput(owner).setSelection(FixedDepositCopyFragment.getDepositInput(owner).getText().length());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime and the
        // throwable leaves unchanged; the RuntimeException return type only lets callers write
        // throw, since the method never returns.
        throw (T) thrown;
    }
}
