/*
 * Maps each ServiceKeys constant to a shared instance, and resets session state. Most cases call a
 * holder's getInstance directly. REFLECTIVE_SINGLETON and TOKEN_STORE instead build a class name
 * and a no-argument static method name at runtime from seed values, load the class with
 * Class.forName and call the method by reflection. initialize and initializeServices use the same
 * pattern to reach a session object and call a method on it, then clear a fixed set of holders;
 * clear wraps initializeServices. create, initialize and clear pass every throwable through
 * rethrow, so checked exceptions escape undeclared and unwrapped.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveSingletonFactory {
    public static Tag3 create(ServiceKey serviceKey) {
        // Unwraps the key field so both overloads share one switch.
        return create(serviceKey.key);
    }

    public static Tag3 create(ServiceKeys serviceKeys) {
        try {
            // serviceKeys must be non-null: a switch on a null enum throws NullPointerException,
            // which the catch below passes on unchanged.
            switch (serviceKeys) {
                case REFLECTIVE_SINGLETON: {
                    // Decodes the holder class name.
                    int seed = FactorySeed.value();
                    // offset and step come from two FactorySeed.value() reads. Character n gets
                    // KEYS[n % KEYS.length] XOR (2 * offset + n * step) added to it; with offset
                    // 5, step 2 and n 3 that is KEYS[3 % KEYS.length] XOR 16.
                    short offset = (short) ((seed | 0xb1e) & (~seed | ~2846));
                    int stepSeed = FactorySeed.value();
                    short step = (short) ((stepSeed | 0x7e83) & (~stepSeed | ~32387));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.decode(codePoint);
                        short key = KeyTable.KEYS[index % KeyTable.KEYS.length];
                        int mask = key ^ (offset + offset + index * step);
                        codes[index] = codec.encode(mask + value);
                        index++;
                    }
                    // Class.forName loads and initializes the named class; a name that does not
                    // resolve throws ClassNotFoundException, which goes out through rethrow.
                    Class<?> holderClass = Class.forName(new String(codes, 0, index));
                    // Empty parameter and argument arrays select and call a method that takes no
                    // arguments.
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    int methodSeed = MethodSeed.value();
                    int methodSeed2 = MethodSeed.value();
                    Method declaredMethod = holderClass.getDeclaredMethod(NameDecoder.decodeWithKeys("", (short) (~-15441 & methodSeed | ~methodSeed & ~0x3c50),
                            (short) (~-16333 & methodSeed2 | ~methodSeed2 & ~0x3fcc)), parameterTypes);
                    Object instance;
                    try {
                        // setAccessible allows a private method to be called, and invoking with a
                        // null receiver works only if the method is static.
                        declaredMethod.setAccessible(true);
                        instance = declaredMethod.invoke(null, arguments);
                    } catch (InvocationTargetException e) {
                        // Throwing the cause removes the reflection wrapper, so callers see the
                        // method's own exception.
                        throw e.getCause();
                    }
                    // If the returned object is not a ReflectiveSingleton the cast throws
                    // ClassCastException, which also leaves through rethrow.
                    return (ReflectiveSingleton) instance;
                }
                case FIXED_DEPOSIT:
                    return FixedDepositHolder.getInstance();
                case PAYMENT_SERVICE_LIST:
                    return PaymentServiceListHolder.getInstance();
                case FAVORITE_ACCOUNT:
                    return FavoriteAccountManager.getInstance();
                case APP_CONTEXT:
                    return AppContext.getInstance();
                case TOKEN_STORE: {
                    int seed = FactorySeed.value();
                    // The class name comes from ClassNameDecoder with a key derived from
                    // FactorySeed; the method name is built by the loop below from two LookupSeed
                    // reads.
                    Class<?> storeClass = Class.forName(ClassNameDecoder.decode("", (short) ((seed | 0x410a) & (~seed | ~16650))));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    // Decodes the accessor method name.
                    short offset = (short) (LookupSeed.value() ^ 0xffffd111);
                    int stepSeed = LookupSeed.value();
                    short step = (short) (~-29775 & stepSeed | ~stepSeed & ~0x744e);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.decode(codePoint);
                        short key = KeyTable.KEYS[index % KeyTable.KEYS.length];
                        // Here the mask is subtracted: character n is lowered by (n * step +
                        // offset) XOR KEYS[n % KEYS.length], unlike the adding loop in
                        // REFLECTIVE_SINGLETON.
                        int mask = index * step + offset;
                        codes[index] = codec.encode(value - (mask ^ key));
                        index++;
                    }
                    Method declaredMethod = storeClass.getDeclaredMethod(new String(codes, 0, index), parameterTypes);
                    Object instance;
                    try {
                        declaredMethod.setAccessible(true);
                        instance = declaredMethod.invoke(null, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The result must be a TokenStore or the cast throws ClassCastException.
                    return (TokenStore) instance;
                }
                case ANNOUNCEMENT:
                    return AnnouncementManager.getInstance();
                case ONBOARDING:
                    return OnboardingState.getInstance();
                case FAST_PAYMENT:
                    return FastPaymentManager.getInstance();
                case HOME_LOAN:
                    // HomeLoanHolder exposes its instance through its Companion object rather than
                    // through a static method.
                    return HomeLoanHolder.Companion.getInstance();
                case CREDIT_CARD_BILL:
                    return CreditCardBillManager.getInstance();
                case SPECIFY_ACCOUNT:
                    return SpecifyAccountStore.getInstance();
                case TOP_UP:
                    return TopUpCache.getInstance();
                default:
                    // Any constant without its own case falls back to ConfigFactory.create().
                    return ConfigFactory.create();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fetches the session object through a no-argument static method and calls a no-argument
     * public method on it. It marks the returned AccountListResponse as expired, then clears six
     * holders. Unlike initializeServices, it leaves FavoriteAccountManager, SpecifyAccountStore
     * and OnboardingState untouched.
     */
    public static void initialize() {
        try {
            // Decodes the session holder class name.
            int seed = SessionSeed.value();
            short offset = (short) (~-18449 & seed | ~seed & ~0x4810);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                // Only a running offset is used: character n is lowered by offset + n, with no
                // KeyTable entry.
                codes[index] = codec.encode(codec.decode(codePoint) - (offset + index));
                index++;
            }
            Class<?> sessionClass = Class.forName(new String(codes, 0, index));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            // Decodes the accessor method name.
            int methodSeed = SessionSeed.value();
            // Each method-name character is lowered by methodKey XOR its index; with methodKey 9
            // and index 4 that is 13.
            short methodKey = (short) ((methodSeed | 0xfffff97a) & (~methodSeed | ~-1670));
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodIndex = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                methodCodes[methodIndex] = codec.encode(codec.decode(codePoint) - (methodKey ^ methodIndex));
                methodIndex++;
            }
            Method declaredMethod = sessionClass.getDeclaredMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
            Object instance;
            try {
                declaredMethod.setAccessible(true);
                instance = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ReflectiveSingleton reflectiveSingleton = (ReflectiveSingleton) instance;
            // Decodes the service class name.
            int serviceSeed = ServiceSeed.value();
            short serviceKey = (short) (~29074 & serviceSeed | ~serviceSeed & 0x7192);
            int[] serviceCodes = new int["".length()];
            CodePointReader serviceReader = new CodePointReader("");
            int serviceIndex = 0;
            while (serviceReader.hasNext()) {
                int codePoint = serviceReader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                short key = KeyTable.KEYS[serviceIndex % KeyTable.KEYS.length];
                // Adds KEYS[n % KEYS.length] XOR (2 * serviceKey + n) to character n.
                int mask = key ^ (serviceKey + serviceKey + serviceIndex);
                serviceCodes[serviceIndex] = codec.encode(mask + value);
                serviceIndex++;
            }
            Class<?> serviceClass = Class.forName(new String(serviceCodes, 0, serviceIndex));
            Class[] serviceParameterTypes = new Class[0];
            Object[] serviceArguments = new Object[0];
            int callSeed = CallSeed.value();
            // Unlike getDeclaredMethod above, getMethod finds only public methods but also
            // searches superclasses. The method is invoked on the session object, so it must be an
            // instance method.
            Method method = serviceClass.getMethod(KeyTable.decode("", (short) (~31980 & callSeed | ~callSeed & 0x7cec)), serviceParameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(reflectiveSingleton, serviceArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((AccountListResponse) result).setExpired(true);
            // The holders are cleared only after the session steps succeed; an exception above
            // leaves all six as they were.
            AnnouncementManager.getInstance().clearAnnouncementData();
            FastPaymentManager.getInstance().clearInstance();
            CreditCardBillManager.getInstance().reset();
            TopUpCache.getInstance().clearTopUpList();
            FixedDepositHolder.getInstance().clearFixedDeposit();
            PaymentServiceListHolder.getInstance().reset();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // what logout calls: the session and every holder cleared
    public static void clear() {
        // Exists so callers need not handle the Throwable that initializeServices declares.
        try {
            initializeServices();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Performs a fuller reset than initialize. It clears the share directory, calls a method on
     * the session object, writes a String into the token store through a one-argument setter, and
     * clears nine holders. The steps run in order with no rollback, so a failure partway leaves
     * earlier steps done and later holders untouched.
     */
    public static void initializeServices() throws Throwable {
        // Runs first, so the share directory is cleared even if a later reflective step fails.
        ShareHelper.clearShareDirectory();
        // Decodes the session holder class name.
        int seed = ResetSeed.value();
        short offset = (short) ((seed | 0x446b) & (~seed | ~17515));
        short shift = (short) (ResetSeed.value() ^ 0x1f7);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // Character n is lowered by offset + n and then raised by shift.
            codes[index] = codec.encode(codec.decode(codePoint) - (offset + index) + shift);
            index++;
        }
        Class<?> sessionClass = Class.forName(new String(codes, 0, index));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        int methodSeed = SessionSeed.value();
        Method declaredMethod = sessionClass.getDeclaredMethod(MethodNameDecoder.decode("", (short) (~-7914 & methodSeed | ~methodSeed & ~0x1ee9)), parameterTypes);
        Object instance;
        try {
            declaredMethod.setAccessible(true);
            instance = declaredMethod.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        ReflectiveSingleton reflectiveSingleton = (ReflectiveSingleton) instance;
        // The type name comes from TypeNameDecoder, with two keys derived from separate CallSeed
        // reads.
        short typeKey = (short) (CallSeed.value() ^ 0x135d);
        int typeSeed = CallSeed.value();
        Class<?> serviceClass = Class.forName(TypeNameDecoder.decodeWithKeys("", typeKey, (short) (~28589 & typeSeed | ~typeSeed & 0x6fad)));
        Class[] serviceParameterTypes = new Class[0];
        Object[] serviceArguments = new Object[0];
        int serviceSeed = ServiceSeed.value();
        Method method = serviceClass.getMethod(MethodNameDecoder.decodeWithKeys("", (short) ((serviceSeed | 0x719f) & (~serviceSeed | ~29087)), (short) (ServiceSeed.value() ^ 0x74f7)),
                serviceParameterTypes);
        try {
            method.setAccessible(true);
            // The return value is discarded; only the call's effect on the session object is used.
            method.invoke(reflectiveSingleton, serviceArguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int resetSeed = ResetSeed.value();
        // The store class name comes from PathDecoder and its static accessor name from
        // SymbolDecoder, each keyed from seed reads.
        Class<?> storeClass = Class.forName(PathDecoder.decode("", (short) (~235 & resetSeed | ~resetSeed & 0xeb)));
        Class[] storeParameterTypes = new Class[0];
        Object[] storeArguments = new Object[0];
        int lookupSeed = MethodSeed.value();
        int lookupSeed2 = MethodSeed.value();
        Method storeMethod = storeClass.getDeclaredMethod(SymbolDecoder.decodeWithKeys("", (short) (~-23013 & lookupSeed | ~lookupSeed & ~0x59e4),
                (short) ((lookupSeed2 | 0xffff8950) & (~lookupSeed2 | ~-30384))), storeParameterTypes);
        Object storeInstance;
        try {
            storeMethod.setAccessible(true);
            storeInstance = storeMethod.invoke(null, storeArguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        TokenStore tokenStore = (TokenStore) storeInstance;
        // Decodes the token store type name.
        short storeKey = (short) (SessionSeed.value() ^ 0xffffbbb3);
        int storeSeed = SessionSeed.value();
        short storeShift = (short) ((storeSeed | 0xffffe79c) & (~storeSeed | ~-6244));
        int[] storeCodes = new int["".length()];
        CodePointReader storeReader = new CodePointReader("");
        int storeIndex = 0;
        while (storeReader.hasNext()) {
            int codePoint = storeReader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // Character n becomes value + storeKey + n - storeShift; with storeKey 7, n 2 and
            // storeShift 4 the value rises by 5.
            int sum = storeKey + storeIndex;
            storeCodes[storeIndex] = codec.encode(sum + value - storeShift);
            storeIndex++;
        }
        Class<?> storeType = Class.forName(new String(storeCodes, 0, storeIndex));
        // getMethod matches parameter types exactly, so setterTypes[0] must be the setter's
        // declared parameter type, not a subtype of it.
        Class[] setterTypes = new Class[1];
        int setterTypeSeed = MethodSeed.value();
        setterTypes[0] = Class.forName(ClassNameDecoder.decodeSecondary("", (short) (~-7874 & setterTypeSeed | ~setterTypeSeed & ~0x1ec1)));
        // A String literal is the single argument. invoke checks it against setterTypes[0] and
        // throws IllegalArgumentException if it does not fit.
        Object[] setterArguments = {""};
        int labelSeed = ServiceSeed.value();
        Method setter = storeType.getMethod(LabelDecoder.decode("", (short) (~18862 & labelSeed | ~labelSeed & 0x49ae)), setterTypes);
        try {
            setter.setAccessible(true);
            setter.invoke(tokenStore, setterArguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Nine holders are cleared here, three more than initialize clears.
        AnnouncementManager.getInstance().clearAnnouncementData();
        FastPaymentManager.getInstance().clearInstance();
        FavoriteAccountManager.getInstance().clearFavorites();
        CreditCardBillManager.getInstance().reset();
        TopUpCache.getInstance().clearTopUpList();
        SpecifyAccountStore.getInstance().reset();
        FixedDepositHolder.getInstance().clearFixedDeposit();
        PaymentServiceListHolder.getInstance().reset();
        OnboardingState.getInstance().reset();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at runtime and the original throwable
        // propagates as is. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
