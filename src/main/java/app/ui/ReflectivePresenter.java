/*
 * Presenter that, on construction, resolves a class by name and calls a static no-argument method
 * on it to obtain the TopUpRemoteService kept as delegate. onResult starts a stream from a single
 * value and forwards it to a source. It then parses the encrypted JSON reply, maps out error data
 * and then the model, moves delivery to the main thread, and hands the result to an observer that
 * also holds the callback model.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectivePresenter extends BaseRepayPresenter implements ResultListener {
    TopUpRemoteService delegate;

    public ReflectivePresenter(Refreshable4 mview) {
        super(mview);
        // Any lookup or invocation failure, the invoked method's own exception included, leaves
        // the constructor unchecked, so no presenter is created.
        try {
            // Decode the obfuscated class name
            short offset = (short) (RandomSource2.nextInt() ^ 0xfffff8c3);
            short key = (short) (RandomSource2.nextInt() ^ 0xffff8073);
            int[] nameChars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                // Each index is lowered by offset plus position, and then key is added back.
                int index = codec.toIndex(codePoint) - (offset + length);
                nameChars[length] = codec.fromIndex(index + key);
                length++;
            }
            Class<?> clazz = Class.forName(new String(nameChars, 0, length));
            Class<?>[] paramTypes = {};
            Object[] args = {};
            Method method = clazz.getDeclaredMethod(ArchiveScanner.decodeStringC("", (short) (BitMixer.getSeedInt() ^ 0xffffc82a)), paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            this.delegate = (TopUpRemoteService)result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Factory that simply calls the constructor, so it fails the same way when the lookup fails.
     */
    public static ReflectivePresenter create(final Refreshable4 loginView) {
        return new ReflectivePresenter(loginView);
    }

    @Override
    public void onResult(final ResultData callbackModel) {
        // The single 0 only triggers the chain; SourceForwarder turns it into the request
        // observable whose JSON is parsed next.
        Observable.just(Integer.valueOf(0)).flatMap(new SourceForwarder(this)).compose(this.jsonStringToType(EncryptedApiResponse.class)).map(new ErrorDataMapper(this)).map(new JsonModelMapper(this)).compose(this.ioToMainTransformer()).compose(this.mainErrorHandlingTransformer()).subscribe(new TopUpListObserver2(this, callbackModel));
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
