/*
 * Receives the account list response for the QR presenter. onSubscribe registers the subscription
 * with the presenter's composite disposable. onNext logs the available balance, builds a tag and a
 * method name from code-point loops, and calls that method on a singleton service with the
 * response through reflection. It then hides the view's loading state and progress bar. onError
 * hides only the progress bar, and onComplete logs a message.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class AccountBalanceObserver implements Observer<AccountListResponse> {
    /**
     * Called when subscription is established.
     * Adds the Disposable to the compositeDisposable for lifecycle management.
     */
    @Override
    public void onSubscribe(Disposable d) {
        // Once added to the presenter's CompositeDisposable, this subscription is cancelled
        // whenever the presenter disposes that composite.
        outer.compositeDisposable.add(d);
    }

    /**
     * Called when the account list response is received.
     * Logs the available balance, passes the response to the service object
     * through reflection, then notifies the view.
     */
    @Override
    public void onNext(AccountListResponse getAllAccountResponse) {
        try {
            // A null account info makes this line throw, and the catch below rethrows it before
            // any service call or view update.
            String balanceText = new StringBuilder(SystemUtils.decodeWithKey("",
                    (short) (RandomSource2.nextInt() ^ 0xffffe6b2))).append(getAllAccountResponse.getAccountInfo().getAvailableBalance())
                    .append("").toString();
            short tagKey = (short) (KeySeed.nextInt() ^ 0xf10);
            short tagStep = (short) (KeySeed.nextInt() ^ 0x7cf1);
            int[] tagChars = new int["".length()];
            CodePointReader tagReader = new CodePointReader("");
            int tagLength = 0;
            // Each code point moves down within its mapper's index space by (position times
            // tagStep) XOR tagKey, so the shift changes with position.
            while (tagReader.hasNext()) {
                int codePoint = tagReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                int offset = tagLength * tagStep;
                tagChars[tagLength] = mapper.fromIndex(index - (offset ^ tagKey));
                tagLength++;
            }
            DebugLog.log(new String(tagChars, 0, tagLength), balanceText);
            ReflectiveSingleton service = (ReflectiveSingleton) ReflectiveSingletonFactory.create(ServiceKeys.eCollectCustomer);
            int seed = SeedGenerator.getSeedInt();
            Class<?> serviceClass = Class.forName(SystemUtils.decodeWithOffset("", (short) (seed ^ 0x2743),
                    (short) (SeedGenerator.getSeedInt() ^ 0x3fe3)));
            Class[] parameterTypes = new Class[1];
            parameterTypes[0] = Class.forName(UiConstants.wrapCertFailed("", (short) (SeededRandom.nextInt() ^ 0xffff84a7)));
            Object[] arguments = {getAllAccountResponse};
            short nameKey = (short) (KeySeed.nextInt() ^ 0x7679);
            int[] nameChars = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Precedence matters here: nameKey plus nameLength is added first, then XORed with
                // the KEY entry, which cycles by position; at position 0 the shift is KEY[0] ^
                // nameKey.
                nameChars[nameLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (KeyTable.KEY[nameLength % KeyTable.KEY.length] ^ nameKey + nameLength));
                nameLength++;
            }
            // getMethod only resolves public methods; a failed lookup throws, and the view updates
            // below are skipped.
            Method method = serviceClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(service, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping rethrows the service method's own exception rather than the
                // reflection wrapper.
                throw e.getCause();
            }
            // The view is updated only after the reflective call returns normally.
            outer.view.hideLoading();
            outer.view.hideProgressbar();
        } catch (Throwable thrown) {
            // This lets checked exceptions leave onNext, which declares none, without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hides the progress bar on error.
     */
    @Override
    public void onError(Throwable e) {
        // The loading indicator hidden in onNext is left untouched here.
        outer.view.hideProgressbar();
    }

    /**
     * Called when the observable completes.
     * Logs the event.
     */
    @Override
    public void onComplete() {
        short key = (short) (RandomSource2.nextInt() ^ 0xfffffa51);
        short step = (short) (RandomSource2.nextInt() ^ 0xffffc1ee);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int index = mapper.toIndex(codePoint);
            // XOR binds looser than multiplication, so this is (length*step)^key; with step 3 at
            // length 2 it is 6^key, added to the index.
            int mask = length * step ^ key;
            chars[length] = mapper.fromIndex(index + mask);
            length++;
        }
        String message = new String(chars, 0, length);
        // The decoded text serves as both the tag and the message.
        DebugLog.log(message, message);
    }

    // Rethrows any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast does no check, so the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }

    /**
     * Presenter whose compositeDisposable and view this observer drives.
     */
    final QrPresenter outer;

    AccountBalanceObserver(final QrPresenter target) {
        outer = target;
    }
}
