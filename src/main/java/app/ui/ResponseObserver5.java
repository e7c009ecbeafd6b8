/*
 * Observes an Rx stream of AccountsResponse for an ApiClient and reports the outcome to a
 * ReadableCallback. Subscriptions go into the client's disposable container. Errors clear the
 * client's loading flag and go to callback.onError, and completion only clears the flag. Each
 * onNext value is first passed to a public method, found by reflection from encoded names and
 * invoked on the client. Then a public no-argument getter, also found by reflection, is invoked on
 * the client, and its result, not the raw emission, goes to callback.onSuccess.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ResponseObserver5 implements Observer<AccountsResponse> {
    /**
     * Both fields are set once by the constructor; the client is the receiver of both reflective
     * calls.
     */
    final ApiClient this$0;
    final ReadableCallback val$callback;

    ResponseObserver5(final ApiClient this$0, final ReadableCallback val$callback) {
        this.this$0 = this$0;
        this.val$callback = val$callback;
    }

    @Override
    public void onComplete() {
        // On a successful stream, onComplete is the only place that clears the loading flag;
        // onNext leaves it unchanged.
        ApiClient.setLoading(this.this$0, false);
    }

    @Override
    public void onError(final Throwable t) {
        ApiClient.setLoading(this.this$0, false);
        // The flag is cleared before the callback runs, so the callback sees a client that is no
        // longer loading.
        this.val$callback.onError(t);
    }

    @Override
    public void onSubscribe(final Disposable disposable) {
        // Storing the Disposable in the client's container lets the client cancel this request
        // along with its other subscriptions.
        ApiClient.getDisposables(this.this$0).add(disposable);
    }

    @Override
    public void onNext(final AccountsResponse accountsResponse) {
        try {
            final ApiClient client = this.this$0;

            // decode the name of the class that handles the response
            short classKey = (short) (RandomSource1.nextInt() ^ 0xffffdc17);
            int[] classChars = new int["".length()];
            CodePointCursor classCursor = new CodePointCursor("");
            int classLength = 0;
            while (classCursor.hasMore()) {
                int codePoint = classCursor.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Each code point is shifted by the class key added twice plus its index.
                classChars[classLength] = codec.toCodePoint(classKey + classKey + classLength + value);
                classLength++;
            }
            Class<?> handlerClass = Class.forName(new String(classChars, 0, classLength));

            // decode the parameter type of the handler method
            Class<?>[] handlerParams = new Class[1];
            short paramKey = (short) (RandomSource3.nextInt() ^ 0x6cd2);
            short paramStep = (short) (RandomSource3.nextInt() ^ 0x6401);
            int[] paramChars = new int["".length()];
            CodePointCursor paramCursor = new CodePointCursor("");
            int paramLength = 0;
            while (paramCursor.hasMore()) {
                int codePoint = paramCursor.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                paramChars[paramLength] = codec.toCodePoint(codec.toValue(codePoint)
                        - (KeyTable.KEYS[paramLength % KeyTable.KEYS.length] ^ (paramLength * paramStep + paramKey)));
                paramLength++;
            }
            handlerParams[0] = Class.forName(new String(paramChars, 0, paramLength));
            Object[] handlerArgs = {accountsResponse};

            // decode the handler method name
            int nameSeed = RandomSource4.nextInt();
            short nameKey = (short) ~(nameSeed ^ 0x72be);
            short nameStep = (short) (RandomSource4.nextInt() ^ 0xffffd749);
            int[] nameChars = new int["".length()];
            CodePointCursor nameCursor = new CodePointCursor("");
            int nameLength = 0;
            while (nameCursor.hasMore()) {
                int codePoint = nameCursor.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int mask = KeyTable.KEYS[nameLength % KeyTable.KEYS.length] ^ (nameKey + nameKey + nameLength * nameStep);
                nameChars[nameLength] = codec.toCodePoint(mask + value);
                nameLength++;
            }
            // getMethod finds only public methods, inherited ones included, unlike the
            // getDeclaredMethod lookups elsewhere.
            Method handler = handlerClass.getMethod(new String(nameChars, 0, nameLength), handlerParams);
            try {
                handler.setAccessible(true);
                // The handler runs on the client instance with the response as its one argument;
                // if it throws, the getter and onSuccess are skipped.
                handler.invoke(client, handlerArgs);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }

            final ReadableCallback val$callback = this.val$callback;
            final ApiClient source = this.this$0;

            // decode the name of the class holding the result getter
            short resultClassKey = (short) (RandomSource2.nextInt() ^ 0xffffe9f9);
            short resultClassStep = (short) (RandomSource2.nextInt() ^ 0xffffba59);
            int[] resultClassChars = new int["".length()];
            CodePointCursor resultClassCursor = new CodePointCursor("");
            int resultClassLength = 0;
            while (resultClassCursor.hasMore()) {
                int codePoint = resultClassCursor.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                resultClassChars[resultClassLength] = codec.toCodePoint(value - (resultClassKey + resultClassLength) - resultClassStep);
                resultClassLength++;
            }
            Class<?> resultClass = Class.forName(new String(resultClassChars, 0, resultClassLength));
            Class<?>[] getterParams = new Class[0];
            Object[] getterArgs = new Object[0];

            // decode the result getter name
            short getterKey = (short) (RandomSource3.nextInt() ^ 0x822);
            short getterStep = (short) (RandomSource3.nextInt() ^ 0x725f);
            int[] getterChars = new int["".length()];
            CodePointCursor getterCursor = new CodePointCursor("");
            int getterLength = 0;
            while (getterCursor.hasMore()) {
                int codePoint = getterCursor.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                getterChars[getterLength] = codec.toCodePoint(codec.toValue(codePoint) - (getterKey + getterLength) + getterStep);
                getterLength++;
            }
            Method getter = resultClass.getMethod(new String(getterChars, 0, getterLength), getterParams);
            Object result;
            try {
                getter.setAccessible(true);
                // The getter is invoked on the same client after the handler has run, so this
                // order must be kept if either call changes.
                result = getter.invoke(source, getterArgs);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            // A getter result that is not an AccountsResponse fails here with ClassCastException;
            // null passes through to onSuccess.
            val$callback.onSuccess((AccountsResponse) result);
        } catch (Throwable t) {
            // Any failure, checked or not, leaves onNext unwrapped through rethrow.
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
