/*
 * RxJava function that ignores its Integer input and returns the stream produced by a no-argument
 * public method of the owner's model. The method is chosen by class and method names assembled
 * from code points and is called reflectively. The model is the receiver, so the method must be an
 * instance method applicable to it, and the result is cast to Observable. Exceptions, including
 * those raised inside the invoked method, reach the caller unchanged.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveInvokeFunction implements Function<Integer, ObservableSource<String>> {

    final FixedDepositPresenter2 owner;

    ReflectiveInvokeFunction(FixedDepositPresenter2 owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<String> apply(Integer integer) throws Exception {
        try {
            // Decodes a class and a method name and invokes that method on the model.
            FixedDepositApi api = this.owner.model;
            int seed = RandomSource3.nextInt3();
            // Equals seed ^ 0xffffad92, truncated to 16 bits.
            short classKey = (short) ((seed | 0xffffad92) & (~seed | ~-21102));
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasMore()) {
                int code = classReader.nextCode();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                // Starts at 2 * classKey, and the adder below adds classLength. For example,
                // classKey 4 at index 3 gives 11.
                int offset = classKey + classKey;
                int carry = classLength;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                // Subtracts that offset from the strategy's shift before transforming.
                classCodes[classLength] = strategy.transform(shift - offset);
                // An adder with a step of 1 increments classLength.
                int step = 1;
                while (step != 0) {
                    int sum = classLength ^ step;
                    step = (classLength & step) << 1;
                    classLength = sum;
                }
            }
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            // The method key draws on SecureRandomSource rather than RandomSource3 and equals
            // methodSeed ^ 0x2580, truncated to 16 bits.
            int methodSeed = SecureRandomSource.nextInt2();
            short methodKey = (short) ((methodSeed | 0x2580) & (~methodSeed | ~9600));
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasMore()) {
                int code = methodReader.nextCode();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                int offset = methodKey;
                int carry = methodKey;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                // At this point offset is 2 * methodKey; adding the index gives the value for this
                // position.
                int indexCarry = methodLength;
                while (indexCarry != 0) {
                    int sum = offset ^ indexCarry;
                    indexCarry = (offset & indexCarry) << 1;
                    offset = sum;
                }
                // (a & b) + (a | b) is a + b, so the code is transform(2 * methodKey + index +
                // shift).
                methodCodes[methodLength] = strategy.transform((offset & shift) + (offset | shift));
                // The same identity with 1 increments methodLength.
                methodLength = (methodLength & 1) + (methodLength | 1);
            }
            // getMethod finds only public methods, including inherited ones.
            Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(api, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A result that is not an Observable fails here with ClassCastException.
            return (Observable) result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
