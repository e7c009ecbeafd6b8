/*
 * Passes card-info results and failures from an RxJava stream to a DataCallback, and on failure
 * also sends an error report. onSubscribe adds each subscription to the presenter's
 * compositeDisposable, so disposing that container cancels this request along with the presenter's
 * other work. onError first notifies the callback. It then builds a map holding the exception's
 * simple class name and message under keys decoded from code points. It looks up a
 * ReflectiveObservables through a static getter found by reflection, wraps the map in a JSONObject
 * and subscribes to the observable that createMappedObservable returns. Any failure along that
 * path is rethrown unchecked through sneakyThrow.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONObject;

class CreditCardInfoObserver implements Observer<CardInfoResponse> {
    /**
     * Owner of the CompositeDisposable that collects this observer's subscription.
     */
    final CreditCardPresenter presenter;
    final DataCallback callback;

    CreditCardInfoObserver(final CreditCardPresenter presenter, final DataCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding the Disposable here ties the request's lifetime to the presenter; without it
        // nothing could cancel the stream when the presenter is cleared.
        presenter.compositeDisposable.add(d);
    }

    @Override
    public void onNext(CardInfoResponse cardInfoResponse){
        // Each emitted response goes straight to the callback with no mapping.
        callback.onResult(cardInfoResponse);
    }

    @Override
    public void onError(Throwable e) {
        try {
            // The callback is told first, so the caller learns of the failure even if building or
            // sending the report below throws.
            callback.onError(e);
            HashMap<Object, Object> errorMap = new HashMap<>();
            // Only the simple class name is kept, without its package.
            String simpleName = e.getClass().getSimpleName();

            // Keys and values are decoded at runtime.
            short typeOffset = (short) (SeedGenerator.getSeedInt() ^ 0x5718);
            // The array is sized from the literal's char count, which bounds the number of code
            // points, and the String is built only from the first typeLength entries.
            int[] typeCodePoints = new int["".length()];
            CodePointReader typeReader = new CodePointReader("");
            int typeLength = 0;
            while (typeReader.hasNext()) {
                int codePoint = typeReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                short key = StringDecoder.KEYS[typeLength % StringDecoder.KEYS.length];
                // Each code point's offset within its CharMapper range is reduced by KEYS[i %
                // KEYS.length] XOR (typeOffset + i); the modulo cycles through the key table so
                // inputs longer than it still decode, e.g. key 3 with typeOffset + i equal to 5
                // subtracts 6.
                typeCodePoints[typeLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (key ^ (typeOffset + typeLength)));
                typeLength++;
            }
            errorMap.put(new String(typeCodePoints, 0, typeLength), simpleName);

            // This key comes from decryptSecond, while its value is decoded inline below.
            String secondKey = StringDecoder.decryptSecond("", (short) (SecureRandomSource.nextInt2() ^ 0x4820));
            short valueOffset = (short) (SeedHolder.getSeedInt() ^ 0x56f1);
            int[] valueCodePoints = new int["".length()];
            CodePointReader valueReader = new CodePointReader("");
            int valueLength = 0;
            while (valueReader.hasNext()) {
                int codePoint = valueReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // This loop shifts by (valueOffset + i) alone, without the KEYS table.
                valueCodePoints[valueLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (valueOffset + valueLength));
                valueLength++;
            }
            errorMap.put(secondKey, new String(valueCodePoints, 0, valueLength));

            short messageOffset = (short) (RandomSource.nextInt() ^ 0x3212);
            int[] messageCodePoints = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageLength = 0;
            while (messageReader.hasNext()) {
                int codePoint = messageReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Here the shift is the position XOR messageOffset, so it changes with each index.
                messageCodePoints[messageLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (messageLength ^ messageOffset));
                messageLength++;
            }
            errorMap.put(new String(messageCodePoints, 0, messageLength), e.getMessage());

            short classOffset = (short) (SeedGenerator.getSeedInt() ^ 0x673f);
            int[] classCodePoints = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                short key = StringDecoder.KEYS[classLength % StringDecoder.KEYS.length];
                // This variant adds rather than subtracts, and XORs the key with twice classOffset
                // plus the position.
                classCodePoints[classLength] = mapper.fromOffset((key ^ (classOffset + classOffset + classLength)) + mapper.toOffset(codePoint));
                classLength++;
            }
            // A ClassNotFoundException here, or a NoSuchMethodException from the lookup below,
            // reaches the outer catch.
            Class<?> observablesClass = Class.forName(new String(classCodePoints, 0, classLength));
            Method observablesGetter = observablesClass.getDeclaredMethod(StringDecoder.decryptThird("", (short) (SeedGenerator.getSeedInt() ^ 0x423b)), new Class[0]);
            Object observablesInstance;
            try {
                observablesGetter.setAccessible(true);
                // The getter is static, so invoke gets a null target and no arguments.
                observablesInstance = observablesGetter.invoke(null, new Object[0]);
            } catch (InvocationTargetException invocationException) {
                // Unwrapping rethrows the getter's own failure instead of the reflection wrapper.
                throw invocationException.getCause();
            }
            ReflectiveObservables observables = (ReflectiveObservables) observablesInstance;
            // body stays empty; the error data travels in the fourth argument.
            JSONObject body = new JSONObject();
            JSONObject errorJson = new JSONObject(errorMap);

            String firstArgument = StorageLocator.decodeClassName("", (short) (SeededRandom.nextInt() ^ 0xffffd7e5));
            short eventOffset = (short) (RandomSource.nextInt() ^ 0x7cf0);
            short eventMultiplier = (short) (RandomSource.nextInt() ^ 0x3891);
            int[] eventCodePoints = new int["".length()];
            CodePointReader eventReader = new CodePointReader("");
            int eventLength = 0;
            while (eventReader.hasNext()) {
                int codePoint = eventReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                short key = StringDecoder.KEYS[eventLength % StringDecoder.KEYS.length];
                // The subtracted amount is (i * eventMultiplier + eventOffset) XOR key, so it
                // grows with position, e.g. multiplier 2, offset 1 and key 0 subtract 7 at
                // position 3.
                eventCodePoints[eventLength] = mapper.fromOffset(mapper.toOffset(codePoint) - ((eventLength * eventMultiplier + eventOffset) ^ key));
                eventLength++;
            }
            // subscribe() with no consumers starts sending the report without observing its
            // outcome.
            observables.createMappedObservable(firstArgument, body, new String(eventCodePoints, 0, eventLength), errorJson).subscribe();
        } catch (Throwable throwable) {
            // Checked exceptions from reflection cannot be declared by onError, so they leave
            // as-is through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Completion needs no handling because results arrive through onNext.
     */
    @Override
    public void onComplete() {

    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
