/*
 * Maps an encrypted API response to its error detail inside an RxJava pipeline. A code of zero
 * passes the error detail object through as the result, and any other code becomes a thrown
 * exception. The exception class and the types of its second and third constructor parameters are
 * resolved by name at run time from strings decoded character by character. A public
 * three-argument constructor taking the code, message and description is then invoked
 * reflectively. Every throwable raised along the way, checked or not, leaves apply unwrapped
 * through sneakyThrow.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class ApiErrorMapper14 implements Function<EncryptedApiResponse, ApiError> {
    final ApiClient owner;

    ApiErrorMapper14(final ApiClient owner) {
        this.owner = owner;
    }

    @Override
    public ApiError apply(EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
        try {
            // Zero means success: the ApiError itself is emitted downstream, and none of the
            // reflective steps below run.
            if (baseAPIEncryptedReturnedData.getErrorDetail().getCode() == 0) {
                return baseAPIEncryptedReturnedData.getErrorDetail();
            }

            int code = baseAPIEncryptedReturnedData.getErrorDetail().getCode();
            String message = baseAPIEncryptedReturnedData.getErrorDetail().getMessage();
            String description = baseAPIEncryptedReturnedData.getErrorDetail().getDescription();

            // Exception class name
            int classSeed = KeySeed.nextInt();
            // The class-name key and offset are computed from fresh seed values on every call.
            // Each character's code is lowered by the key plus its position, then raised by the
            // offset.
            short classKey = (short) ((classSeed | 0xffffec83) & (~classSeed | ~-4989));
            int offsetSeed = KeySeed.nextInt();
            short classOffset = (short) (~-12269 & offsetSeed | ~offsetSeed & ~0x2fec);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classIndex = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                classCodes[classIndex] = codec.fromCode(codec.toCode(codePoint) - (classKey + classIndex) + classOffset);
                classIndex++;
            }
            // The decoded name must name a loadable class. Otherwise Class.forName throws
            // ClassNotFoundException, which reaches the subscriber unchanged through the outer
            // catch.
            Class<?> exceptionClass = Class.forName(new String(classCodes, 0, classIndex));

            // The first parameter is the primitive int, matching the boxed code in args; the other
            // two types are resolved by name below.
            Class[] parameterTypes = new Class[3];
            parameterTypes[0] = int.class;

            int secondSeed = SeedProvider.nextInt();
            short secondKey = (short) ((secondSeed | 0xffff88a4) & (~secondSeed | ~-30556));
            int[] secondCodes = new int["".length()];
            CodePointReader secondReader = new CodePointReader("");
            int secondIndex = 0;
            while (secondReader.hasNext()) {
                int codePoint = secondReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // For the second type name, each character's code is raised by the key XORed with
                // its position.
                secondCodes[secondIndex] = codec.fromCode((secondKey ^ secondIndex) + codec.toCode(codePoint));
                secondIndex++;
            }
            parameterTypes[1] = Class.forName(new String(secondCodes, 0, secondIndex));

            int thirdSeed = SeedProvider2.nextInt();
            short thirdKey = (short) ((thirdSeed | 0x4cb9) & (~thirdSeed | ~19641));
            short thirdOffset = (short) (SeedProvider2.nextInt() ^ 0x64d7);
            int[] thirdCodes = new int["".length()];
            CodePointReader thirdReader = new CodePointReader("");
            int thirdIndex = 0;
            while (thirdReader.hasNext()) {
                int codePoint = thirdReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // For the third type name, each character's code is raised by the key, its
                // position and the offset together.
                thirdCodes[thirdIndex] = codec.fromCode(thirdKey + thirdIndex + codec.toCode(codePoint) + thirdOffset);
                thirdIndex++;
            }
            parameterTypes[2] = Class.forName(new String(thirdCodes, 0, thirdIndex));

            // The order must match parameterTypes; the boxed Integer is unboxed by reflection for
            // the int parameter.
            Object[] args = {code, message, description};
            // getConstructor sees only public constructors and throws NoSuchMethodException if
            // none has this exact signature.
            Constructor<?> constructor = exceptionClass.getConstructor(parameterTypes);
            Object exception;
            try {
                constructor.setAccessible(true);
                exception = constructor.newInstance(args);
            } catch (InvocationTargetException e) {
                // Rethrowing the cause surfaces the constructor's own exception instead of the
                // reflective wrapper.
                throw e.getCause();
            }
            // The instance is thrown as FullAPICustomException. If the resolved class is not that
            // type, a ClassCastException is thrown instead.
            throw (FullAPICustomException) exception;
        } catch (Throwable thrown) {
            // Rethrows any throwable with its original type and no wrapping, so onError handlers
            // can match on it.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
