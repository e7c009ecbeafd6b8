/*
 * Presenter whose constructor gets its AccountApiClient2 by calling a static no-argument method
 * looked up by reflection. For a SpecifyAccType, onAccountTypeSpecified runs one RxJava chain per
 * call and delivers the outcome to a FilterAccountObserver with the given view. Instances come
 * only from create, because the constructor is private, and other classes in the package reach the
 * model through the static getModel.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.data.SpecifyAccType;

public class FilterAccountPresenter extends BaseRepayPresenter implements AccountTypeListener {
    private AccountApiClient2 model;

    /**
     * Static accessor so other classes in the package that hold this presenter can reach the
     * private model.
     */
    static AccountApiClient2 getModel(FilterAccountPresenter filterAccountPresenter) {
        return filterAccountPresenter.model;
    }

    private FilterAccountPresenter(Refreshable4 refreshable4) {
        super(refreshable4);
        try {
            // Obtain the model from a reflectively resolved static factory
            short key = (short) (RandomSource2.nextInt() ^ 0xffffe5b9);
            int seed = RandomSource2.nextInt();
            short step = (short) (seed ^ -2908);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                short shift = StringDecoder.KEYS[length % StringDecoder.KEYS.length];
                // Each output code point is the input's mapped value shifted by a term built from
                // key, step, the index and a repeating entry of StringDecoder.KEYS; the resulting
                // string is the class name.
                codePoints[length] = mapper.fromValue(((key + key + length * step) ^ shift) + value);
                length++;
            }
            Class<?> modelClass = Class.forName(new String(codePoints, 0, length));
            short methodKey = (short) (SeedHolder.getSeedInt() ^ 0x31dd);
            int seed2 = SeedHolder.getSeedInt();
            Method method = modelClass.getDeclaredMethod(CertificateLoader.decryptString("", methodKey, (short) (seed2 ^ 28797)), new Class[0]);
            Object result;
            try {
                method.setAccessible(true);
                // A null receiver requires the method to be static, and the result must be an
                // AccountApiClient2 or the cast below throws.
                result = method.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                // Unwrapping rethrows the factory's own exception instead of the reflection
                // wrapper.
                throw e.getCause();
            }
            this.model = (AccountApiClient2) result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static FilterAccountPresenter create(Refreshable4 refreshable4) {
        return new FilterAccountPresenter(refreshable4);
    }

    @Override // app.ui.AccountTypeListener
    public void onAccountTypeSpecified(SpecifyAccType specifyAccType, TransferView8 transferView8) {
        // Observable.just(0) only triggers the flatMap. The stages run in the order written, each
        // taking the previous stage's output, and the same presenter is passed to every mapper and
        // to the observer.
        Observable.just(0).flatMap(new SpecifyAccTypeMapper(this, specifyAccType)).compose(jsonStringToType(EncryptedApiResponse.class)).map(new EncryptedErrorMapper4(this)).map(new JsonDecoder(this)).compose(ioToMainTransformer()).compose(mainErrorHandlingTransformer()).subscribe(new FilterAccountObserver(this, specifyAccType, transferView8));
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
