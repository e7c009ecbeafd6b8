/*
 * Receives the app-open response for SecurityCheckPresenter and turns it into shared feature flags
 * and launch steps. onSubscribe hands its Disposable to the presenter's composite so the presenter
 * can cancel the request. onNext, when the response has data with a pop-up list, copies function
 * statuses into MainApplication's shared map and flags, runs a static hook found by reflection and
 * shows pop-ups if there are any; then, unless a step threw, it finishes the security check and
 * continues launch. onError logs the failure and continues launch unless it is a
 * FullAPICustomException whose response code is 2001. Throwables inside either handler are
 * rethrown unchecked.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class ResponseObserver4 implements Observer<AppResponse> {
    /**
     * Presenter supplying the disposable container and the view; getView is called afresh at each
     * step rather than cached.
     */
    final SecurityCheckPresenter owner;

    ResponseObserver4(final SecurityCheckPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding to the composite lets the presenter dispose this subscription together with its
        // others.
        owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(AppResponse openappResponse) {
        try {
            // A missing response, data or pop-up list skips the flag updates and the hook, but the
            // check is still finished and launch continues.
            if (openappResponse != null && openappResponse.getData() != null && openappResponse.getData().getPopUpList() != null) {
                // This static flag on StringTable4 is overwritten from isSystemDirect on every
                // qualifying response.
                StringTable4.useObfuscatedStrings = openappResponse.getData().isSystemDirect();
                // Clearing first means a function absent from this response loses any status
                // stored from an earlier one.
                MainApplication.replacements.clear();
                openappResponse.getData().getFunctionStatusList().forEach(function -> {
                    // For a repeated function name, put keeps the status of its last occurrence in
                    // the list.
                    MainApplication.replacements.put(function.getFunctionName(), function.getFunctionStatus());
                });
                // active is true only when all three named statuses are 0, with a missing name
                // counting as 0; statuses 0, 0 and 1 give false.
                MainApplication.active = MainApplication.replacements.getOrDefault(AppResponse.FunctionStatus.BakongToWallet.getName(), 0) == 0
                        && MainApplication.replacements.getOrDefault(AppResponse.FunctionStatus.BakongToLocalBank.getName(), 0) == 0
                        && MainApplication.replacements.getOrDefault(AppResponse.FunctionStatus.TrueMoneyWallet.getName(), 0) == 0;
                // debugMode is true when the HomeLoan status is 0 or absent.
                MainApplication.debugMode = MainApplication.replacements.getOrDefault(AppResponse.FunctionStatus.HomeLoan.getName(), 0) == 0;

                // calls a static no-argument method looked up by reflection
                short classKey = (short) (ShiftSource.nextShift() ^ 0xFFFFF800);
                int[] classChars = new int["".length()];
                CharCursor classCursor = new CharCursor("");
                int i = 0;
                while (classCursor.hasNext()) {
                    int code = classCursor.next();
                    CodeStrategy type = CodeStrategy.forCode(code);
                    int shift = type.computeShift(code);
                    int doubled = classKey + classKey;
                    // doubled plus classKey is three times the key, so each character adds three
                    // times the key, the index and the shift.
                    classChars[i] = type.transform(doubled + classKey + i + shift);
                    i++;
                }
                Class<?> target = Class.forName(new String(classChars, 0, i));
                Class<?>[] sig = new Class<?>[0];
                Object[] args = new Object[0];
                short methodKey = (short) (BiasSource.nextBias() ^ 0x6981);
                int[] methodChars = new int["".length()];
                CharCursor methodCursor = new CharCursor("");
                int j = 0;
                while (methodCursor.hasNext()) {
                    int code = methodCursor.next();
                    CodeStrategy type = CodeStrategy.forCode(code);
                    int shift = type.computeShift(code);
                    short k3 = StringDecoder.decodeTable[j % StringDecoder.decodeTable.length];
                    int k = methodKey + j;
                    // The method name subtracts the table entry XORed with key plus index from the
                    // shift, unlike the additive class-name loop above.
                    methodChars[j] = type.transform(shift - (k3 ^ k));
                    j++;
                }
                // The hook runs before pop-ups are shown, so a failure here also prevents the
                // pop-ups and the launch calls.
                Method hook = target.getDeclaredMethod(new String(methodChars, 0, j), sig);
                try {
                    hook.setAccessible(true);
                    hook.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                // An empty pop-up list skips handleOpenAppResponse, but launch still continues
                // below.
                if (openappResponse.getData().getPopUpList().size() > 0) {
                    SecurityCheckPresenter.getView(owner).handleOpenAppResponse(openappResponse);
                }
            }
            // finishSecurityCheck comes before continueLaunch here and in every error path that
            // continues.
            SecurityCheckPresenter.getView(owner).finishSecurityCheck();
            SecurityCheckPresenter.getView(owner).continueLaunch();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            short tagOffset = (short) (SecureRandomSource.nextInt2() ^ 0xB53);
            short tagShift = (short) (SecureRandomSource.nextInt2() ^ 0x1FBB);
            int[] tagChars = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int i = 0;
            while (tagCursor.hasNext()) {
                int code = tagCursor.next();
                CodeStrategy type = CodeStrategy.forCode(code);
                // The tag key adds an offset, the index and the shift, and a second key is added
                // in the next step.
                int k = tagOffset + i + type.computeShift(code);
                tagChars[i] = type.transform(k + tagShift);
                i++;
            }
            DebugLog.log(new String(tagChars, 0, i), e.toString());

            short prefixOffset = (short) (MaskSource.nextMask() ^ 0x3144);
            short prefixStep = (short) (MaskSource.nextMask() ^ 0x3671);
            int[] prefixChars = new int["".length()];
            CharCursor prefixCursor = new CharCursor("");
            int j = 0;
            while (prefixCursor.hasNext()) {
                int code = prefixCursor.next();
                CodeStrategy type = CodeStrategy.forCode(code);
                int shift = type.computeShift(code);
                // The step times the index is XORed with the offset, so the key changes with each
                // character.
                int k = (j * prefixStep) ^ prefixOffset;
                prefixChars[j] = type.transform(k + shift);
                j++;
            }
            String prefix = new String(prefixChars, 0, j);
            // StringBuilder.append writes a null message as the text null, so building this log
            // line does not fail when getMessage returns null.
            String message = new StringBuilder(prefix).append(e.getMessage()).toString();

            short messageTagKey = (short) (SaltSource.nextSalt() ^ 0xFFFF8B06);
            int[] messageTagChars = new int["".length()];
            CharCursor messageTagCursor = new CharCursor("");
            int n = 0;
            while (messageTagCursor.hasNext()) {
                int code = messageTagCursor.next();
                CodeStrategy type = CodeStrategy.forCode(code);
                int shift = type.computeShift(code);
                int k = messageTagKey + n;
                messageTagChars[n] = type.transform(k + shift);
                n++;
            }
            DebugLog.log(new String(messageTagChars, 0, n), message);

            // Only this exception type can stop launch from continuing; any other error hides the
            // progress bar and moves on.
            if (e instanceof FullAPICustomException) {
                FullAPICustomException customException = (FullAPICustomException) e;
                // reads the response code of the exception by reflection
                short classOffset = (short) (MaskSource.nextMask() ^ 0x291C);
                short classStep = (short) (MaskSource.nextMask() ^ 0x4BEA);
                int[] classChars = new int["".length()];
                CharCursor classCursor = new CharCursor("");
                int m = 0;
                while (classCursor.hasNext()) {
                    int code = classCursor.next();
                    CodeStrategy type = CodeStrategy.forCode(code);
                    int shift = type.computeShift(code);
                    int k = m * classStep;
                    // The class name subtracts the offset XORed with the step times the index from
                    // each shift.
                    classChars[m] = type.transform(shift - (classOffset ^ k));
                    m++;
                }
                Class<?> target = Class.forName(new String(classChars, 0, m));
                Class<?>[] sig = new Class<?>[0];
                Object[] args = new Object[0];
                short getterOffset = (short) (ShiftSource.nextShift() ^ 0xFFFF9DEC);
                short getterBias = (short) (ShiftSource.nextShift() ^ 0xFFFFE263);
                int[] getterChars = new int["".length()];
                CharCursor getterCursor = new CharCursor("");
                int p = 0;
                while (getterCursor.hasNext()) {
                    int code = getterCursor.next();
                    CodeStrategy type = CodeStrategy.forCode(code);
                    int shift = type.computeShift(code);
                    int k = getterOffset + p;
                    getterChars[p] = type.transform(k + shift - getterBias);
                    p++;
                }
                // getMethod, unlike getDeclaredMethod, also finds inherited methods but only
                // public ones.
                Method getter = target.getMethod(new String(getterChars, 0, p), sig);
                Object responseCode;
                try {
                    getter.setAccessible(true);
                    responseCode = getter.invoke(customException, args);
                } catch (InvocationTargetException e2) {
                    throw e2.getCause();
                }
                // The getter result is cast to Integer; code 2001 makes no view calls, leaving the
                // progress bar shown, while any other code continues as for a plain error.
                if (((Integer) responseCode).intValue() != 2001) {
                    SecurityCheckPresenter.getView(owner).hideProgressbar();
                    SecurityCheckPresenter.getView(owner).finishSecurityCheck();
                    SecurityCheckPresenter.getView(owner).continueLaunch();
                }
            } else {
                SecurityCheckPresenter.getView(owner).hideProgressbar();
                SecurityCheckPresenter.getView(owner).finishSecurityCheck();
                SecurityCheckPresenter.getView(owner).continueLaunch();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onComplete() {
        // onComplete makes no view calls; it logs one decoded string as both tag and message.
        int key = OffsetSource.nextOffset();
        String tag = StorageLocator.decodeStringA("", (short) (key ^ 0xFFFFD2C1));
        DebugLog.log(tag, tag);
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
