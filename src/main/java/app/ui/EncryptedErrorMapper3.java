/*
 * RxJava mapping step that turns an EncryptedApiResponse into its data string or into a thrown
 * exception. A header error code of zero notifies the owning ApiClient through notifyEmpty and
 * passes getData() on. Any other code builds an exception reflectively, using a class name and
 * constructor parameter types decoded at run time. That exception is filled with the header's
 * code, key and message and thrown as a FullAPICustomException.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class EncryptedErrorMapper3 implements Function<EncryptedApiResponse, String> {
    final ApiClient owner;

    EncryptedErrorMapper3(final ApiClient owner) {
        this.owner = owner;
    }

    @Override
    public String apply(EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
        try {
            // Zero is the only success code, and notifyEmpty runs before the data is returned.
            if (baseAPIEncryptedReturnedData.getHeader().getErrorCode() == 0L) {
                ApiClient.notifyEmpty(this.owner);
                return baseAPIEncryptedReturnedData.getData();
            } else {
                // The three header fields become the constructor arguments in the order code, key,
                // message.
                int errorCode = baseAPIEncryptedReturnedData.getHeader().getErrorCode();
                String errorKey = baseAPIEncryptedReturnedData.getHeader().getErrorKey();
                String errorMessage = baseAPIEncryptedReturnedData.getHeader().getErrorMessage();
                // Each class-name character is transform(shift + (table entry XOR (2*exceptionKey
                // + index))). The table index wraps by modulo, so names longer than the table
                // reuse its entries.
                short exceptionKey = (short) (RandomSource3.nextInt3() ^ 0xffff9655);
                int[] exceptionName = new int["".length()];
                StringCursor exceptionCursor = new StringCursor("");
                int exceptionLength = 0;
                while (exceptionCursor.hasNext()) {
                    int code = exceptionCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(code);
                    int shift = strategy.computeShift(code);
                    exceptionName[exceptionLength] = strategy.transform((StringDecoder.decodeTable[exceptionLength % StringDecoder.decodeTable.length] ^ exceptionKey + exceptionKey + exceptionLength) + shift);
                    exceptionLength++;
                }
                Class<?> exceptionClass = Class.forName(new String(exceptionName, 0, exceptionLength));
                // The constructor must take exactly (int, the type decoded next, the type decoded
                // below). getConstructor finds public constructors only, otherwise
                // NoSuchMethodException propagates.
                Class[] parameterTypes = new Class[3];
                parameterTypes[0] = int.class;
                int seed = SeedGenerator.getSeedInt();
                parameterTypes[1] = Class.forName(StringDecoder.decryptThird("", (short) ((seed | 0x463d) & (~seed | ~17981))));
                int seed2 = RandomSource2.nextInt();
                short typeKey = (short) ((seed2 | 0xffffc680) & (~seed2 | ~-14720));
                int[] typeName = new int["".length()];
                StringCursor typeCursor = new StringCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int code = typeCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(code);
                    int shift = strategy.computeShift(code);
                    // The offset for each type-name character is twice typeKey plus its index.
                    int doubled = typeKey + typeKey;
                    int offset = doubled + typeLength;
                    typeName[typeLength] = strategy.transform(offset + shift);
                    typeLength++;
                }
                parameterTypes[2] = Class.forName(new String(typeName, 0, typeLength));
                // errorCode is boxed to Integer here, and reflection unboxes it for the int
                // parameter.
                Object[] args = {errorCode, errorKey, errorMessage};
                Constructor<?> constructor = exceptionClass.getConstructor(parameterTypes);
                Object exception;
                try {
                    constructor.setAccessible(true);
                    exception = constructor.newInstance(args);
                } catch (InvocationTargetException e) {
                    // An exception thrown by the constructor itself replaces the one being built.
                    throw e.getCause();
                }
                // The cast makes a built object that is not a FullAPICustomException fail with
                // ClassCastException instead.
                throw (FullAPICustomException) exception;
            }
        } catch (Throwable t) {
            // The throwable passes on unchanged, so RxJava receives the custom exception as the
            // stream error.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
