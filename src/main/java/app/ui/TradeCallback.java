/*
 * TradeListener attached to a WithdrawConfirmFragment. When trade data arrives, it takes the
 * fragment's presenter and fixed data and calls a presenter method found by reflection with the
 * arguments (fixedData, tradeData). The class, parameter types and method name come from keys
 * mixed with seed values. Exceptions thrown by that method are unwrapped and rethrown unchecked.
 * onCancel does nothing.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.data.FixedData;

class TradeCallback implements TradeListener {
    final WithdrawConfirmFragment owner;

    TradeCallback(final WithdrawConfirmFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTradeData(VerifyInfo tradeData) {
        try {
            FixedDataListener4 presenter = owner.presenter;
            FixedData data = WithdrawConfirmFragment.getFixedData(owner);
            int classSeed = RandomSource.nextInt();
            // 7825 is 0x1e91, so classKey is classSeed ^ 0x1e91 cut to a short.
            short classKey = (short) (~7825 & classSeed | ~classSeed & 0x1e91);
            int[] classCodes = new int["".length()];
            CharIterator classIterator = new CharIterator("");
            int classLength = 0;
            while (classIterator.hasNext()) {
                int ch = classIterator.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                int sum = classKey;
                int carry = classKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int extra = classKey;
                while (extra != 0) {
                    int partial = sum ^ extra;
                    extra = (sum & extra) << 1;
                    sum = partial;
                }
                // The two carry loops add classKey twice to sum, which starts at classKey, giving
                // 3 * classKey. So at index 4 a char becomes code - (3 * classKey + 4).
                classCodes[classLength] = codec.fromCode(code - (sum + classLength));
                classLength++;
            }
            // Forwards the fixed data and trade data to the presenter through reflection.
            Class<?> presenterClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] parameterTypes = new Class[2];
            int typeSeed1 = SeedGenerator.getSeedInt();
            // 21491 is 0x53f3 and 22214 is 0x56c6, so both type keys are seed XORs with those
            // constants.
            parameterTypes[0] = Class.forName(CipherTable.decode("",
                    (short) ((typeSeed1 | 0x53f3) & (~typeSeed1 | ~21491))));
            int typeSeed2 = SeedGenerator.getSeedInt();
            parameterTypes[1] = Class.forName(CharShifter.decodeType("", (short) (~22214 & typeSeed2 | ~typeSeed2 & 0x56c6)));
            Object[] arguments = {data, tradeData};
            int methodSeed = NoiseSource.nextInt();
            // 0xffffebe5 is -5147, so the method key is methodSeed ^ 0xffffebe5. getMethod finds
            // only public methods, inherited ones included.
            Method method = presenterClass.getMethod(SystemUtils.decodeShifted("", (short) ((methodSeed | 0xffffebe5) & (~methodSeed | ~-5147))), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(presenter, arguments);
                return;
            } catch (InvocationTargetException e) {
                // Unwraps the presenter's own exception so the caller sees it instead of
                // InvocationTargetException.
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onCancel() {
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
