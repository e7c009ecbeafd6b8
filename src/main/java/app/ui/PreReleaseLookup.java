/*
 * Resolves a fixed deposit id to its PreReleaseAmount by reflectively calling a one-argument
 * method on the presenter's model with that id. The class name, parameter type and method name are
 * rebuilt at run time from encoded strings, with keys mixed from RandomSource3, RandomSource2 and
 * SeedGenerator values, so a wrong key shows up only as a lookup failure at run time. Any
 * exception, including one thrown inside the called method, reaches the caller unwrapped and
 * unchecked.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.fixed.data.PreReleaseAmount;

class PreReleaseLookup implements Function<String, PreReleaseAmount> {
    final FixedDepositPresenter2 owner;

    PreReleaseLookup(final FixedDepositPresenter2 presenter) {
        this.owner = presenter;
    }

    @Override
    public PreReleaseAmount apply(String fixedId) throws Exception {
        try {
            FixedDepositApi target = owner.model;

            // The target class, its parameter type and the method name are stored encoded
            // and decoded here before the reflective call.
            final short classKey = (short) (RandomSource3.nextInt3() ^ -27702);
            final short classOffset = (short) (RandomSource3.nextInt3() ^ -27387);
            final String encodedClass = "LN\u0013\\Wb";
            final int[] classChars = new int[encodedClass.length()];
            final CodePointReader classReader = new CodePointReader(encodedClass);
            int classLength = 0;
            while (classReader.hasNext()) {
                final int codePoint = classReader.next();
                final CharCodec codec = CharCodec.of(codePoint);
                // Each code point is shifted down by classKey plus its position plus classOffset,
                // so the third character is shifted by classKey + 2 + classOffset.
                classChars[classLength] = codec.fromValue(codec.toValue(codePoint) - (classKey + classLength) - classOffset);
                classLength++;
            }
            final Class<?> clazz = Class.forName(new String(classChars, 0, classLength));

            final Class<?>[] parameterTypes = new Class[]{Class.forName(ArchiveScanner.decodeStringB("0(>*w7-;5|#ED<B<", (short) (RandomSource2.nextInt() ^ -16301), (short) (RandomSource2.nextInt() ^ -26676)))};
            final Object[] arguments = new Object[]{fixedId};

            final short methodKey = (short) (SeedGenerator.getSeedInt() ^ 24687);
            final String encodedMethod = "\u0011iu";
            final int[] methodChars = new int[encodedMethod.length()];
            final CodePointReader methodReader = new CodePointReader(encodedMethod);
            int methodLength = 0;
            while (methodReader.hasNext()) {
                final int codePoint = methodReader.next();
                final CharCodec codec = CharCodec.of(codePoint);
                // Here the key is XORed with the position and the result is added, the opposite
                // direction from the subtraction used for the class name.
                methodChars[methodLength] = codec.fromValue((methodKey ^ methodLength) + codec.toValue(codePoint));
                methodLength++;
            }
            // getMethod finds public methods only; a decoded name or parameter type that does not
            // match throws NoSuchMethodException, which the outer catch passes on.
            final Method method = clazz.getMethod(new String(methodChars, 0, methodLength), parameterTypes);

            try {
                method.setAccessible(true);
                return (PreReleaseAmount) method.invoke(target, arguments);
            } catch (InvocationTargetException saturdays) {
                // Unwrapping hands the caller the exception the model method itself threw, not the
                // reflection wrapper.
                throw saturdays.getCause();
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword here only satisfies the need to end the
            // method with a return or throw.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it, bypassing the checked-exception declaration.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
