/*
 * Maps an API response to its data string inside an RxJava chain. A status code of 0 notifies the
 * owning TradePresenter and passes the data on. Any other code becomes a FullAPICustomException,
 * built by reflection from the status code, message and description, with the class and two
 * parameter types loaded by names decoded at runtime. Every throwable leaves apply through a
 * generic rethrow helper, so the stream's error path sees the original exception, not a wrapper.
 */
package app.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class ApiExceptionMapper implements io.reactivex.rxjava3.functions.Function<EncryptedApiResponse, String> {
        final TradePresenter owner;

        ApiExceptionMapper(final TradePresenter owner) {
            this.owner = owner;
        }

        @Override
        public String apply(EncryptedApiResponse encryptedApiResponse) throws Exception {
            try {
                // Code 0 is the only success value; the presenter is notified before the data is
                // returned, so that call happens before downstream operators see the data.
                if (encryptedApiResponse.getStatus().getCode() == 0){
                    TradePresenter.invokeOnPresenter(owner);
                    return encryptedApiResponse.getData();
                }else {
                    int errorCode = encryptedApiResponse.getStatus().getCode();
                    String errorTitle = encryptedApiResponse.getStatus().getMessage();
                    String errorMessage = encryptedApiResponse.getStatus().getDescription();

                    int classRandom = SecureRandomSource.nextInt2();
                    // (r | c) & (~r | ~c) equals r XOR c, so the key is a fresh random value XORed
                    // with a constant, cut to 16 bits by the cast.
                    short classKey = (short) ((classRandom | 0x6cd9) & (~classRandom | ~27865));
                    int stepRandom = SecureRandomSource.nextInt2();
                    short classStep = (short) (~31808 & stepRandom | ~stepRandom & 0x7c40);
                    int[] classNameChars = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classIndex = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        int value = mapper.toValue(codePoint);
                        int shift = classIndex * classStep;
                        // The subtracted term is classKey XOR (index * classStep), so the shift
                        // applied to each code point changes with its position.
                        classNameChars[classIndex] = mapper.fromValue(value - (~classKey & shift | ~shift & classKey));
                        classIndex++;
                    }
                    Class<?> exClass = Class.forName(new String(classNameChars, 0, classIndex));
                    Class<?>[] paramTypes = new Class[3];
                    paramTypes[0] = int.class;

                    short secondKey = (short) (BitMixer.getSeedInt() ^ 0xffffd6cb);
                    short secondOffset = (short) (BitMixer.getSeedInt() ^ 0xffffe0a8);
                    int[] secondTypeChars = new int["".length()];
                    CodePointReader secondReader = new CodePointReader("");
                    int secondIndex = 0;
                    while (secondReader.hasNext()) {
                        int codePoint = secondReader.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        // (a & b) + (a | b) equals a + b, e.g. (5 & 3) + (5 | 3) = 1 + 7 = 8, so
                        // each value is raised by secondKey + index and lowered by secondOffset.
                        secondTypeChars[secondIndex] = mapper.fromValue((secondKey & secondIndex) + (secondKey | secondIndex) + mapper.toValue(codePoint) - secondOffset);
                        secondIndex++;
                    }
                    paramTypes[1] = Class.forName(new String(secondTypeChars, 0, secondIndex));

                    int thirdSeed = SeedGenerator.getSeedInt();
                    short thirdKey = (short) (~10426 & thirdSeed | ~thirdSeed & 0x28ba);
                    int[] thirdTypeChars = new int["".length()];
                    CodePointReader thirdReader = new CodePointReader("");
                    int thirdIndex = 0;
                    while (thirdReader.hasNext()) {
                        int codePoint = thirdReader.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        int value = mapper.toValue(codePoint);
                        // Each code point is shifted by three times thirdKey plus its index.
                        thirdTypeChars[thirdIndex] = mapper.fromValue(thirdKey + thirdKey + thirdKey + thirdIndex + value);
                        thirdIndex++;
                    }
                    paramTypes[2] = Class.forName(new String(thirdTypeChars, 0, thirdIndex));

                    // getConstructor finds only public constructors and throws
                    // NoSuchMethodException if none takes these three types; args below must keep
                    // the same order.
                    Constructor<?> ctor = exClass.getConstructor(paramTypes);
                    Object[] args = {errorCode, errorTitle, errorMessage};
                    Object newInstance = null;
                    try {
                        ctor.setAccessible(true);
                        newInstance = ctor.newInstance(args);
                    } catch (InvocationTargetException ite) {
                        // Rethrows the constructor's own exception instead of the reflection
                        // wrapper.
                        throw ite.getCause();
                    }
                    FullAPICustomException fullAPICustomException = (FullAPICustomException) newInstance;
                    throw fullAPICustomException;
                }
            } catch (Throwable t) {
                // Also catches the exception thrown just above and every reflection failure,
                // rethrowing each unchanged.
                throw sneakyThrow2(t);
            }

        }

        private static RuntimeException sneakyThrow2(Throwable t) {
            return ApiExceptionMapper.throw00(t);
        }

        /**
         * T is erased at runtime, so the cast checks nothing and t is thrown as-is, while the
         * compiler treats the throw as unchecked.
         */
        private static <T extends Throwable> RuntimeException throw00(Throwable t) throws T {
            throw (T)t;
        }
    }
