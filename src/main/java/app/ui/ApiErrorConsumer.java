/*
 * Handles errors for an RxJava stream by turning a FullAPICustomException into a dialog on the
 * owning BasePresenter. It reads the exception's result code up to three times. Each read goes
 * through a getter whose class and method names are rebuilt at run time from keyed character
 * transforms and invoked by reflection. Code 2000 shows the error-message dialog, 2001 the
 * need-update dialog and 2902 the token-timeout dialog. Any other code, and any throwable of
 * another type, produces no dialog. Reflection and getter failures are rethrown unchecked.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

/**
 * Holds the presenter whose static dialog helpers receive each handled exception.
 */
class ApiErrorConsumer implements Consumer<Throwable> {
    final BasePresenter outer;

    ApiErrorConsumer(final BasePresenter outer) {
        this.outer = outer;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        try {
            if (e instanceof FullAPICustomException) {
                FullAPICustomException fullAPICustomException = (FullAPICustomException) e;
                // the code getters are looked up by reflection from encoded names
                short firstKey = (short) (SecureRandomSource.nextInt2() ^ 0x508a);
                short firstStep = (short) (SecureRandomSource.nextInt2() ^ 0x6f28);
                int[] firstClassChars = new int["".length()];
                StringCursor firstCursor = new StringCursor("");
                int firstLength = 0;
                // Characters are rebuilt one at a time: StringCursor yields each code,
                // CodeStrategy.forCode picks a strategy for it, and computeShift and transform map
                // it through the mask.
                while (firstCursor.hasNext()) {
                    int code = firstCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(code);
                    int shift = strategy.computeShift(code);
                    // The mask changes with position: position n uses (n * firstStep) XOR
                    // firstKey, and this is added to the strategy's shift before transform.
                    int mask = (firstLength * firstStep) ^ firstKey;
                    firstClassChars[firstLength] = strategy.transform(mask + shift);
                    firstLength++;
                }
                // If the rebuilt name does not resolve, ClassNotFoundException is thrown, and that
                // checked exception leaves through sneakyThrow.
                Class<?> firstClass = Class.forName(new String(firstClassChars, 0, firstLength));
                Class[] firstParameterTypes = new Class[0];
                Object[] firstArguments = new Object[0];
                int firstSeed = RandomSource2.nextInt();
                // getMethod finds only public methods, inherited ones included; the name comes
                // from KeyedStringDecoder with a key from RandomSource2.
                Method firstGetter = firstClass.getMethod(KeyedStringDecoder.decode("", (short) (firstSeed ^ 0xffffaaa5)), firstParameterTypes);
                Object firstCode;
                try {
                    firstGetter.setAccessible(true);
                    firstCode = firstGetter.invoke(fullAPICustomException, firstArguments);
                } catch (InvocationTargetException invocationException) {
                    // Unwrapping InvocationTargetException lets the getter's own exception, not
                    // the reflection wrapper, reach the caller.
                    throw invocationException.getCause();
                }
                // The result is cast to Integer and unboxed, so a getter returning another type or
                // null fails here with ClassCastException or NullPointerException.
                if (((Integer) firstCode).intValue() == 2000) {
                    BasePresenter.callShowErrorMessageDialog(outer, fullAPICustomException);
                } else {
                    // The second read resolves its class through PairedStringDecoder and its
                    // getter through KeyedStringDecoder.decodeWithPair, with keys from SeedSource
                    // and RandomSource2.
                    short secondKey = (short) (SeedSource.nextSeed() ^ 0x66e5);
                    int secondSeed = SeedSource.nextSeed();
                    Class<?> secondClass = Class.forName(PairedStringDecoder.decode("", secondKey, (short) (secondSeed ^ 0x6e74)));
                    Class[] secondParameterTypes = new Class[0];
                    Object[] secondArguments = new Object[0];
                    Method secondGetter = secondClass.getMethod(KeyedStringDecoder.decodeWithPair("", (short) (RandomSource2.nextInt() ^ 0xffff98e7),
                            (short) (RandomSource2.nextInt() ^ 0xffffb4e1)), secondParameterTypes);
                    Object secondCode;
                    try {
                        secondGetter.setAccessible(true);
                        secondCode = secondGetter.invoke(fullAPICustomException, secondArguments);
                    } catch (InvocationTargetException invocationException) {
                        throw invocationException.getCause();
                    }
                    // 2001 leads to the need-update dialog; any other value falls through to the
                    // third read.
                    if (((Integer) secondCode).intValue() == 2001) {
                        BasePresenter.callShowNeedUpdateDialog(outer, fullAPICustomException);
                    } else {
                        short thirdKey = (short) (SecureRandomSource.nextInt2() ^ 0xb64);
                        int[] thirdClassChars = new int["".length()];
                        StringCursor thirdCursor = new StringCursor("");
                        int thirdLength = 0;
                        while (thirdCursor.hasNext()) {
                            int code = thirdCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            int shift = strategy.computeShift(code);
                            // Here each character uses 3 * thirdKey + position + shift; for
                            // example, with thirdKey 2, position 1 adds 7 before the shift is
                            // applied.
                            thirdClassChars[thirdLength] = strategy.transform(3 * thirdKey + thirdLength + shift);
                            thirdLength++;
                        }
                        Class<?> thirdClass = Class.forName(new String(thirdClassChars, 0, thirdLength));
                        Class[] thirdParameterTypes = new Class[0];
                        Object[] thirdArguments = new Object[0];
                        short nameKey = (short) (SecureRandomSource.nextInt2() ^ 0x30b8);
                        int[] nameChars = new int["".length()];
                        StringCursor nameCursor = new StringCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasNext()) {
                            int code = nameCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            // The method name mixes in KeyTable.entries cyclically: position n
                            // subtracts entries[n % entries.length] XOR (nameKey + n) from the
                            // shift, so with a 4-entry table position 5 reuses entries[1].
                            nameChars[nameLength] = strategy.transform(strategy.computeShift(code)
                                    - (KeyTable.entries[nameLength % KeyTable.entries.length] ^ (nameKey + nameLength)));
                            nameLength++;
                        }
                        Method thirdGetter = thirdClass.getMethod(new String(nameChars, 0, nameLength), thirdParameterTypes);
                        Object thirdCode;
                        try {
                            thirdGetter.setAccessible(true);
                            thirdCode = thirdGetter.invoke(fullAPICustomException, thirdArguments);
                        } catch (InvocationTargetException invocationException) {
                            throw invocationException.getCause();
                        }
                        // Only 2902 shows the token-timeout dialog, built from the two
                        // token_timeout string resources; other codes end here with nothing shown.
                        if (((Integer) thirdCode).intValue() == 2902) {
                            BasePresenter.callShowTokenInvalidDialog(outer, R.string.token_timeout_title, R.string.token_timeout_content);
                        }
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, is rethrown as is without being wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
