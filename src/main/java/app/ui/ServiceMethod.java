/*
 * Builds the handler for one Retrofit service interface method. It first creates the method's
 * request factory. An unresolvable or void return type then ends in a method error carrying a
 * message built from an encoded literal. Any other return type goes to
 * CallAdapterBase.parseMethod. Subclasses implement invoke, which receives a target object and an
 * argument array and may return null.
 */
package app.ui;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

abstract class ServiceMethod<T> {
    static <T> ServiceMethod<T> create(Retrofit retrofit, Class<?> service, Method method) {
        // The request factory is created before the return type is checked, and for valid methods
        // it is passed on to parseMethod.
        ApiRequestFactory requestFactory = ApiRequestFactory.create(retrofit, service, method);
        Type returnType = method.getGenericReturnType();
        if (ParameterException.isUnresolvable(returnType)) {
            short seed = (short) (SaltSource.getSalt() ^ 0xffffc673);
            String encoded = "";
            int[] codePoints = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shift = strategy.computeShift(codePoint);
                short key = KeyTable.KEYS[length % KeyTable.KEYS.length];
                // Same per-code-point pattern as elsewhere: the strategy's shift minus the
                // position-seeded value XOR a wrapping KeyTable key.
                codePoints[length] = strategy.transform(shift - ((seed + length) ^ key));
                length++;
            }
            throw ParameterException.error(method, new String(codePoints, 0, length), returnType);
        } else if (returnType == void.class) {
            Object[] args2 = new Object[0];
            short seed = (short) (SecureRandomSource.nextInt2() ^ 0x17bc);
            String encoded = "";
            int[] codePoints = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shift = strategy.computeShift(codePoint);
                codePoints[length] = strategy.transform(seed + seed + seed + length + shift);
                length++;
            }
            // An empty argument array is passed, so the message takes no format arguments.
            throw ParameterException.error(method, new String(codePoints, 0, length), args2);
        } else {
            return CallAdapterBase.parseMethod(retrofit, method, requestFactory);
        }
    }

    @Nullable
    abstract T invoke(Object obj, Object[] objArr);
}
