/*
 * Observer for a TransferRequest stream: each item goes to an ItemPickListener, after which an
 * account list response obtained by reflection is marked expired. On error or completion it sends
 * an event through a ReflectiveObservables instance returned by a reflectively called static
 * method. Class and method names for these reflective calls are built at run time from encoded
 * literals and seeds. Each subscription is added to the owner's composite disposable, so disposing
 * that container cancels the stream. Every throwable, checked ones included, is rethrown unchecked
 * through sneakyThrow and propagates out of the callback.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONObject;

class OverseasTransferObserver implements Observer<TransferRequest> {

    /**
     * Gives access to the composite disposable that holds this observer's subscription.
     */
    final ApiClient owner;

    /**
     * Receives each picked item and any stream error.
     */
    final ItemPickListener response;

    OverseasTransferObserver(final ApiClient owner, final ItemPickListener response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void onSubscribe(Disposable d)
    {
        // The disposable is reached through a static accessor on ApiClient, not a field of owner.
        ApiClient.getCompositeDisposable(owner).add(d);
    }

    @Override
    public void onNext(TransferRequest item)
    {
        try {
            // The listener is called first, so it sees the item even if a later reflective step
            // throws.
            response.onItemPicked(item);

            // The service instance comes from a factory keyed by ServiceKeys.ACCOUNT_SERVICE and
            // is the receiver of the reflective call below.
            AccountService service = (AccountService) ReflectiveSingletonFactory.create(ServiceKeys.ACCOUNT_SERVICE);

            short classSeed = (short) (0xbc73 ^ SeededRandom.nextInt());

            // decode the class name used for the reflective lookup
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classCount = 0;

            while (classReader.hasMore()) {
                int codePoint = classReader.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shift = strategy.computeShift(codePoint);
                // Each code is the shift minus (three times the seed plus the index).
                classCodes[classCount] = strategy.transform(shift - (classSeed + classSeed + classSeed + classCount));
                classCount++;
            }

            // A missing class raises ClassNotFoundException, which the outer catch rethrows
            // unchecked.
            Class<?> aClass = Class.forName(new String(classCodes, 0, classCount));
            Class[] classes = {};
            Object[] objects = {};

            short methodSeed = (short) (0xa112 ^ SeededRandom.nextInt());

            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodCount = 0;

            while (methodReader.hasMore()) {
                int codePoint = methodReader.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shift = strategy.computeShift(codePoint);
                methodCodes[methodCount] = strategy.transform(shift - (methodSeed + methodCount));
                methodCount++;
            }

            // getMethod finds only public methods, inherited ones included, taking no parameters
            // here.
            Method method = aClass.getMethod(new String(methodCodes, 0, methodCount), classes);

            Object invokeResult;
            try {
                method.setAccessible(true);
                invokeResult = method.invoke(service, objects);
            } catch (InvocationTargetException ite) {
                // Unwrapping InvocationTargetException rethrows the invoked method's own exception
                // instead of the reflection wrapper.
                throw ite.getCause();
            }

            // Fails with ClassCastException if the invoked method returns anything other than an
            // AccountListResponse.
            AccountListResponse model = (AccountListResponse) invokeResult;

            model.setExpired(true);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onError(Throwable t)
    {
        try {
            int classSeed = SeedGenerator.getSeedInt();
            int classOffsetSeed = SeedGenerator.getSeedInt();
            String className = CommonUtils.decodeText("", (short) (0x6f1c ^ classSeed), (short) (0x24bd ^ classOffsetSeed));
            Class<?> aClass = Class.forName(className);
            Class[] classes = {};
            Object[] objects = {};
            int methodSeed = RandomSource3.nextInt3();
            int methodOffsetSeed = RandomSource3.nextInt3();
            String methodName = SystemUtils.decodeWithOffset("", (short) ~(0x3489 ^ methodSeed),
                    (short) ~(0x1bfe ^ methodOffsetSeed));
            // getDeclaredMethod sees only methods declared on that class itself, and invoking with
            // a null receiver requires the method to be static.
            Method method = aClass.getDeclaredMethod(methodName, classes);

            Object invokeResult;
            try {
                method.setAccessible(true);
                invokeResult = method.invoke(null, objects);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }

            ReflectiveObservables Log = (ReflectiveObservables) invokeResult;

            JSONObject requestParam = new JSONObject();

            short keySeed = (short) (0x05f0 ^ SecureRandomSource.nextInt2());

            StringBuilder builder = new StringBuilder();

            // The key is a built prefix followed by the error message; a null message is appended
            // as the text "null" by string concatenation.
            String prefix = StorageLocator.decodeMethodName("", keySeed) + t.getMessage();
            builder.append(prefix);
            String key = builder.toString();
            JSONObject value = new JSONObject();

            short nameSeed = (short) (SecureRandomSource.nextInt2() ^ 0x4069);

            String name = ResourceUtils.decodeString("", nameSeed);
            // subscribe() with no handlers starts the event without observing its result.
            Log.createMappedObservable(name, requestParam, key, value).subscribe();
            // The listener hears of the error only after the event has been created and
            // subscribed; if any reflective step throws first, the listener is never notified.
            response.onError(t);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onComplete()
    {
        try {
            short classSeed = (short) (0x1e72 ^ RandomSource.nextInt());

            // decode the class name used for the reflective lookup
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classCount = 0;

            while (classReader.hasMore()) {
                int codePoint = classReader.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shift = strategy.computeShift(codePoint);
                // Each code is (seed XOR index) plus the code point's shift.
                classCodes[classCount] = strategy.transform((classSeed ^ classCount) + shift);
                classCount++;
            }

            Class<?> aClass = Class.forName(new String(classCodes, 0, classCount));
            Class[] classes = {};
            Object[] objects = {};

            int methodSeed = SecureRandomSource.nextInt2();
            int methodOffsetSeed = SecureRandomSource.nextInt2();

            // 30808 equals 0x7858, so this is the seed XOR 0x7858; the offset is the other seed
            // XOR 0x693b.
            short methodKey = (short) (~30808 & methodSeed | ~methodSeed & 0x7858);
            short methodOffset = (short) (0x693b ^ methodOffsetSeed);
            String methodName = KeyDecoder.decodePair("", methodKey, methodOffset);
            Method method = aClass.getDeclaredMethod(methodName, classes);

            Object invokeResult;
            try {
                method.setAccessible(true);
                invokeResult = method.invoke(null, objects);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }

            ReflectiveObservables invokeResult2 = (ReflectiveObservables) invokeResult;

            JSONObject requestParam = new JSONObject();

            JSONObject value = new JSONObject();

            int nameSeed = RandomSource.nextInt();
            int nameOffsetSeed = RandomSource.nextInt();

            // 14974 equals 0x3a7e and 25076 equals 0x61f4, so both values are their seeds XORed
            // with those constants.
            short nameKey = (short) (~14974 & nameSeed | ~nameSeed & 0x3a7e);
            short nameOffset = (short) (~25076 & nameOffsetSeed | ~nameOffsetSeed & 0x61f4);
            String name = ArchiveScanner.decodeStringA("", nameKey, nameOffset);

            short messageSeed = (short) (SeedHolder.getSeedInt() ^ 0x74ef);

            int[] messageCodes = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageCount = 0;

            while (messageReader.hasMore()) {
                int codePoint = messageReader.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shift = strategy.computeShift(codePoint);
                // Each code is the seed plus the index plus the shift.
                messageCodes[messageCount] = strategy.transform(messageSeed + messageCount + shift);
                messageCount++;
            }

            String encMsg = new String(messageCodes, 0, messageCount);
            // Sends the completion event with empty request parameters and an empty value object.
            invokeResult2.createMappedObservable(name, requestParam, encMsg, value).subscribe();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown without
        // wrapping, and the RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
