/*
 * Handles the outcome of a transfer subscription, one reaction per Observer signal. The
 * subscription is registered with the owning client's disposables. A delivered transaction goes to
 * the listener, and then the account list held by the certificate service is marked expired. An
 * error is reported through a ReflectiveObservables fetched by reflection before the listener
 * hears of it, and completion only reports. In each handler, class and method names are rebuilt at
 * run time from seeded keys and resolved by reflection, and any throwable, checked or not, leaves
 * through sneakyThrow.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * Observer for the domestic transfer call: forwards the result to the listener,
 * flags the account list and reports the outcome.
 */
class DomesticTransferObserver implements Observer<TransferTransaction> {
    /**
     * Client whose disposable container receives the subscription in onSubscribe.
     */
    final ApiClient outer;
    /**
     * Listener that gets the transaction in onNext and the throwable in onError; onComplete never
     * calls it.
     */
    final DispatchListener response;

    DomesticTransferObserver(final ApiClient outer, final DispatchListener response) {
        this.outer = outer;
        this.response = response;
    }

    @Override
    public void onSubscribe(Disposable response) {
        // Hands the subscription to the container that ApiClient.disposables returns for outer;
        // this observer keeps no reference of its own.
        ApiClient.disposables(outer).add(response);
    }

    @Override
    public void onNext(TransferTransaction val) {
        try {
            // The listener is told first, so if any later reflective step fails it has already
            // received the value and the failure is then rethrown out of onNext.
            response.onTransactionReady(val);
            AccountService certificateService = (AccountService) ReflectiveSingletonFactory.create(ServiceKeys.certificateService);
            short classKey = (short) (DeltaSeed.get() ^ 0xfffff3bd);
            int seed = DeltaSeed.get();
            Class<?> cls = Class.forName(TypeNameCipher.decode("", classKey, (short) (~-8430 & seed | ~seed & ~0x20ed)));
            Class[] paramTypes = new Class[0];
            Object[] emptyArgs = new Object[0];
            int seed1 = EtaSeed.get();
            short key = (short) ((seed1 | 0x20ea) & (~seed1 | ~8426));
            short step = (short) (EtaSeed.get() ^ 0x2e42);
            // Buffer sized to the source string's length; n both indexes it and ends as the count
            // passed to new String(int[], 0, n).
            int[] getterName = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.decode(ch);
                short mask = KeyTable.KEYS[n % KeyTable.KEYS.length];
                // (a & b) + (a | b) equals a + b, so doubled is 2 * key and shift is doubled + n *
                // step; (mask | shift) & (~mask | ~shift) is mask XOR shift, with mask cycling
                // through KeyTable.KEYS by position.
                int doubled = (key & key) + (key | key);
                int scaled = n * step;
                int shift = (doubled & scaled) + (doubled | scaled);
                int mixed = (mask | shift) & (~mask | ~shift);
                getterName[n] = codec.encode((mixed & code) + (mixed | code));
                // Same identity: for n = 2, (2 & 1) + (2 | 1) = 0 + 3 = 3, so n advances by one.
                n = (n & 1) + (n | 1);
            }
            // getMethod finds only public methods, inherited ones included, and here only one with
            // no parameters.
            Method getter = cls.getMethod(new String(getterName, 0, n), paramTypes);
            Object result;
            try {
                getter.setAccessible(true);
                result = getter.invoke(certificateService, emptyArgs);
            } catch (InvocationTargetException e) {
                // Rethrows the getter's own exception instead of the reflection wrapper, so the
                // outer catch passes on the real cause.
                throw e.getCause();
            }
            ((AccountListResponse) result).setExpired(true);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the throwable unchanged; the leading throw only tells the
            // compiler this path ends.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onError(Throwable it) {
        try {
            int seed = ThetaSeed.get();
            short key = (short) (~32168 & seed | ~seed & 0x7da8);
            int[] className = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each decoded character is lowered by key XOR its position before being
                // re-encoded.
                className[n] = codec.encode(codec.decode(ch) - (key ^ n));
                int carry = 1;
                // The carry loop adds 1 to n without the + operator: with n = 3, partial 2 and
                // carry 2, then partial 0 and carry 4, then partial 4 and carry 0, leaving n = 4.
                while (carry != 0) {
                    int partial = n ^ carry;
                    carry = (n & carry) << 1;
                    n = partial;
                }
            }
            Class<?> cls = Class.forName(new String(className, 0, n));
            Class[] paramTypes = new Class[0];
            Object[] emptyArgs = new Object[0];
            int seed1 = ZetaSeed.get();
            short key1 = (short) ((seed1 | 0x5ee8) & (~seed1 | ~24296));
            int[] getterName = new int["".length()];
            CharCursor cursor1 = new CharCursor("");
            int n1 = 0;
            while (cursor1.hasNext()) {
                int ch = cursor1.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.decode(ch);
                short mask = KeyTable.KEYS[n1 % KeyTable.KEYS.length];
                int doubled = (key1 & key1) + (key1 | key1);
                int shift = (doubled & n1) + (doubled | n1);
                getterName[n1] = codec.encode((~shift & mask | ~mask & shift) + code);
                n1 = (n1 & 1) + (n1 | 1);
            }
            // getDeclaredMethod looks only at methods declared on cls itself, and the invoke below
            // passes a null receiver, so the method must be static.
            Method getter = cls.getDeclaredMethod(new String(getterName, 0, n1), paramTypes);
            Object result;
            try {
                getter.setAccessible(true);
                result = getter.invoke(null, emptyArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The static call must return a ReflectiveObservables, or this cast throws
            // ClassCastException.
            ReflectiveObservables observables = (ReflectiveObservables) result;
            JSONObject object = new JSONObject();
            int seed2;
            // The message is a decoded prefix followed by the throwable's message; a null message
            // is appended by StringBuilder as the text null.
            String message = new StringBuilder(KeyTable.decodePrefix("",
                    (short) (~-24252 & (seed2 = GammaSeed.get()) | ~seed2 & ~0x5ebb))).append(it.getMessage()).toString();
            JSONObject object1 = new JSONObject();
            short key2 = (short) (AlphaSeed.get() ^ 0xffffc86d);
            int[] eventName = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int n2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each character is raised by 2 * key2 plus its position.
                eventName[n2] = codec.encode((key2 & key2) + (key2 | key2) + n2 + codec.decode(ch));
                n2++;
            }
            // subscribe() with no observer starts the report without waiting for or handling its
            // result; the listener is told only after this line, so a failure while building the
            // report keeps onError from reaching it.
            observables.createMappedObservable(new String(eventName, 0, n2), object, message, object1).subscribe();
            response.onError(it);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onComplete() {
        try {
            short key = (short) (BetaSeed.get() ^ 0x2956);
            int[] className = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.decode(ch);
                int doubled = (key & key) + (key | key);
                // sum starts as 3 * key and the carry loop then adds n, so each character gets 3 *
                // key + n added.
                int sum = (doubled & key) + (doubled | key);
                int carry = n;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                className[n] = codec.encode((sum & code) + (sum | code));
                n = (n & 1) + (n | 1);
            }
            Class<?> cls = Class.forName(new String(className, 0, n));
            Class[] paramTypes = new Class[0];
            Object[] emptyArgs = new Object[0];
            int seed = BetaSeed.get();
            short key1 = (short) (~4618 & seed | ~seed & 0x120a);
            int[] getterName = new int["".length()];
            CharCursor cursor1 = new CharCursor("");
            int n1 = 0;
            while (cursor1.hasNext()) {
                int ch = cursor1.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.decode(ch);
                short mask = KeyTable.KEYS[n1 % KeyTable.KEYS.length];
                int shift = (key1 & n1) + (key1 | n1);
                getterName[n1] = codec.encode(code - ((mask | shift) & (~mask | ~shift)));
                n1++;
            }
            // Same declared-only lookup and static invocation as in onError.
            Method getter = cls.getDeclaredMethod(new String(getterName, 0, n1), paramTypes);
            Object result;
            try {
                getter.setAccessible(true);
                result = getter.invoke(null, emptyArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ReflectiveObservables observables = (ReflectiveObservables) result;
            JSONObject object = new JSONObject();
            JSONObject object1 = new JSONObject();
            short key2 = (short) (ThetaSeed.get() ^ 0x7230);
            int[] eventName = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int n2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.decode(ch);
                // The carry loop adds key2 to itself and tripled adds key2 again, so each
                // character is lowered by 3 * key2 + n2.
                int sum = key2;
                int carry = key2;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int tripled = (sum & key2) + (sum | key2);
                eventName[n2] = codec.encode(code - ((tripled & n2) + (tripled | n2)));
                // Carry-loop increment of n2 by one.
                int step = 1;
                while (step != 0) {
                    int partial = n2 ^ step;
                    step = (n2 & step) << 1;
                    n2 = partial;
                }
            }
            String event = new String(eventName, 0, n2);
            int seed1 = ZetaSeed.get();
            // Same kind of report as in onError but with a fixed decoded message and no throwable;
            // the listener is not called on completion.
            observables.createMappedObservable(event, object,
                    KeyTable.decodeText("",
                    (short) ((seed1 | 0x18d8) & (~seed1 | ~6360))), object1).subscribe();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T, inferred as RuntimeException at each call site, lets checked
     * throwables leave methods that do not declare them.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
