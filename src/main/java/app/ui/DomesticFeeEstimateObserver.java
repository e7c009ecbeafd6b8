/*
 * Observes a TransferSummary stream and bridges it to an ActionListener while reporting lifecycle
 * events. Each subscription's Disposable goes into the ApiClient's container, and values go to
 * listener.onItemAction. Both error and completion obtain an EventReporter from a static
 * no-argument accessor found by reflection and send a report through it. Any throwable from the
 * reflective lookup or the reporting is rethrown unchecked through rethrow.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONObject;

class DomesticFeeEstimateObserver implements Observer<TransferSummary> {

    final ApiClient client;
    final ActionListener listener;


    DomesticFeeEstimateObserver(final ApiClient client, final ActionListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The Disposable is kept in the client's container rather than in this observer.
        ApiClient.getDisposables(client).add(disposable);
    }

    @Override
    public void onNext(TransferSummary transferSummaryBean) {
        // Each emitted summary is forwarded unchanged to the listener.
        this.listener.onItemAction(transferSummaryBean);
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            // The reporter instance is obtained through a static accessor looked up by reflection
            short classKey = (short) (SeedProvider.getSeedInt() ^ -30528);
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                // Each code point is shifted down by the key XOR its index to build the reporter
                // class name.
                classChars[classLength] = mapper.toCodePoint(mapper.getValue(codePoint) - (classKey ^ classLength));
                classLength++;
            }
            Class<?> reporterClass = Class.forName(new String(classChars, 0, classLength));
            Method accessor = reporterClass.getDeclaredMethod(NameDecoder.decode("", (short) (SecureRandomSource.nextInt() ^ 0x6491)), new Class[0]);
            Object instance;
            try {
                // invoke receives null as its target, so the accessor must be a static method or
                // the call fails.
                accessor.setAccessible(true);
                instance = accessor.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                // Unwrapping surfaces the accessor's own exception instead of the reflection
                // wrapper.
                throw e.getCause();
            }
            EventReporter reporter = (EventReporter) instance;
            JSONObject params = new JSONObject();
            short prefixKey = (short) (RandomSource.nextInt() ^ 0x2077);
            int[] prefixChars = new int["".length()];
            CodePointReader prefixReader = new CodePointReader("");
            int prefixLength = 0;
            while (prefixReader.hasNext()) {
                int codePoint = prefixReader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                prefixChars[prefixLength] = mapper.toCodePoint(mapper.getValue(codePoint) - (prefixKey + prefixKey + prefixLength));
                prefixLength++;
            }
            // If throwable.getMessage() is null, string concatenation appends the text null.
            String message = new String(prefixChars, 0, prefixLength) + throwable.getMessage();
            JSONObject extra = new JSONObject();
            short nameKey = (short) (SeedCache.getSeedInt() ^ -2827);
            int[] nameChars = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                nameChars[nameLength] = mapper.toCodePoint(nameKey + nameKey + nameLength + mapper.getValue(codePoint));
                nameLength++;
            }
            // subscribe() with no arguments starts the report without observing its outcome.
            reporter.report(new String(nameChars, 0, nameLength), params, message, extra).subscribe();
            // The listener hears about the error only after the report call returns; a failure in
            // the lookup or the reporting skips it and propagates instead.
            this.listener.onError(throwable);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void onComplete() {
        try {
            // Same reflective reporter lookup as onError, with the class and method names coming
            // from different decoders.
            Class<?> reporterClass = Class.forName(StorageLocator.decodeMethodName("", (short) (SeedHolder.getSeedInt() ^ 0x4823)));
            Method accessor = reporterClass.getDeclaredMethod(ResourceUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0x5075)), new Class[0]);
            Object instance;
            try {
                accessor.setAccessible(true);
                instance = accessor.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            EventReporter reporter = (EventReporter) instance;
            JSONObject params = new JSONObject();
            JSONObject extra = new JSONObject();
            // Completion sends a report only; the listener receives no completion callback.
            reporter.report(StringDecoder.decryptSecond("", (short) (SeedHolder.getSeedInt() ^ 0x3344)), params,
                    StringDecoder.decryptFirst("", (short) (BitMixer.getSeedInt() ^ 0xfffff6a8)), extra).subscribe();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is without a checked
        // declaration; the return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
