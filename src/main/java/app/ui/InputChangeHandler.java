/*
 * Reformats the fee payment amount when the input changes. The incoming string is ignored; the
 * current text is read from the bound amount field. After a prefix is removed, the text is trimmed
 * and a decoded pattern is stripped. A reflectively found static formatter is then called with the
 * amount and the EditText. Its String result is written back to the field and to the view model's
 * amountInput, so the two hold the same value. Any failure, including reflection errors,
 * propagates unchecked.
 */
package app.ui;

import android.widget.EditText;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

class InputChangeHandler implements Function1<String, Unit> {

    final FeePaymentFragment owner;

    InputChangeHandler(final FeePaymentFragment owner) {
        this.owner = owner;
    }

    /**
     * Invokes the function.
     *
     * @param it the parameter of the function
     */
    @Override
    public Unit invoke(String it) {
        try {
            String amount = AccountTextUtils.removePrefix(FeePaymentFragment.getBinding(owner).editorTransferAmount.getEditText().getText().toString()).trim();
            // The key is the seed XORed with a constant. step comes from a second seed read mixed
            // bitwise with another constant.
            short key = (short) (SeedHolder.getSeed() ^ 0xffffc7a5);
            int seed = SeedHolder.getSeed();
            short step = (short) ((seed | 0xffffd57a) & (~seed | ~-10886));
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int offset = index * step;
                // This expression equals key XOR offset, where offset is index times step. The
                // result is added to each code point.
                int mixed = ~key & offset | ~offset & key;
                codes[index] = codec.fromCode(mixed + codec.toCode(codePoint));
                index++;
            }
            // replaceAll treats the decoded text as a regular expression and removes every match.
            amount = amount.replaceAll(new String(codes, 0, index), "");
            EditText editText = FeePaymentFragment.getBinding(owner).editorTransferAmount.getEditText();

            // The formatter is a static method looked up by reflection
            Class<?> clazz = Class.forName(TextDecoder.unmask("", (short) (SeedStore.getSeed() ^ 0x468a)));
            // Two parameter types are resolved by name below. Their order must match argValues.
            Class[] argTypes = new Class[2];
            int seed1 = SeedGenerator.getSeed();
            short key1 = (short) ((seed1 | 0x1c0e) & (~seed1 | ~7182));
            int seed2 = SeedGenerator.getSeed();
            short step1 = (short) ((seed2 | 0xa2b) & (~seed2 | ~2603));
            int[] codes1 = new int["".length()];
            CodePointIterator iterator1 = new CodePointIterator("");
            int index1 = 0;
            while (iterator1.hasNext()) {
                int codePoint = iterator1.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int offset = index1 * step1;
                // The expression equals offset XOR key1, and it is subtracted from each code
                // point.
                codes1[index1] = codec.fromCode(codec.toCode(codePoint) - ((offset | key1) & (~offset | ~key1)));
                index1++;
            }
            argTypes[0] = Class.forName(new String(codes1, 0, index1));
            int seed3 = SeedFactory.getSeed();
            argTypes[1] = Class.forName(TextDecoder.decodeWithKeys("", (short) (~-375 & seed3 | ~seed3 & ~0x176),
                    (short) (SeedFactory.getSeed() ^ 0xffffe808)));
            // The amount comes first and the EditText second, matching argTypes.
            Object[] argValues = new Object[]{amount, editText};
            int seed4 = SeedSupplier.getSeed();
            short key2 = (short) ((seed4 | 0x5f4) & (~seed4 | ~1524));
            int[] codes2 = new int["".length()];
            CodePointIterator iterator2 = new CodePointIterator("");
            int index2 = 0;
            while (iterator2.hasNext()) {
                int codePoint = iterator2.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // Each code point is shifted up by three times key2 plus its position.
                codes2[index2] = codec.fromCode(key2 + key2 + key2 + index2 + codec.toCode(codePoint));
                index2++;
            }
            Method formatMethod = clazz.getDeclaredMethod(new String(codes2, 0, index2), argTypes);
            try {
                formatMethod.setAccessible(true);
                Object result = formatMethod.invoke(null, argValues);
                // A formatter returning a non-String value would throw ClassCastException here.
                String formatString = (String) result;
                FeePaymentFragment.getBinding(owner).editorTransferAmount.setAmount(formatString, false);
                owner.viewModel.amountInput.setValue(formatString);
            } catch (InvocationTargetException e) {
                // Rethrows the formatter's own exception rather than the reflection wrapper.
                throw e.getCause();
            }
        } catch (Throwable
                t) {
            throw sneakyThrow(t);
        }
        return null;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
