package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.data.FixedData;

class ReflectiveObservableFunction2 implements Function<Integer, ObservableSource<String>> {
    final FixedData fixedData;

    final FixedDepositPresenter2 fdp2;

    ReflectiveObservableFunction2(final FixedDepositPresenter2 fdp2,
                                  final FixedData fixedData) {
        this.fdp2 = fdp2;

        this.fixedData = fixedData;
    }

    @Override
    public ObservableSource<String> apply(Integer count) throws Exception {
        try {
            FixedDepositApi model = fdp2.model;
            FixedData fixedData = this.fixedData;

            // name of the model class
            int classSeed = ClassNameSeed.get();
            short classKey = (short) ((classSeed | 0x1c65) & (~classSeed | ~7269));
            int stepSeed = ClassNameSeed.get();
            short classStep = (short) ((stepSeed | 0x7283) & (~stepSeed | ~29315));
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int length = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.nextChar();
                CodeStrategy processor = CodeStrategy.forCode(ch);
                classCodes[length] = processor.transform(processor.computeShift(ch) - (length * classStep ^ classKey));
                // increments the length using carries only
                int carry = 1;
                while (carry != 0) {
                    int partial = length ^ carry;
                    carry = (length & carry) << 1;
                    length = partial;
                }
            }
            Class<?> modelClass = Class.forName(new String(classCodes, 0, length));

            // type of the single method parameter
            Class[] paramTypes = new Class[1];
            int paramSeed = MethodSeed.get();
            short paramKey = (short) ((paramSeed | 0x28fe) & (~paramSeed | ~10494));
            short paramOffset = (short) (MethodSeed.get() ^ 0xdc9);
            int[] paramCodes = new int[""
                    .length()];
            StringCursor paramCursor = new StringCursor("");
            int paramLength = 0;
            while (paramCursor.hasNext()) {
                int ch = paramCursor.nextChar();
                CodeStrategy codePointHolder = CodeStrategy.forCode(ch);
                int shift = codePointHolder.computeShift(ch);
                int sum = paramKey + paramLength;
                // adds the shift using carries only
                while (shift != 0) {
                    int partial = sum ^ shift;
                    shift = (sum & shift) << 1;
                    sum = partial;
                }
                paramCodes[paramLength] = codePointHolder.transform(sum - paramOffset);
                paramLength = (paramLength & 1) + (paramLength | 1);
            }
            paramTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));

            Object[] targetValue = {fixedData};
            Method method = modelClass.getMethod(StringUtil.decodeString("", (short) (MethodSeed.get() ^ 0x3194)), paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(model, targetValue);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Observable) result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
