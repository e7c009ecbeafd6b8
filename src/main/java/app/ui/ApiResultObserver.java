/*
 * Handles the results and errors of an RxJava request for a FavoritePresenter, sending every
 * effect through that presenter's model, view30, callback and compositeDisposable. onNext picks a
 * reaction by the runtime type of each emission: it clears stored login info, then shows a message
 * or changes the view, and it always hides the progress bar. onError treats FullAPICustomException
 * apart from other errors. It reads a numeric code from the exception by reflection and uses it to
 * choose showError, showStatusMessage or a reported showMessage. Other throwables are only
 * reported. Both error paths then hide the progress bar and ask the presenter's callback to
 * refresh.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class ApiResultObserver implements Observer<Object> {
    /**
     * Every side effect of this observer goes through this presenter's fields, so they must be set
     * before the subscription emits.
     */
    final FavoritePresenter owner;

    ApiResultObserver(final FavoritePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Putting the subscription into the presenter's composite lets whatever clears that
        // composite also cancel this request, so later emissions stop reaching the view.
        owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(Object quickLogin) {
        // The type checks run in order and the first match wins. An emission of any other type
        // skips every branch and only reaches the hideProgressbar call at the end.
        if (quickLogin instanceof ApiResultModel) {
            // Login info is removed before the code is looked at, so it is cleared for every
            // result code, not only for failures.
            owner.model.deleteLoginInfo(((ApiResultModel) quickLogin).getLoginInfo());
            int code = ((ApiResultModel) quickLogin).getCode();
            // The suffix and the prefix are built at runtime from seed values XORed with
            // constants. They wrap the numeric code inside the title text, which reads title, then
            // prefix, then code, then suffix.
            String codeSuffix = BinaryUtils.decryptString("", (short) (MaskSeed.getSeedInt() ^ 0x7e59), (short) (MaskSeed.getSeedInt() ^ 0x5510));
            String codePrefix = TextDecoder.decodePair("", (short) (OffsetSeed.getSeedInt() ^ 0xffffa910), (short) (OffsetSeed.getSeedInt() ^ 0xffffe6ff));
            // Only code 2181 goes to showAlert. Any other code, for example 2180, goes to
            // showSnackbar with the same title text and message body.
            if (code == 2181) {
                owner.view30.showAlert(((ApiResultModel) quickLogin).getTitle() + codePrefix + ((ApiResultModel) quickLogin).getCode() + codeSuffix, ((ApiResultModel) quickLogin).getMessage());
            } else {
                owner.view30.showSnackbar(((ApiResultModel) quickLogin).getTitle() + codePrefix + ((ApiResultModel) quickLogin).getCode() + codeSuffix, ((ApiResultModel) quickLogin).getMessage());
            }
        } else if (quickLogin instanceof ApiResponseBody) {
            owner.model.deleteLoginInfo(((ApiResponseBody) quickLogin).getLoginInfo());
            // A successful body clears the form fields, and a failed one finishes the view. In
            // both cases the login info has already been removed.
            if (((ApiResponseBody) quickLogin).isSuccess()) {
                owner.view30.clearFields();
            } else {
                owner.view30.finish();
            }
        } else if (quickLogin instanceof LoginResponseHolder) {
            // A LoginResponseHolder goes straight to the view and leaves the model untouched.
            owner.view30.bindPresenter((LoginResponseHolder) quickLogin);
        }
        // This runs after every emission, including types that match no branch.
        owner.view30.hideProgressbar();
    }

    @Override
    public void onError(Throwable e) {
        // The whole handler sits inside one try block. Checked exceptions from reflection, such as
        // ClassNotFoundException, NoSuchMethodException and IllegalAccessException, and causes
        // unwrapped from InvocationTargetException can then leave onError, which declares no
        // checked exceptions, through rethrowUnchecked.
        try {
            final boolean fullApiExceptionn = e instanceof FullAPICustomException;

            // Argument handed to the error report, decoded at runtime.
            short reportKey = (short) (SeedHolder.getSeedInt() ^ 0x1360);
            // Each code point is turned into an index, shifted by twice the key plus its position,
            // and turned back. With key k, the character at position 2 moves by 2k + 2 and the one
            // at position 3 by 2k + 3.
            int[] reportChars = new int["".length()];
            CodePointIterator reportIterator = new CodePointIterator("");
            int reportLength = 0;
            while (reportIterator.hasNext()) {
                int codePoint = reportIterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toIndex(codePoint);
                reportChars[reportLength] = mapper.fromIndex(reportKey + reportKey + reportLength + value);
                reportLength++;
            }
            // reportArgument is built before the branch because both the general
            // FullAPICustomException path and the path for other throwables pass it to
            // invokeErrorReport.
            final String reportArgument = new String(reportChars, 0, reportLength);

            if (fullApiExceptionn) {
                FullAPICustomException fullAPICustomExceptionn = (FullAPICustomException) e;
                short classKey = (short) (SeedProviderE.getSeedInt() ^ 0xffffe3a9);
                // The class used for reflection is loaded by a name built at runtime. If no class
                // has that name, Class.forName throws, and the error leaves through
                // rethrowUnchecked, so the progress bar and refresh steps below do not run.
                Class<?> clazz = Class.forName(
                        BinaryUtils.decryptString("", classKey, (short) ~(SeedProviderE.getSeedInt() ^ 0x961))
                );

                // An empty parameter list and an empty argument array mean the method looked up
                // must take no arguments.
                Class<?>[] classes = new Class<?>[0];

                Object[] objects = new Object[0];

                // Method names are decoded at runtime.
                short codeNameKey = (short) (SeedProvider2.getSeedInt() ^ 0x7384);
                short codeNameStep = (short) (SeedProvider2.getSeedInt() ^ 0x3dd9);
                int[] codeNameChars = new int["".length()];
                CodePointIterator codeNameIterator = new CodePointIterator("");
                int codeNameLength = 0;
                // The shift for each character is TABLE[i % TABLE.length] XOR (2 * key + i *
                // step). The table repeats, so position TABLE.length uses entry 0 again, though
                // with a different i * step term.
                while (codeNameIterator.hasNext()) {
                    int codePoint = codeNameIterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toIndex(codePoint);
                    short tableKey = CharCodec.TABLE[codeNameLength % CharCodec.TABLE.length];
                    codeNameChars[codeNameLength] = mapper.fromIndex((tableKey ^ (codeNameKey + codeNameKey + codeNameLength * codeNameStep)) + value);
                    codeNameLength++;
                }
                // getMethod finds only public methods, inherited ones included. Method.invoke also
                // needs the exception to be an instance of the method's declaring class, or it
                // throws IllegalArgumentException.
                Method method = clazz.getMethod(new String(codeNameChars, 0, codeNameLength), classes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(fullAPICustomExceptionn, objects);
                } catch (InvocationTargetException invocationTargetException) {
                    // Throwing the cause instead of the wrapper means the caller sees the
                    // exception the accessor itself threw.
                    throw invocationTargetException.getCause();
                }
                // The reflected value must be an Integer. A null result fails when it is unboxed,
                // and any other type fails the cast.
                int integer = (Integer) result;

                // Code 2202 takes the short path at the end, which fetches one string and calls
                // showError. Every other code builds a title and a detail text.
                if (integer != 2202) {
                    // The suffix and the delimiter are built once here and shared by both branches
                    // below.
                    final String suffix = SeedProviderD.decryptString("", (short) (SeedProvider2.getSeedInt() ^ 0x545a), (short) (SeedProvider2.getSeedInt() ^ 0x6cb0));
                    final String delimiter = ArchiveScanner.decodeStringB("", (short) (BitMixer.getSeedInt() ^ 0xfffff3d2), (short) (BitMixer.getSeedInt() ^ 0xffff8e0b));

                    // Codes 2212, 2205 and 2206 go to showStatusMessage and are not reported. Any
                    // other code apart from 2202, for example 2210, is reported and then shown
                    // through showMessage.
                    if (integer != 2212 && integer != 2205 && integer != 2206) {
                        // The report is sent before any of the reflection below, so it has already
                        // gone out even if a later lookup or invoke throws.
                        FavoritePresenter.invokeErrorReport(owner, e, reportArgument);
                        StringBuilder builder = new StringBuilder();

                        Class<?> messageClass = Class.forName(ArchiveScanner.decodeStringC("", (short) (BitMixer.getSeedInt() ^ 0xffffdf14)));
                        short messageKey = (short) (OffsetSeed.getSeedInt() ^ 0xffff862e);
                        short messageOffset = (short) (OffsetSeed.getSeedInt() ^ 0xffffde60);
                        int[] messageChars = new int["".length()];
                        CodePointIterator messageIterator = new CodePointIterator("");
                        int messageLength = 0;
                        // The shift here is key + position + offset, so each character moves one
                        // step more than the one before it.
                        while (messageIterator.hasNext()) {
                            int codePoint = messageIterator.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int value = mapper.toIndex(codePoint);
                            messageChars[messageLength] = mapper.fromIndex(messageKey + messageLength + value + messageOffset);
                            messageLength++;
                        }
                        Method messageMethod = messageClass.getMethod(new String(messageChars, 0, messageLength), new Class<?>[0]);
                        Object message;
                        try {
                            messageMethod.setAccessible(true);
                            message = messageMethod.invoke(fullAPICustomExceptionn, new Object[0]);
                        } catch (InvocationTargetException invocationTargetException) {
                            throw invocationTargetException.getCause();
                        }
                        // append((String) null) writes the four letters "null", so a null message
                        // still yields text rather than an exception.
                        StringBuilder messageBuilder = builder.append((String) message).append(delimiter);

                        Class<?> codeClass = Class.forName(ArchiveScanner.decodeStringAlt("", (short) ~(BitMixer.getSeedInt() ^ 0x32b0), (short) (BitMixer.getSeedInt() ^ 0xffffae76)));
                        short codeKey = (short) (MaskSeed.getSeedInt() ^ 0x43cc);
                        int[] codeChars = new int["".length()];
                        CodePointIterator codeIterator = new CodePointIterator("");
                        int codeLength = 0;
                        // The shift is the key plus the character's position.
                        while (codeIterator.hasNext()) {
                            int codePoint = codeIterator.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            codeChars[codeLength] = mapper.fromIndex(codeKey + codeLength + mapper.toIndex(codePoint));
                            codeLength++;
                        }
                        Method codeMethod = codeClass.getMethod(new String(codeChars, 0, codeLength), new Class<?>[0]);
                        Object code;
                        try {
                            codeMethod.setAccessible(true);
                            code = codeMethod.invoke(fullAPICustomExceptionn, new Object[0]);
                        } catch (InvocationTargetException invocationTargetException) {
                            throw invocationTargetException.getCause();
                        }
                        // The text is message, then delimiter, then code, then suffix. For a
                        // message "M" and code 2210 it reads "M", the delimiter, "2210", then the
                        // suffix. The code must also be an Integer, or the cast fails.
                        String text = messageBuilder.append(((Integer) code).intValue()).append(suffix).toString();

                        short detailClassKey = (short) (SeedProvider2.getSeedInt() ^ 0x6d66);
                        short detailClassStep = (short) (SeedProvider2.getSeedInt() ^ 0x79f5);
                        int[] detailClassChars = new int["".length()];
                        CodePointIterator detailClassIterator = new CodePointIterator("");
                        int detailClassLength = 0;
                        while (detailClassIterator.hasNext()) {
                            int codePoint = detailClassIterator.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // Multiplication binds tighter than XOR, so each character is moved
                            // back by (i * step) XOR key, not by i * (step XOR key).
                            detailClassChars[detailClassLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (detailClassLength * detailClassStep ^ detailClassKey));
                            detailClassLength++;
                        }
                        Class<?> detailClass = Class.forName(new String(detailClassChars, 0, detailClassLength));
                        short detailKey = (short) (BitMixer.getSeedInt() ^ 0xffffea5c);
                        short detailOffset = (short) (BitMixer.getSeedInt() ^ 0xffffbf34);
                        int[] detailChars = new int["".length()];
                        CodePointIterator detailIterator = new CodePointIterator("");
                        int detailLength = 0;
                        while (detailIterator.hasNext()) {
                            int codePoint = detailIterator.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // Each character moves by key + position − offset.
                            detailChars[detailLength] = mapper.fromIndex(detailKey + detailLength + mapper.toIndex(codePoint) - detailOffset);
                            detailLength++;
                        }
                        Method detailMethod = detailClass.getMethod(new String(detailChars, 0, detailLength), new Class<?>[0]);
                        Object detail;
                        try {
                            detailMethod.setAccessible(true);
                            detail = detailMethod.invoke(fullAPICustomExceptionn, new Object[0]);
                        } catch (InvocationTargetException invocationTargetException) {
                            throw invocationTargetException.getCause();
                        }
                        // showMessage gets the text built above and the separate detail string
                        // read from the same exception.
                        owner.view30.showMessage(text, (String) detail);

                    } else {
                        // This branch has the same shape as the one above but uses other decoders
                        // and ends in showStatusMessage. It does not call invokeErrorReport.
                        StringBuilder builder = new StringBuilder();

                        Class<?> messageClass = Class.forName(SimpleDecoder.decode("", (short) ~(BitMixer.getSeedInt() ^ 0x22a4)));
                        short messageKey = (short) (SeedProvider2.getSeedInt() ^ 0x1686);
                        int[] messageChars = new int["".length()];
                        CodePointIterator messageIterator = new CodePointIterator("");
                        int messageLength = 0;
                        while (messageIterator.hasNext()) {
                            int codePoint = messageIterator.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int value = mapper.toIndex(codePoint);
                            short tableKey = CharCodec.TABLE[messageLength % CharCodec.TABLE.length];
                            // The term (key + i) is XORed with the cycling table entry and the
                            // result is subtracted from the index. The parentheses keep the
                            // addition ahead of the XOR.
                            messageChars[messageLength] = mapper.fromIndex(value - ((messageKey + messageLength) ^ tableKey));
                            messageLength++;
                        }
                        Method messageMethod = messageClass.getMethod(new String(messageChars, 0, messageLength), new Class<?>[0]);
                        Object message;
                        try {
                            messageMethod.setAccessible(true);
                            message = messageMethod.invoke(fullAPICustomExceptionn, new Object[0]);
                        } catch (InvocationTargetException invocationTargetException) {
                            throw invocationTargetException.getCause();
                        }
                        StringBuilder messageBuilder = builder.append((String) message).append(delimiter);

                        short codeClassKey = (short) (SeedHolder.getSeedInt() ^ 0x785);
                        int[] codeClassChars = new int["".length()];
                        CodePointIterator codeClassIterator = new CodePointIterator("");
                        int codeClassLength = 0;
                        while (codeClassIterator.hasNext()) {
                            int codePoint = codeClassIterator.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int value = mapper.toIndex(codePoint);
                            // Each character moves back by three times the key plus its position.
                            codeClassChars[codeClassLength] = mapper.fromIndex(value - (codeClassKey + codeClassKey + codeClassKey + codeClassLength));
                            codeClassLength++;
                        }
                        Class<?> codeClass = Class.forName(new String(codeClassChars, 0, codeClassLength));
                        short codeKey = (short) (SeedProvider2.getSeedInt() ^ 0x7c68);
                        int[] codeChars = new int["".length()];
                        CodePointIterator codeIterator = new CodePointIterator("");
                        int codeLength = 0;
                        while (codeIterator.hasNext()) {
                            int codePoint = codeIterator.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // Each character moves back by the key plus its position.
                            codeChars[codeLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (codeKey + codeLength));
                            codeLength++;
                        }
                        Method codeMethod = codeClass.getMethod(new String(codeChars, 0, codeLength), new Class<?>[0]);
                        Object code;
                        try {
                            codeMethod.setAccessible(true);
                            code = codeMethod.invoke(fullAPICustomExceptionn, new Object[0]);
                        } catch (InvocationTargetException invocationTargetException) {
                            throw invocationTargetException.getCause();
                        }
                        String text = messageBuilder.append(((Integer) code).intValue()).append(suffix).toString();

                        short detailClassKey = (short) (ShiftSeed.getSeedInt() ^ 0x4066);
                        int[] detailClassChars = new int["".length()];
                        CodePointIterator detailClassIterator = new CodePointIterator("");
                        int detailClassLength = 0;
                        while (detailClassIterator.hasNext()) {
                            int codePoint = detailClassIterator.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // Each character moves back by the key XOR its position.
                            detailClassChars[detailClassLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (detailClassKey ^ detailClassLength));
                            detailClassLength++;
                        }
                        Class<?> detailClass = Class.forName(new String(detailClassChars, 0, detailClassLength));
                        Method detailMethod = detailClass.getMethod(TextDecoder.decodeSingle("", (short) (SeedHolder.getSeedInt() ^ 0x17c4)), new Class<?>[0]);
                        Object detail;
                        try {
                            detailMethod.setAccessible(true);
                            detail = detailMethod.invoke(fullAPICustomExceptionn, new Object[0]);
                        } catch (InvocationTargetException invocationTargetException) {
                            throw invocationTargetException.getCause();
                        }
                        // The same text and detail layout as showMessage, sent to a separate view
                        // method.
                        owner.view30.showStatusMessage(text, (String) detail);
                    }

                } else {
                    // For code 2202, one string is fetched from the exception and shown through
                    // showError. Nothing is reported and no title is built.
                    Class<?> errorClass = Class.forName(CharCodec.decode("",
                            (short) (SeedProviderE.getSeedInt() ^ 0xffffa514)));
                    short errorKey = (short) ~(RandomSource2.getSeedInt() ^ 0x377f);
                    int[] errorChars = new int["".length()];
                    CodePointIterator errorIterator = new CodePointIterator("");
                    int errorLength = 0;
                    while (errorIterator.hasNext()) {
                        int codePoint = errorIterator.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.toIndex(codePoint);
                        // As for reportArgument, the shift is twice the key plus the position.
                        errorChars[errorLength] = mapper.fromIndex(errorKey + errorKey + errorLength + value);
                        errorLength++;
                    }
                    Method errorMethod = errorClass.getMethod(new String(errorChars, 0, errorLength), new Class<?>[0]);
                    Object errorText;
                    try {
                        errorMethod.setAccessible(true);
                        errorText = errorMethod.invoke(fullAPICustomExceptionn, new Object[0]);
                    } catch (InvocationTargetException invocationTargetException) {
                        throw invocationTargetException.getCause();
                    }
                    owner.view30.showError((String) errorText);
                }

            } else {
                // A throwable of any other type is only reported. No message method on the view is
                // called here.
                FavoritePresenter.invokeErrorReport(owner, e, reportArgument);
            }

            // These steps run only if nothing above threw. The progress bar is hidden and the
            // presenter's callback then triggers a refresh.
            owner.view30.hideProgressbar();
            owner.callback.onRefresh();
        } catch (Throwable throwable) {
            // The return value is never used, because rethrowUnchecked always throws. The throw
            // keyword here only lets the compiler treat this path as ending.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Completion needs no work, since onNext and onError already hide the progress bar.
     */
    @Override
    public void onComplete() {

    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generic types are erased, so the cast to T is not checked at runtime. The original
        // throwable leaves unchanged, whether it is checked or not.
        throw (T) thrown;
    }
}
