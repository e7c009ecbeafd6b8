/*
 * Turns an encrypted API response into its data payload, or turns a non-zero status into a thrown
 * exception. The exception class and two of its constructor parameter types are loaded by name at
 * run time. Each name is rebuilt character by character from a per-call seed, the character's
 * position and CodeStrategy transforms. The status code, message and detail go to that
 * constructor, so a failed status always ends in a throw and never in a return.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class CustomExceptionFactory implements Function<EncryptedApiResponse, String> { final AllAccountsPresenter presenter;

    CustomExceptionFactory(AllAccountsPresenter presenter) {
        this.presenter = presenter;
    }

    public String apply(EncryptedApiResponse response) throws Exception {
        // Status code 0 is the only success case. The data string is returned as is and no
        // reflection runs.
        if (response.getStatus().getCode() == 0) {
            return response.getData();
        } else {
            int code = response.getStatus().getCode();
            String message = response.getStatus().getMessage();
            String detail = response.getStatus().getDetail();

            // Decode the name of the exception class
            short seed = (short) (SeedGenerator.getSeedInt() ^ 10875);
            int[] classNameChars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int classNameLength = 0;
            // Each character goes through the strategy chosen for its code. It is then mixed with
            // the doubled seed plus its position and with a KeyTable.KEYS entry that cycles by
            // position, so the same input character can decode differently at each index.
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int value = strategy.computeShift(ch);
                short key = KeyTable.KEYS[classNameLength % KeyTable.KEYS.length];
                int offset = seed + seed + classNameLength;
                classNameChars[classNameLength] = strategy.transform((key ^ offset) + value);
                classNameLength++;
            }
            // If the rebuilt name matches no loadable class, Class.forName throws
            // ClassNotFoundException, which leaves apply through its throws clause.
            Class<?> exceptionClass = Class.forName(new String(classNameChars, 0, classNameLength));

            Class<?>[] parameterTypes = new Class[3];
            parameterTypes[0] = int.class;

            // Decode the name of the second parameter type
            short secondSeed = (short) (RandomSource3.nextInt3() ^ 48485);
            int[] secondChars = new int["".length()];
            cursor = new StringCursor("");
            int secondLength = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int value = strategy.computeShift(ch);
                int offset = secondSeed + secondSeed;
                // Unlike the first loop, this one uses no key table: the doubled seed plus the
                // position is subtracted from the shifted value.
                secondChars[secondLength] = strategy.transform(value - (offset + secondLength));
                secondLength++;
            }
            parameterTypes[1] = Class.forName(new String(secondChars, 0, secondLength));

            // Decode the name of the third parameter type
            int seedBase = SeedHolder.getSeedInt();
            short thirdSeed = (short) (seedBase ^ 28357);
            int[] thirdChars = new int["".length()];
            cursor = new StringCursor("");
            int thirdLength = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int value = strategy.computeShift(ch);
                int offset = thirdSeed + thirdSeed + thirdLength;
                // Here the doubled seed plus the position is added to the shifted value instead.
                thirdChars[thirdLength] = strategy.transform(offset + value);
                thirdLength++;
            }
            parameterTypes[2] = Class.forName(new String(thirdChars, 0, thirdLength));

            Object[] arguments = new Object[]{code, message, detail};
            // getConstructor only finds a public constructor whose parameters match these three
            // types exactly; otherwise it throws NoSuchMethodException.
            Constructor<?> constructor = exceptionClass.getConstructor(parameterTypes);
            Object instance;

            try {
                constructor.setAccessible(true);
                instance = constructor.newInstance(arguments);
            } catch (InvocationTargetException e) {
                // An exception raised inside the constructor is unwrapped, so the caller sees that
                // cause rather than the reflection wrapper.
                throw sneakyThrow(e.getCause());
            }

            // The new instance is thrown, not returned. If it is not a FullAPICustomException, the
            // cast throws ClassCastException instead.
            throw (FullAPICustomException) instance;
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
