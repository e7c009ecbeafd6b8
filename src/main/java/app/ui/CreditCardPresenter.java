/*
 * Presenter that gets a card switch repository once, in its constructor, by calling a static
 * no-argument factory through reflection, and then runs two Rx requests: loading credit card info
 * and changing a card transaction switch. Each request starts from one dummy emission and
 * flat-maps it into a call built by a helper object that receives this presenter. It then parses
 * an EncryptedApiResponse, maps API errors, parses the body and applies the base class's thread
 * and error transformers before an observer wraps the caller's callback. Both requests depend on
 * the constructor having set the repository.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.creditcard.creditcardframe.creditCardInfo.data.CardTransactionSwitch;

public class CreditCardPresenter extends BaseRepayPresenter implements CardTransactionCallback {

    /**
     * Set only by the constructor and exposed to package helpers through getService.
     */
    private CardSwitchRepository service;

    public static CreditCardPresenter create(Refreshable4 view) {
        return new CreditCardPresenter(view);
    }

    public CreditCardPresenter(Refreshable4 view) {
        super(view);
        try {
            // The service comes from a static factory whose class and method names are stored encoded.
            int classSeed = CipherSeed.value();
            int classSeed2 = CipherSeed.value();
            // The factory class name is decoded from stored text with two keys, each made by
            // XOR-ing a seed value with a constant.
            Class<?> factoryClass = Class.forName(StringDecoder.decode("", (short) (classSeed ^ 0x1970),
                    (short) (classSeed2 ^ 0x5e0f)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            // The method name is rebuilt one code point at a time: CharCodec turns each code point
            // into a code, adds nameKey XOR (index times nameStep) and turns the sum back into a
            // code point.
            short nameKey = (short) (MaskSeed.value() ^ 0xffffbf0f);
            short nameStep = (short) (MaskSeed.value() ^ 0xffffe0e9);
            int[] nameChars = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                nameChars[nameLength] = codec.fromCode((nameKey ^ (nameLength * nameStep)) + code);
                nameLength++;
            }
            // The empty parameterTypes array selects the declared overload that takes no
            // parameters.
            Method factoryMethod = factoryClass.getDeclaredMethod(new String(nameChars, 0, nameLength), parameterTypes);
            Object result;
            try {
                // setAccessible allows a non-public factory to be called, and the null receiver
                // works because the method is static.
                factoryMethod.setAccessible(true);
                result = factoryMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping means callers see the factory's own exception rather than
                // InvocationTargetException.
                throw e.getCause();
            }
            // A result that is not a CardSwitchRepository fails here with ClassCastException,
            // which the outer catch passes on unchanged.
            service = (CardSwitchRepository) result;
        } catch (Throwable thrown) {
            // rethrow lets checked reflection exceptions leave the constructor without being
            // declared or wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onTransactionResult(DataCallback requestCreditCardCallBack) {
        requestCreditCardInfo(requestCreditCardCallBack);
    }

    @Override
    public void requestCardTransaction(String cardNumber, CardTransactionSwitch cardTransactionSwitch, boolean status, ResultCallback12 requestCardTransactionSwitchSettingCallBack) {
        // The flatMap function gets the card number, the switch object and the requested status,
        // and the final observer receives the same switch object along with the callback.
        Observable.just(Integer.valueOf(0))
                .flatMap(new CardSwitchFunction(this, cardNumber, cardTransactionSwitch, status))
                .compose(jsonStringToType(EncryptedApiResponse.class))
                .map(new FullApiExceptionMapper(this))
                .map(new JsonResponseParser2(this))
                .compose(ioToMainTransformer())
                .compose(mainErrorHandlingTransformer())
                .subscribe(new CardTransactionSwitchObserver(this, requestCardTransactionSwitchSettingCallBack, cardTransactionSwitch));
    }

    private void requestCreditCardInfo(DataCallback requestCreditCardCallBack) {
        // Same chain shape as requestCardTransaction, but a different source, error mapper, parser
        // and observer.
        Observable.just(Integer.valueOf(0))
                .flatMap(new PageSourceMapper(this))
                .compose(jsonStringToType(EncryptedApiResponse.class))
                .map(new ApiErrorMapper11(this))
                .map(new JsonBodyParser(this))
                .compose(ioToMainTransformer())
                .compose(mainErrorHandlingTransformer())
                .subscribe(new CreditCardInfoObserver(this, requestCreditCardCallBack));
    }

    /**
     * Package-level accessor for helper classes that have no direct access to the private field.
     */
    static CardSwitchRepository getService(CreditCardPresenter presenter) {
        return presenter.service;
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown as it is. The RuntimeException
     * return type lets callers write throw rethrow(...) so the compiler treats that path as
     * ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
