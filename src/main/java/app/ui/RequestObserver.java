/*
 * Turns the outcome of a presenter request into calls on the owning presenter's view. onSubscribe
 * hands the subscription to the presenter's compositeDisposable, and onNext branches on the
 * runtime type of the result. onError formats API exceptions into a toast or an error dialog and
 * reports most of them. Error values are read from the exception by reflection, using class and
 * member names built at run time, and checked failures from that are thrown on unchecked. onNext
 * and onError hide the progress bar when they finish without throwing.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class RequestObserver implements Observer<Object> {
    /**
     * Presenter whose view, model and disposables this observer uses.
     */
    final FavoritePresenter owner;

    RequestObserver(final FavoritePresenter this$0){
        this.owner = this$0;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding the subscription to the presenter's compositeDisposable lets it be disposed
        // together with the presenter's other subscriptions.
        owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(Object quickLogin) {
        // Three result kinds are handled; a value of any other type only hides the progress bar.
        if(quickLogin instanceof ApiResultModel) {
            // Stored login info is deleted from the model before the result is shown.
            owner.model.deleteLoginInfo(((ApiResultModel) quickLogin).getLoginInfo());
            int error = ((ApiResultModel)quickLogin).getCode();
            // The text reads message, separator, code, suffix: a message M with code 2181 becomes
            // M + separator + 2181 + suffix.
            String suffix = ArchiveScanner.decodeMasked("", (short) (SeededRandom.nextInt() ^ 0xffff8b26));
            String separator = ZipUtil.decodeString("", (short) (SeededRandom.nextInt() ^ 0xffffcdc8), (short) (SeededRandom.nextInt() ^ 0xffffecef));
            // Code 2181 is shown as an alert and every other code as a snackbar, each with the
            // detail as its second text.
            if (error == 2181) {
                owner.view30.showAlert(((ApiResultModel)quickLogin).getMessage()
                        + separator + ((ApiResultModel)quickLogin).getCode()
                        + suffix, ((ApiResultModel)quickLogin).getDetail());
            } else {
                owner.view30.showSnackbar(((ApiResultModel)quickLogin).getMessage()
                        + separator + ((ApiResultModel)quickLogin).getCode()
                        + suffix, ((ApiResultModel)quickLogin).getDetail());
            }
        }else if(quickLogin instanceof ApiResponseBody) {
            owner.model.deleteLoginInfo(((ApiResponseBody)quickLogin).getLoginInfo());
            // A successful body clears the view's fields; a failed one closes the screen.
            if(((ApiResponseBody)quickLogin).isSuccessful()){
                owner.view30.clearFields();
            }else {
                owner.view30.closeScreen();
            }
        }else if (quickLogin instanceof LoginResponseHolder){
            // A login response goes to the view as it is, and stored login info is left untouched.
            owner.view30.bindPresenter((LoginResponseHolder) quickLogin);
        }
        // Reached for every value that gets this far, including types that match no branch.
        owner.view30.hideProgressbar();
    }

    @Override
    public void onError(Throwable e) {
        try {
            // Only FullAPICustomException is shown to the user; any other throwable is only
            // reported.
            boolean isApiException = e instanceof FullAPICustomException;
            String reportTag = ZipUtil.decodeString("", (short) (SeedSource.getSeedInt() ^ 0x2147), (short) (SeedSource.getSeedInt() ^ 0x1605));
            if (isApiException) {
                FullAPICustomException exception = (FullAPICustomException) e;
                // the error code, message and detail are read reflectively from the exception
                short classKey = (short) (SeedSource.getSeedInt() ^ 0x198a);
                // Each name loop builds a string from a cursor's code points, sending each one
                // through the strategy chosen for it along with the key and its position.
                short classStep = (short) (SeedSource.getSeedInt() ^ 0x2c46);
                int[] classCodes = new int["".length()];
                StringCursor classCursor = new StringCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int ch = classCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    classCodes[classLength] = strategy.transform((classLength * classStep ^ classKey) + strategy.computeShift(ch));
                    classLength++;
                }
                // Class.forName and getMethod throw checked exceptions when a name does not
                // resolve; these reach the outer catch.
                Class<?> exceptionClass = Class.forName(new String(classCodes, 0, classLength));
                Method codeGetter = exceptionClass.getMethod(SystemUtils.decodeWithMask("", (short) (SeedProvider.getSeedInt() ^ 0xffffdde2)), new Class[0]);
                Object codeValue;
                try {
                    // setAccessible lets the getter be invoked even when it is not public.
                    codeGetter.setAccessible(true);
                    codeValue = codeGetter.invoke(exception, new Object[0]);
                } catch (InvocationTargetException invocationError) {
                    // Unwraps the reflective wrapper, so the outer catch rethrows the getter's own
                    // exception.
                    throw invocationError.getCause();
                }
                // The unboxing expects an Integer; a null result throws here.
                int errorCode = (Integer) codeValue;

                // Suffix and separator are built once and used by both branches below.
                short suffixKey = (short) (SeedGenerator.getSeedInt() ^ 0xffff919a);
                short suffixStep = (short) (SeedGenerator.getSeedInt() ^ 0xffffe7b4);
                int[] suffixCodes = new int["".length()];
                StringCursor suffixCursor = new StringCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    int shift = strategy.computeShift(ch);
                    suffixCodes[suffixLength] = strategy.transform(shift - (suffixKey ^ (suffixLength * suffixStep)));
                    suffixLength++;
                }
                String suffix = new String(suffixCodes, 0, suffixLength);

                short separatorKey = (short) (SeedHolder.getSeedInt() ^ 0x4172);
                short separatorOffset = (short) (SeedHolder.getSeedInt() ^ 0xccf);
                int[] separatorCodes = new int["".length()];
                StringCursor separatorCursor = new StringCursor("");
                int separatorLength = 0;
                while (separatorCursor.hasNext()) {
                    int ch = separatorCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    int shift = strategy.computeShift(ch);
                    separatorCodes[separatorLength] = strategy.transform(separatorKey + separatorLength + shift - separatorOffset);
                    separatorLength++;
                }
                String separator = new String(separatorCodes, 0, separatorLength);

                // Codes 2205 and 2206 skip the error report and show a dialog; every other code is
                // reported first and then shown as a toast.
                if (errorCode != 2205 && errorCode != 2206) {
                    FavoritePresenter.invokeErrorReport(owner, e, reportTag);
                    AccountView2 view = owner.view30;
                    StringBuilder builder = new StringBuilder();
                    // The message text is read from the exception, and the separator, the integer
                    // status and the suffix are then appended to it.
                    Class<?> messageClass = Class.forName(TextCodec.decodeWithSeed("", (short) (BinaryUtils.getSeedInt() ^ 0x4f84)));
                    Method messageGetter = messageClass.getMethod(CharDecoder.decode("", (short) (SeedCounter.getSeedInt() ^ 0x461)), new Class[0]);
                    Object messageValue;
                    try {
                        messageGetter.setAccessible(true);
                        messageValue = messageGetter.invoke(exception, new Object[0]);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getCause();
                    }
                    builder.append((String) messageValue).append(separator);

                    Class<?> statusClass = Class.forName(StringDecoder.decodeWithTable("", (short) (BinaryUtils.getSeedInt() ^ 0x6d1a)));
                    short statusKey = (short) (SeededRandom.nextInt() ^ 0xffff8fb4);
                    int[] statusCodes = new int["".length()];
                    StringCursor statusCursor = new StringCursor("");
                    int statusLength = 0;
                    while (statusCursor.hasNext()) {
                        int ch = statusCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(ch);
                        int shift = strategy.computeShift(ch);
                        statusCodes[statusLength] = strategy.transform(shift - (statusKey + statusLength));
                        statusLength++;
                    }
                    Method statusGetter = statusClass.getMethod(new String(statusCodes, 0, statusLength), new Class[0]);
                    Object statusValue;
                    try {
                        statusGetter.setAccessible(true);
                        statusValue = statusGetter.invoke(exception, new Object[0]);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getCause();
                    }
                    // Example: message M with status 500 gives M + separator + 500 + suffix.
                    String message = builder.append(((Integer) statusValue).intValue()).append(suffix).toString();

                    short detailClassKey = (short) (SeedGenerator.getSeedInt() ^ 0xffffb17c);
                    int[] detailClassCodes = new int["".length()];
                    StringCursor detailClassCursor = new StringCursor("");
                    int detailClassLength = 0;
                    while (detailClassCursor.hasNext()) {
                        int ch = detailClassCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(ch);
                        detailClassCodes[detailClassLength] = strategy.transform(strategy.computeShift(ch) - (detailClassKey ^ detailClassLength));
                        detailClassLength++;
                    }
                    // The detail string is read the same way and passed as the second argument.
                    Class<?> detailClass = Class.forName(new String(detailClassCodes, 0, detailClassLength));
                    short detailKey = (short) (SeededRandom.nextInt() ^ 0xffffe260);
                    int[] detailCodes = new int["".length()];
                    StringCursor detailCursor = new StringCursor("");
                    int detailLength = 0;
                    while (detailCursor.hasNext()) {
                        int ch = detailCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(ch);
                        int shift = strategy.computeShift(ch);
                        short tableValue = StringDecoder.decodeTable[detailLength % StringDecoder.decodeTable.length];
                        int doubledKey = detailKey + detailKey;
                        detailCodes[detailLength] = strategy.transform(((doubledKey + detailLength) ^ tableValue) + shift);
                        detailLength++;
                    }
                    Method detailGetter = detailClass.getMethod(new String(detailCodes, 0, detailLength), new Class[0]);
                    Object detailValue;
                    try {
                        detailGetter.setAccessible(true);
                        detailValue = detailGetter.invoke(exception, new Object[0]);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getCause();
                    }
                    view.showToast(message, (String) detailValue);
                } else {
                    // Builds the same message layout as the other branch, using differently
                    // assembled names, but reports nothing.
                    AccountView2 view = owner.view30;
                    StringBuilder builder = new StringBuilder();
                    short messageClassKey = (short) (SeedHolder.getSeedInt() ^ 0x7319);
                    int[] messageClassCodes = new int["".length()];
                    StringCursor messageClassCursor = new StringCursor("");
                    int messageClassLength = 0;
                    while (messageClassCursor.hasNext()) {
                        int ch = messageClassCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(ch);
                        int shift = strategy.computeShift(ch);
                        int doubledKey = messageClassKey + messageClassKey;
                        messageClassCodes[messageClassLength] = strategy.transform(shift - (doubledKey + messageClassLength));
                        messageClassLength++;
                    }
                    Class<?> messageClass = Class.forName(new String(messageClassCodes, 0, messageClassLength));
                    Method messageGetter = messageClass.getMethod(TextCodec.decodeWithKey("", (short) (SeedGenerator.getSeedInt() ^ 0xffffa5d1)), new Class[0]);
                    Object messageValue;
                    try {
                        messageGetter.setAccessible(true);
                        messageValue = messageGetter.invoke(exception, new Object[0]);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getCause();
                    }
                    builder.append((String) messageValue).append(separator);

                    Class<?> statusClass = Class.forName(ShiftDecoder.decode("",
                            (short) (SeedHolder.getSeedInt() ^ 0x365), (short) (SeedHolder.getSeedInt() ^ 0x7970)));
                    Method statusGetter = statusClass.getMethod(SystemUtils.decodeWithShifts("", (short) (SeedHolder.getSeedInt() ^ 0x5836),
                            (short) (SeedHolder.getSeedInt() ^ 0x6d9e)), new Class[0]);
                    Object statusValue;
                    try {
                        statusGetter.setAccessible(true);
                        statusValue = statusGetter.invoke(exception, new Object[0]);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getCause();
                    }
                    String message = builder.append(((Integer) statusValue).intValue()).append(suffix).toString();

                    Class<?> detailClass = Class.forName(KeyDecoder.decode("",
                            (short) (SeedCounter.getSeedInt() ^ 0x7d46), (short) (SeedCounter.getSeedInt() ^ 0x276d)));
                    Method detailGetter = detailClass.getMethod(ArchiveScanner.decodeMaskedPair("", (short) (SeedSource.getSeedInt() ^ 0x22ae),
                            (short) (SeedSource.getSeedInt() ^ 0x19a8)), new Class[0]);
                    Object detailValue;
                    try {
                        detailGetter.setAccessible(true);
                        detailValue = detailGetter.invoke(exception, new Object[0]);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getCause();
                    }
                    // A dialog here, unlike the toast used for reported codes.
                    view.showErrorDialog(message, (String) detailValue);
                }
            } else {
                // Non-API errors are reported only; no message is shown.
                FavoritePresenter.invokeErrorReport(owner, e, reportTag);
            }
            // Skipped when anything above throws, so a failed lookup leaves the progress bar
            // showing.
            owner.view30.hideProgressbar();
        } catch (Throwable thrown) {
            // Checked exceptions from reflection or from the unwrapped getters leave onError
            // unchecked, since Observer.onError declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onComplete() {}

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast goes unchecked and the
        // original throwable, checked or not, is thrown unchanged; the return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
