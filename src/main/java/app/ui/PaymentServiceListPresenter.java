/*
 * Fetches the list behind GetPaymentServiceListResponse through a service client and hands the
 * parsed result on. The constructor obtains that client by decoding a class name and a method name
 * at runtime and invoking the static method reflectively. onError runs an RxJava chain that calls
 * the client's loadServiceList, turns a nonzero status into a reflectively built
 * FullAPICustomException, and parses successful data through service.encrypt and Gson. The result
 * goes through the io-to-main and error-handling transformers to a PaymentServiceListObserver.
 * onServiceListLoaded stores a response in a holder obtained from ReflectiveSingletonFactory.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;
import kh.com.ucb.ebank.mobilebanking.payments.data.GetPaymentServiceListResponse;
import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class PaymentServiceListPresenter extends BaseRepayPresenter implements PaymentServiceListener {
    /**
     * Set once by the constructor; loadServiceSource and parseResponse both depend on it.
     */
    private ReflectiveServiceClient service;

    public PaymentServiceListPresenter(Refreshable4 view) {
        super(view);
        try {
            // Decodes the name of the class providing the service client
            int rand = RandomSource3.nextInt3();
            // (r | c) & (~r | ~c) equals r XOR c, so the key is the random value XORed with a
            // constant and cut to 16 bits.
            short classKey = (short) ((rand | 0xffffa57b) & (~rand | ~-23173));
            int[] classCodePoints = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classIndex = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int offset = mapper.toOffset(codePoint);
                // (k & k) + (k | k) is k + k, and the loop below adds the position by carry, so
                // each code point moves by twice the key plus its index, e.g. key 5 at index 3
                // adds 13.
                int shift = (classKey & classKey) + (classKey | classKey);
                int carry = classIndex;
                while (carry != 0) {
                    int partial = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = partial;
                }
                classCodePoints[classIndex] = mapper.fromOffset(shift + offset);
                // Adds one to classIndex through XOR and carry; after the loop classIndex is also
                // the decoded length passed to new String.
                int increment = 1;
                while (increment != 0) {
                    int partial = classIndex ^ increment;
                    increment = (classIndex & increment) << 1;
                    classIndex = partial;
                }
            }
            Class<?> clazz;
            clazz = Class.forName(new String(classCodePoints, 0, classIndex));
            Class[] parameterClasses = new Class[0];
            Object[] parameterValues = new Object[0];
            // Decodes the name of its factory method
            int rand2 = RandomSource.nextInt();
            short methodKey = (short) ((rand2 | 0x1da5) & (~rand2 | ~7589));
            short methodStep = (short) (RandomSource.nextInt() ^ 0x4d50);
            int[] methodCodePoints = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodIndex = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Java binds ^ below + and *, so the table entry is XORed with (index * step +
                // key) before being subtracted; the table index wraps by modulo its length.
                methodCodePoints[methodIndex] = mapper.fromOffset(mapper.toOffset(codePoint)
                        - (StringDecoder.KEY_TABLE[methodIndex % StringDecoder.KEY_TABLE.length] ^ methodIndex * methodStep + methodKey));
                int increment = 1;
                while (increment != 0) {
                    int partial = methodIndex ^ increment;
                    increment = (methodIndex & increment) << 1;
                    methodIndex = partial;
                }
            }
            Method method = clazz.getDeclaredMethod(new String(methodCodePoints, 0, methodIndex), parameterClasses);
            try {
                // Allows the call even if the method is not public, since getDeclaredMethod also
                // finds private members.
                method.setAccessible(true);
                // A static method is invoked with a null receiver; its result must be a
                // ReflectiveServiceClient, or the cast fails.
                service = (ReflectiveServiceClient) method.invoke(null, parameterValues);
            } catch (InvocationTargetException e) {
                // Unwraps the exception thrown inside the invoked method, so callers see it rather
                // than the reflection wrapper.
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            // Passes any failure out of the constructor unchanged, checked exceptions included.
            throw sneakyThrow(thrown);
        }
    }

    public static PaymentServiceListPresenter create2(Refreshable4 view) {
        return new PaymentServiceListPresenter(view);
    }

    @Override
    public void onError(ResultCallback9 getPaymentServiceListCallBack) {

        // A single placeholder 0 starts the chain, so loadServiceSource runs only when the chain
        // is subscribed; the value itself is ignored.
        Observable.just(Integer.valueOf(0))
                .flatMap(integer -> loadServiceSource(integer))
                .compose(jsonStringToType(EncryptedApiResponse.class))
                .map(encryptedApiResponse -> {
                    Class<?> clazz;
                    // Status code 0 passes the data string on; any other code ends in a thrown
                    // exception, which RxJava delivers as an error to the observer.
                    if (encryptedApiResponse.getStatus().getCode() == 0) {
                        return encryptedApiResponse.getData();
                    }
                    int rand1 = RandomSource3.nextInt3();
                    // Both values are the random value XOR a constant, since (7 & r) | (~r & -8)
                    // equals r ^ -8.
                    short clazzData1 = (short) (~-8 & rand1 | ~rand1 & ~7);
                    int rand2 = RandomSource3.nextInt3();
                    short clazzData2 = (short) (~-22825 & rand2 | ~rand2 & ~0x5928);

                    int[] classCodePoints = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classIndex = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        // Each shift is a table entry XORed with twice the first key plus index
                        // times the second; (s & o) + (s | o) on the next line equals s + o.
                        int shift = StringDecoder.KEY_TABLE[classIndex % StringDecoder.KEY_TABLE.length]
                                ^ (clazzData1 & clazzData1) + (clazzData1 | clazzData1) + classIndex * clazzData2;
                        classCodePoints[classIndex] = mapper.fromOffset((shift & offset) + (shift | offset));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = classIndex ^ increment;
                            increment = (classIndex & increment) << 1;
                            classIndex = partial;
                        }
                    }
                    clazz = Class.forName(new String(classCodePoints, 0, classIndex));
                    // The constructor looked up takes an int and then two classes whose names are
                    // decoded at runtime, matching the status code, message and description passed
                    // below.
                    Class[] parameterClasses = new Class[3];
                    parameterClasses[0] = int.class;
                    int rand3 = RandomSource2.nextInt();
                    int rand4 = RandomSource2.nextInt();
                    parameterClasses[1] = Class.forName(CertificateLoader.decryptString("", (short) (rand3 ^ 0xFFFFA387), (short) (rand4 ^ 0xFFFFF31A)));
                    int rand5 = SeedHolder.getSeedInt();
                    short methodData1 = (short) (~32520 & rand5 | ~rand5 & 0x7f08);
                    int rand6 = SeedHolder.getSeedInt();
                    short methodData2 = (short) ((rand6 | 0x19c8) & (~rand6 | ~6600));

                    int[] typeCodePoints = new int["".length()];
                    CodePointReader typeReader = new CodePointReader("");
                    int typeIndex = 0;
                    while (typeReader.hasNext()) {
                        int codePoint = typeReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // (m & i) + (m | i) equals m + i, so each code point loses the first key
                        // plus its index and then gains the second key.
                        int shifted = mapper.toOffset(codePoint) - ((methodData1 & typeIndex) + (methodData1 | typeIndex));
                        typeCodePoints[typeIndex] = mapper.fromOffset((shifted & methodData2) + (shifted | methodData2));
                        typeIndex = (typeIndex & 1) + (typeIndex | 1);
                    }
                    String methodData = new String(typeCodePoints, 0, typeIndex);
                    parameterClasses[2] = Class.forName(methodData);
                    Object[] parameterValues =
                            new Object[]{encryptedApiResponse.getStatus().getCode(),
                                    encryptedApiResponse.getStatus().getMessage(),
                                    encryptedApiResponse.getStatus().getDescription()};

                    Constructor<?> constructor = clazz.getConstructor(parameterClasses);
                    FullAPICustomException exception;
                    try {
                        constructor.setAccessible(true);
                        exception = (FullAPICustomException) constructor.newInstance(parameterValues);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Thrown inside map, so the chain terminates with this error and the later map
                    // steps are skipped.
                    throw exception;
                })
                .map(json -> parseResponse(json))
                .compose(ioToMainTransformer())
                .compose(mainErrorHandlingTransformer())
                .subscribe(new PaymentServiceListObserver(this, getPaymentServiceListCallBack));
    }

    private ObservableSource<String> loadServiceSource(Integer integer) throws Throwable {
        // Delegates to the client built in the constructor; the integer from the start of the
        // chain is not used.
        return service.loadServiceList();
    }

    private GetPaymentServiceListResponse parseResponse(String json) throws Throwable {
        Class<?> cls;
        // Instantiates, through its public no-argument constructor, a class named by a string
        // decoded at runtime, then uses it as the Gson adapter factory.
        cls = Class.forName(ArchiveScanner.decodeStringC("", (short) (RandomSource3.nextInt3() ^ 0xFFFFA08D)));
        Class[] parameterClasses = new Class[0];
        Object[] parameterValues = new Object[0];
        Constructor<?> constructor = cls.getConstructor(parameterClasses);
        Object instance;
        try {
            constructor.setAccessible(true);
            instance = constructor.newInstance(parameterValues);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        NullStringToEmptyAdapterFactory defaultRetrofitServiceEncryptGson = (NullStringToEmptyAdapterFactory) instance;
        // The client turns the JSON string into a JsonObject, which Gson then maps to the response
        // type with the registered factory applied.
        JsonObject encrypt = service.encrypt(json);
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(defaultRetrofitServiceEncryptGson)
                .create();
        return gson.fromJson(encrypt, GetPaymentServiceListResponse.class);
    }

    /**
     * Stores the response in the holder that ReflectiveSingletonFactory returns for
     * PAYMENT_SERVICE_STORE; the cast fails if that key yields another type.
     */
    @Override
    public void onServiceListLoaded(GetPaymentServiceListResponse response) {
        ((PaymentServiceListHolder) ReflectiveSingletonFactory.create(ServiceKeys.PAYMENT_SERVICE_STORE)).setResponse(response);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op at run time; the RuntimeException return type only lets
        // callers write throw sneakyThrow(e), so the compiler sees that path end.
        throw (T) thrown;
    }
}
