/*
 * Turns each encrypted API response into either its data string or a thrown exception. A status
 * code of 0 returns getData(). Any other code looks up, by reflection, a class and a constructor
 * taking an int and two further types whose names come from decoder helpers, then builds a
 * FullAPICustomException from the status code, message and detail. Every Throwable is rethrown
 * unchanged through sneakyThrow.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

/**
 * Maps an {@link EncryptedApiResponse} to its data as a {@link String}, or throws a
 * {@link FullAPICustomException} built from the response's error fields.
 */
class EncryptedErrorMapper6 implements Function<EncryptedApiResponse, String> {

    final FileListPresenter owner;

    EncryptedErrorMapper6(final FileListPresenter owner) {
        this.owner = owner;
    }

    @Override
    public String apply(EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
        try {
            if (baseAPIEncryptedReturnedData.getStatus().getCode() == 0) {
                return baseAPIEncryptedReturnedData.getData();
            } else {
                Class<?> KClass = Class.forName(StorageLocator.decodeMethodName("", (short) (0x46a ^ SeedGenerator.getSeedInt())));

                // Use the retrieved Class to get its public constructor
                int seed = SecureRandomSource.nextInt2();
                // The class name and both parameter type names come from decoder helpers keyed by
                // shorts derived from seed values; the second key's expression equals seed XOR
                // 0x408.
                Constructor<?> savedStateConstructor = KClass.getConstructor(new Class[] {
                        int.class,
                        Class.forName(ResourceUtils.decodeString("", (short) ((seed | 0x408) & (~seed | ~1032)))),
                        Class.forName(StringDecoder.decryptSecond("", (short) (0x1fd4 ^ SecureRandomSource.nextInt2())))});

                // Create the exception from the response's error fields
                FullAPICustomException error2 = (FullAPICustomException) callMethod(savedStateConstructor,
                        new Object[]{
                                baseAPIEncryptedReturnedData.getStatus().getCode(),
                                baseAPIEncryptedReturnedData.getStatus().getMessage(),
                                baseAPIEncryptedReturnedData.getStatus().getDetail()});

                // This throw is inside the try block, so the catch below rethrows it unchanged
                // through sneakyThrow.
                throw error2;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Unwraps InvocationTargetException so the caller sees the constructor's own exception instead
     * of the reflective wrapper.
     */
    private static Object callMethod(Constructor<?> savedStateConstructor, Object[] objects) throws Throwable {
        try {
            savedStateConstructor.setAccessible(true);
            Object result = savedStateConstructor.newInstance(objects);
            return result;
        } catch (InvocationTargetException e) {
            // Rethrow the exception thrown by the constructor itself
            throw e.getCause();
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave apply without wrapping. The
     * RuntimeException return type only lets callers write throw; the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
