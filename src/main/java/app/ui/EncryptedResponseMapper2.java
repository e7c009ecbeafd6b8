/*
 * Maps an encrypted login API response to LoginTokenData inside an RxJava map step, or ends the
 * stream with an error. For status 0 the presenter turns the encrypted payload into JSON, and Gson
 * parses it into the returned token. For codes 2180 and 2181 the payload is also parsed, and the
 * session and remember-me state are written to the presenter's model. When registration is needed,
 * a checker is fetched through a reflective static factory and its check() is called. After that,
 * any nonzero code goes on to a reflectively built FullAPICustomException that carries the status
 * code, message and description, and that exception is thrown unchecked.
 */
package app.ui;

import com.google.gson.Gson;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

/**
 * Holds the presenter, whose model and input it uses, and a remember-me flag fixed at construction
 * that applies to every response this instance maps.
 */
class EncryptedResponseMapper2
        implements Function<EncryptedApiResponse, LoginTokenData> {


    final boolean isRemember;
    final LoginPresenter presenter;

    EncryptedResponseMapper2(final LoginPresenter loginPresenter, final boolean isRemember) {
        this.presenter = loginPresenter;
        this.isRemember = isRemember;
    }




    @Override
    public LoginTokenData apply(EncryptedApiResponse baseAPIEncryptedReturnedData)
            throws Exception {
        try {
            // Status 0 is the only path that returns a value. Nothing is saved to the model here;
            // the decrypted JSON is parsed and handed on.
            if (baseAPIEncryptedReturnedData.getStatus().getCode() == 0) {
                return new Gson().fromJson(presenter.invokeJsonObjectMethod(baseAPIEncryptedReturnedData.getEncryptedData()), LoginTokenData.class);
            }
            int code = baseAPIEncryptedReturnedData.getStatus().getCode();
            // Code 2180 honours the caller's remember-me flag. Credentials are stored from the
            // presenter's input and confirm text only when the flag is set; otherwise stored ones
            // are cleared.
            if (code == 2180) {
                LoginTokenData apiResponse2 =
                        new Gson().fromJson(presenter.invokeJsonObjectMethod(baseAPIEncryptedReturnedData.getEncryptedData()), LoginTokenData.class);
                presenter.model.saveSession(apiResponse2.getSession());
                presenter.model.setRemember(this.isRemember);
                if (this.isRemember) {
                    presenter.model.saveCredentials(presenter.inputText, LoginPresenter.getConfirmText(presenter));
                } else {
                    presenter.model.clearCredentials();
                }

                // The registration flag from the parsed token picks between the two model
                // callbacks, and only the required path runs the checker.
                if (apiResponse2.needsRegistration()) {
                    presenter.model.onRegistrationRequired();
                    // The checker instance comes from a static factory method looked up by reflection.
                    int classSeed = PrimarySeed.value();
                    // The key is the seed XOR 716 narrowed to short; the mask form works as XOR
                    // because 0x2cc is 716.
                    Class<?> checkerClass = Class.forName(StringDecoder.decode("", (short) (~716 & classSeed | ~classSeed & 0x2cc)));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    int methodSeed = PrimarySeed.value();
                    // (s|0x65cd)&(~s|~26061) equals s XOR 0x65cd, since 26061 is 0x65cd. The
                    // result keys the method-name loop below.
                    short methodKey = (short) ((methodSeed | 0x65cd) & (~methodSeed | ~26061));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toCode(codePoint);
                        short tableKey = KeyTable.VALUES[index % KeyTable.VALUES.length];
                        // Both bracketed terms reduce to methodKey, so shift is 2*methodKey+index;
                        // for example, key 3 at index 1 gives 7.
                        int shift = (methodKey & methodKey) + (methodKey | methodKey) + index;
                        // mask is tableKey XOR shift, and (mask&value)+(mask|value) equals
                        // mask+value. Each output code is therefore the input code plus a mask
                        // whose table entry cycles with the index.
                        int mask = (tableKey | shift) & (~tableKey | ~shift);
                        codes[index] = mapper.fromCode((mask & value) + (mask | value));
                        index++;
                    }
                    // The name must match a declared no-argument method; otherwise
                    // getDeclaredMethod throws NoSuchMethodException, which the outer catch passes
                    // on.
                    Method factoryMethod = checkerClass.getDeclaredMethod(new String(codes, 0, index), parameterTypes);
                    Object checker;
                    try {
                        factoryMethod.setAccessible(true);
                        // Invoking with a null receiver works only for a static method. Errors
                        // thrown inside it arrive wrapped in InvocationTargetException, so the
                        // catch rethrows the factory's own exception.
                        checker = factoryMethod.invoke(null, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ((ConnectivityChecker) checker).check();
                } else {
                    presenter.model.onRegistrationNotRequired();
                }
            } else if (code == 2181) {
                LoginTokenData apiResponse22 =
                        new Gson().fromJson(presenter.invokeJsonObjectMethod(baseAPIEncryptedReturnedData.getEncryptedData()), LoginTokenData.class);
                presenter.model.saveSession(apiResponse22.getSession());
                // Code 2181 ignores the constructor flag: it always turns remember-me off and
                // clears saved credentials.
                presenter.model.setRemember(false);
                presenter.model.clearCredentials();
                if (apiResponse22.needsRegistration()) {
                    presenter.model.onRegistrationRequired();
                    // Each code point is shifted down by 2*classKey+index; for example, key 5 at
                    // index 2 subtracts 12.
                    short classKey = (short) (PrimarySeed.value() ^ 0x36e9);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codes[index] = mapper.fromCode(mapper.toCode(codePoint) - (classKey + classKey + index));
                        // Bitwise increment of index
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    Class<?> checkerClass = Class.forName(new String(codes, 0, index));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    // The method-name key is AuxiliarySeed XOR 0xffffb038, narrowed to short.
                    Method factoryMethod = checkerClass.getDeclaredMethod(StringDecoder.decodeWithOffset("", (short) (AuxiliarySeed.value() ^ 0xffffb038)), parameterTypes);
                    Object checker;
                    try {
                        factoryMethod.setAccessible(true);
                        checker = factoryMethod.invoke(null, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ((ConnectivityChecker) checker).check();
                } else {
                    presenter.model.onRegistrationNotRequired();
                }
            }
            // Control reaches here for every nonzero status, including after the 2180 and 2181
            // branches finish. The status message and description become constructor arguments.
            String message = baseAPIEncryptedReturnedData.getStatus().getMessage();
            String description = baseAPIEncryptedReturnedData.getStatus().getDescription();
            int classSeed = SecondarySeed.value();
            // baseKey is the complement of seed XOR 0x675a, because ~-26459 is 0x675a. stepKey
            // comes from a separate seed read XORed with 0xffffbb78.
            short baseKey = (short) (~-26459 & classSeed | ~classSeed & ~0x675a);
            short stepKey = (short) (SecondarySeed.value() ^ 0xffffbb78);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classIndex = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toCode(codePoint);
                short tableKey = KeyTable.VALUES[classIndex % KeyTable.VALUES.length];
                // offset becomes classIndex*stepKey+baseKey, with the addition done through
                // carries; for example, step 4 and base 10 at index 3 give 22.
                int offset = classIndex * stepKey;
                // Bitwise addition of baseKey to offset
                int carry = baseKey;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                // The amount subtracted is offset XOR the table entry for this index.
                classCodes[classIndex] = mapper.fromCode(value - (~offset & tableKey | ~tableKey & offset));
                classIndex++;
            }
            Class<?> exceptionClass = Class.forName(new String(classCodes, 0, classIndex));
            // The types must line up in order with constructorArguments: an int code, then types
            // that accept the message and description strings. getConstructor looks up public
            // constructors only.
            Class[] constructorTypes = new Class[3];
            constructorTypes[0] = int.class;
            int firstSeed = SecondarySeed.value();
            int secondSeed = SecondarySeed.value();
            // Each key here comes from its own seed read, masked against a fixed constant with the
            // same XOR and complement forms used above.
            constructorTypes[1] = Class.forName(KeyedDecoder.decode("",
                    (short) (~-14219 & firstSeed | ~firstSeed & ~0x378a), (short) ((secondSeed | 0xffff84e3) & (~secondSeed | ~-31517))));
            int thirdSeed = TertiarySeed.value();
            int fourthSeed = TertiarySeed.value();
            constructorTypes[2] = Class.forName(PairedDecoder.decode("",
                    (short) ((thirdSeed | 0xffffa793) & (~thirdSeed | ~-22637)), (short) (~-13083 & fourthSeed | ~fourthSeed & ~0x331a)));
            Object[] constructorArguments = {code, message, description};
            Constructor<?> constructor = exceptionClass.getConstructor(constructorTypes);
            Object exception;
            try {
                constructor.setAccessible(true);
                exception = constructor.newInstance(constructorArguments);
            } catch (InvocationTargetException e) {
                // Unwrapping lets an exception thrown by the constructor itself propagate instead
                // of the reflective wrapper.
                throw e.getCause();
            }
            // The cast only checks the type. The throw lands in the catch below, which rethrows
            // the same object.
            throw (FullAPICustomException) exception;
        } catch (Throwable thrown) {
            // Every throwable, checked or not and including the one just built, is rethrown as-is,
            // so Rx sees the original type rather than a wrapper.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at runtime, so the original object is thrown. The
        // RuntimeException return type only lets callers write throw rethrow(...); no value is
        // ever returned.
        throw (T) thrown;
    }
}
