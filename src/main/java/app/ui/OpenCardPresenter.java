/*
 * Repayment presenter that activates a card. Its constructor gets a CardSwitchRepository from a
 * no-argument static factory found by reflection, and it fails with the factory's own exception if
 * lookup or the call fails. onSelectionChanged runs one request chain: it maps the card data to a
 * request, parses the JSON as EncryptedApiResponse, transforms it, switches threads, applies
 * shared error handling and reports to an ActivateObserver holding the caller's callback.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class OpenCardPresenter extends BaseRepayPresenter implements SelectionListener6 {
    private CardSwitchRepository service;

    public static OpenCardPresenter create(Refreshable4 view) {
        return new OpenCardPresenter(view);
    }

    public OpenCardPresenter(Refreshable4 repayment_view) {
        super(repayment_view);
        // The service is obtained from a static factory resolved by reflection with encoded names
        try {
            Class<?> factoryClass = Class.forName(StringDecoder.decode("", (short) (SeedSource.nextInt() ^ 0x6597)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            short shift = (short) (SeedSource.nextInt() ^ 0x7006);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Each method name code point is shifted down by shift plus its position.
                codePoints[index] = codec.encode(codec.decode(codePoint) - (shift + index));
                index++;
            }
            Method factoryMethod = factoryClass.getDeclaredMethod(new String(codePoints, 0, index), parameterTypes);
            Object result;
            try {
                factoryMethod.setAccessible(true);
                // A null receiver works because the factory is static; the empty argument array
                // matches the empty parameter types.
                result = factoryMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            this.service = (CardSwitchRepository) result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onSelectionChanged(CardDetails2 openCardData, ChangeNotifier iGetOpenCardCallBack) {
        // Error handling is composed after the thread transformer, so failures from every earlier
        // step reach it before the observer.
        Observable.just(openCardData).flatMap(new OpenCardRequestMapper(this)).compose(jsonStringToType(EncryptedApiResponse.class)).map(new ReflectiveExceptionFactory(this)).compose(this.ioToMainTransformer()).compose(this.mainErrorHandlingTransformer()).subscribe(new ActivateObserver(this, iGetOpenCardCallBack));
    }

    /**
     * Static accessor that gives classes in this package the private service.
     */
    static CardSwitchRepository getService(OpenCardPresenter presenter) {
        return presenter.service;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
