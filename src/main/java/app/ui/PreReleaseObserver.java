/*
 * Receives the result of a pre-release amount request for one fixed-deposit entry and reports it
 * to the presenter's view. The subscription is added to the presenter's compositeDisposable. A
 * value is shown through showReleaseAmount and then hideProgressbar. An error either sends the
 * user to login with a token-timeout dialog or shows the same entry with an amount of -1. The
 * login path is taken only for a FullAPICustomException on which a no-argument method, looked up
 * by reflection, returns 2902.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.FixedData;
import kh.com.ucb.ebank.mobilebanking.fixed.data.PreReleaseAmount;
import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class PreReleaseObserver implements Observer<PreReleaseAmount> {
    /**
     * Provides both the disposable container and the view that every callback reports to.
     */
    final FixedDepositPresenter2 presenter;
    /**
     * The deposit the amount belongs to; it is passed back to the view with each result.
     */
    final FixedData fixedData;

    PreReleaseObserver(final FixedDepositPresenter2 presenter, final FixedData fixedData) {
        this.presenter = presenter;
        this.fixedData = fixedData;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding d lets the presenter dispose this request together with its other subscriptions.
        this.presenter.compositeDisposable.add(d);
    }

    @Override
    public void onNext(PreReleaseAmount preReleaseAmount) {
        this.presenter.view.showReleaseAmount(
                this.fixedData, preReleaseAmount);
        this.presenter.view.hideProgressbar();
    }

    @Override
    public void onError(Throwable e) {
        try {
            // Only this exception type is checked for the special return value; any other error
            // goes straight to the -1 fallback.
            if (e instanceof FullAPICustomException) {
                FullAPICustomException exception = (FullAPICustomException) e;
                // The class and the method to call are resolved from encoded names at run time.
                short classKey = (short) (SeedSource.getSeed() ^ 0xf24);
                int classSeed = SeedSource.getSeed();
                short classStep = (short) (~24218 & classSeed | ~classSeed & 0x5e9a);
                int[] classNameChars = new int[""
                        .length()];
                CodePointReader classNameReader = new CodePointReader("");
                int classNameLength = 0;
                // Each code point is mapped to an index by its CharMapper, lowered by the KEYS
                // entry XOR (position × classStep + classKey), and mapped back. Here (a & b) + (a
                // | b) equals a + b, and (a | b) & (~a | ~b) equals a ^ b.
                while (classNameReader.hasNext()) {
                    int codePoint = classNameReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int index = mapper.toIndex(codePoint);
                    short keyPart = KeyTable.KEYS[classNameLength % KeyTable.KEYS.length];
                    int offset = classNameLength * classStep;
                    int mask = (offset & classKey) + (offset | classKey);
                    classNameChars[classNameLength] = mapper.fromIndex(index - ((keyPart | mask) & (~keyPart | ~mask)));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = classNameLength ^ carry;
                        carry = (classNameLength & carry) << 1;
                        classNameLength = sum;
                    }
                }
                // Class.forName throws ClassNotFoundException if the built name matches no
                // loadable class, and that exception ends in the outer catch.
                Class<?> exceptionClass = Class.forName(new String(classNameChars, 0, classNameLength));
                Class[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                int methodSeed = SecureRandomSource.nextInt2();
                short methodKey = (short) (~28679 & methodSeed | ~methodSeed & 0x7007);
                short methodStep = (short) (SecureRandomSource.nextInt2() ^ 0x31a7);
                int[] methodNameChars = new int["".length()];
                CodePointReader methodNameReader = new CodePointReader("");
                int methodNameLength = 0;
                // The inner carry loop adds methodKey to itself, so each index is raised by the
                // KEYS entry XOR (2 × methodKey + position × methodStep), the mirror of the
                // class-name step.
                while (methodNameReader.hasNext()) {
                    int codePoint = methodNameReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int index = mapper.toIndex(codePoint);
                    short keyPart = KeyTable.KEYS[methodNameLength % KeyTable.KEYS.length];
                    int doubledKey = methodKey;
                    int carry = methodKey;
                    while (carry != 0) {
                        int sum = doubledKey ^ carry;
                        carry = (doubledKey & carry) << 1;
                        doubledKey = sum;
                    }
                    int offset = doubledKey + methodNameLength * methodStep;
                    int mask = (keyPart | offset) & (~keyPart | ~offset);
                    methodNameChars[methodNameLength] = mapper.fromIndex((mask & index) + (mask | index));
                    methodNameLength++;
                }
                // getMethod finds only public methods, and the empty parameter array selects the
                // one with no arguments.
                Method method = exceptionClass.getMethod(new String(methodNameChars, 0, methodNameLength), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(exception, arguments);
                } catch (InvocationTargetException invocationException) {
                    // Unwraps the exception thrown inside the method so that exception, not the
                    // reflective wrapper, propagates.
                    throw invocationException.getCause();
                }
                // The result is cast to Integer, so a null or non-Integer return raises an
                // exception that leaves onError through the outer catch.
                if (((Integer) result).intValue() == 2902) {
                    presenter.view
                            .gotoLoginActivityAndShowTokenInvalidDialog(R.string.token_timeout_title,
                                    R.string.token_timeout_content);
                    return;
                }
            }
            // Fallback for any other error: the view gets the same entry with -1 as its amount,
            // and the progress bar is hidden as on success.
            final PreReleaseAmount preReleaseAmount = new PreReleaseAmount();
            preReleaseAmount.setPreReleaseAmount(BigDecimal.valueOf(-1));
            presenter.view.showReleaseAmount(this.fixedData, preReleaseAmount);
            presenter.view.hideProgressbar();
        } catch (final Throwable tr) {
            // Rethrows any failure unchanged, including checked reflection exceptions, without
            // wrapping it.
            throw rethrowUnchecked(tr);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public void onComplete() {

    }
}
