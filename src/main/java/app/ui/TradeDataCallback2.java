/*
 * Receives trade data from a TradeListener source and forwards it, together with the FixedData
 * held by FixedConfirmFragment, to a method on the fragment's presenter found through reflection.
 * The presenter class name is rebuilt locally from encoded code points. The two parameter type
 * names and the method name come from decoder helpers keyed by SaltSeed and MaskSeed values. A
 * cancel, instead, dismisses the fragment's progress indicator.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.data.FixedData;

class TradeDataCallback2 implements TradeListener {
    final FixedConfirmFragment outer;

    TradeDataCallback2(final FixedConfirmFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onTradeData(VerifyInfo tradeData) {
        try {
            FixedDataListener2 presenter = this.outer.presenter;
            FixedData data = FixedConfirmFragment.getFixedData(this.outer);
            int seed = SaltSeed.value();
            // key is SaltSeed XOR a constant, written as (a|b)&(~a|~b).
            short key = (short) ((seed | 0x4f13) & (~seed | ~20243));
            // decode the name of the presenter class
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // The carry loop adds key to itself, so doubled ends as 2*key.
                int doubled = key;
                int carry = key;
                // bitwise addition
                while (carry != 0) {
                    int partial = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = partial;
                }
                // Each output code point is value - (2*key + index). For example, with key 1, the
                // character at index 2 is lowered by 4.
                codePoints[index] = codec.encode(value - (doubled + index));
                index++;
            }
            Class<?> cls = Class.forName(new String(codePoints, 0, index));
            Class[] paramTypes = new Class[2];
            paramTypes[0] = Class.forName(ClassNameDecoder.decode("",
                    (short) (MaskSeed.value() ^ 0x7821)));
            int seed2 = SaltSeed.value();
            int seed3 = SaltSeed.value();
            paramTypes[1] = Class.forName(TypeNameDecoder.decode("", (short) ((seed2 | 0x6fe2) & (~seed2 | ~28642)),
                    (short) ((seed3 | 0x481c) & (~seed3 | ~18460))));
            // Arguments go in this order, so the first looked-up parameter type must accept data
            // and the second tradeData.
            Object[] args = {data, tradeData};
            // getMethod finds only public methods, inherited ones included.
            Method method = cls.getMethod(StringDecoder.decodeMemberName("", (short) (MaskSeed.value() ^ 0x2e0f),
                    (short) (MaskSeed.value() ^ 0x79c6)), paramTypes);
            try {
                method.setAccessible(true);
                // The presenter is the receiver, so the found method is an instance method; its
                // own exception is unwrapped below and rethrown unchanged.
                method.invoke(presenter, args);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onCancel() {
        // No reflection here: the progress returned by getProgress is simply dismissed.
        FixedConfirmFragment.getProgress(this.outer).dismiss();
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
