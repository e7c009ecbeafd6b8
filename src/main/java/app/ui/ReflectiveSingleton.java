/*
 * Keeps one process-wide object holding an account list and two customer flags, all set through
 * plain setters. getInstance builds it lazily under the class lock: it loads a class by a name
 * rebuilt at run time, calls that class's no-argument constructor reflectively, then reflectively
 * calls a one-argument method on the new object with an empty AccountListResponse. getAccounts and
 * hasAccounts reach their data through reflective calls too, and every Throwable is rethrown
 * unchecked through sneakyThrow.
 */
package app.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Caches the account list and the customer feature flags.
 */
public class ReflectiveSingleton extends ConfigFactory {
    /**
     * Set once by getInstance and used by getAccounts as the target of its reflective call.
     */
    private static ReflectiveSingleton instance;
    /**
     * Both flags start false until their setters run.
     */
    private boolean eCollectCustomer = false;
    private boolean customerFeatureByApi = false;
    /**
     * Null until assigned; clearAccounts resets it to null so getAccounts rebuilds it on the next
     * call.
     */
    private AccountListResponse accounts;

    // Instantiated reflectively by getInstance()
    private ReflectiveSingleton() {
    }

    // Synchronized method to provide a global access point to the instance
    public static synchronized ReflectiveSingleton getInstance() {
        try {
            // Only the first call builds; because the method is synchronized, concurrent first
            // calls cannot create two instances.
            if (instance == null) {
                short classKey = (short) (JitterSource.nextInt() ^ 0xffffb4c5);
                int[] classChars = new int["".length()];
                CodePointIterator classIterator = new CodePointIterator("");
                int classLength = 0;
                // Each code point is mapped to an index by its CharTransform, lowered by the key
                // XORed with its position, and mapped back.
                while (classIterator.hasNext()) {
                    int codePoint = classIterator.nextCodePoint();
                    CharTransform transform = CharTransform.of(codePoint);
                    classChars[classLength] = transform.fromIndex(transform.toIndex(codePoint) - (classKey ^ classLength));
                    classLength++;
                }
                final Class<?> constructorClass = Class.forName(new String(classChars, 0, classLength));
                // getDeclaredConstructor with setAccessible lets the private constructor be
                // called.
                final Constructor<?> constructorInstance = constructorClass.getDeclaredConstructor(new Class[0]);

                try {
                    constructorInstance.setAccessible(true);
                    // The cast throws ClassCastException if the loaded class does not produce a
                    // ReflectiveSingleton.
                    instance = (ReflectiveSingleton) constructorInstance.newInstance(new Object[0]);

                } catch (InvocationTargetException e) {
                    // Rethrows the constructor's own exception instead of the reflective wrapper;
                    // the outer catch passes it on unchecked.
                    throw e.getCause();
                }

                // A fresh response with an empty, non-null list is passed to the reflective call
                // below.
                final AccountListResponse getAllAccountResponse = new AccountListResponse();
                getAllAccountResponse.setAccountList(new ArrayList<>());

                final ReflectiveSingleton target = instance;
                final Class<?> cls = Class.forName(SystemUtils.decodeXor("", (short) (NoiseSource.nextInt() ^ 0xffffc2de)));
                final Class<?>[] paramTypes = new Class<?>[1];
                paramTypes[0] = Class.forName(CipherKeys.decode("", (short) (SeedGenerator.getSeedInt() ^ 0x7e88)));
                final Object[] arguments = {getAllAccountResponse};
                final Method method = cls.getMethod(TextDecoder.decode("", (short) (SeedSource.nextInt() ^ 0x3d5e)), paramTypes);

                try {
                    method.setAccessible(true);
                    // Runs on the just-built instance, so it finishes before getInstance returns
                    // the object.
                    method.invoke(target, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            return instance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public AccountListResponse getAccounts() {
        try {
            // Only rebuilds when accounts is null, so a list set earlier is returned untouched.
            if (accounts == null) {
                final AccountListResponse getAllAccountResponse = new AccountListResponse();
                getAllAccountResponse.setAccountList(new ArrayList<>());

                // The method runs on the shared instance, not on this, so it acts on this object
                // only when this is that instance.
                final ReflectiveSingleton target = instance;
                short classBase = (short) (SeedGenerator.getSeedInt() ^ 0x100);
                short classStep = (short) (SeedGenerator.getSeedInt() ^ 0x1766);
                int[] classChars = new int["".length()];
                CodePointIterator classIterator = new CodePointIterator("");
                int classLength = 0;
                // Per position, the mask grows by classStep from classBase and is XORed with a
                // CipherKeys.TABLE entry before being subtracted from the code point's index.
                while (classIterator.hasNext()) {
                    int codePoint = classIterator.nextCodePoint();
                    CharTransform transform = CharTransform.of(codePoint);
                    int offset = transform.toIndex(codePoint);
                    short key = CipherKeys.TABLE[classLength % CipherKeys.TABLE.length];
                    int mask = classLength * classStep + classBase;
                    classChars[classLength] = transform.fromIndex(offset - (key ^ mask));
                    classLength++;
                }
                final Class<?> cls = Class.forName(new String(classChars, 0, classLength));
                final Class<?>[] paramTypes = new Class<?>[1];

                short paramBase = (short) ~(EntropySource.nextInt() ^ 0x4b05);
                short paramStep = (short) ~(EntropySource.nextInt() ^ 0x5340);
                int[] paramChars = new int["".length()];
                CodePointIterator paramIterator = new CodePointIterator("");
                int paramLength = 0;
                while (paramIterator.hasNext()) {
                    int codePoint = paramIterator.nextCodePoint();
                    CharTransform transform = CharTransform.of(codePoint);
                    int offset = transform.toIndex(codePoint);
                    short key = CipherKeys.TABLE[paramLength % CipherKeys.TABLE.length];
                    // Unlike the class-name loop, this mask doubles paramBase, is XORed with the
                    // table entry, and is added to the index.
                    int mask = (paramBase + paramBase + paramLength * paramStep) ^ key;
                    paramChars[paramLength] = transform.fromIndex(mask + offset);
                    paramLength++;
                }
                paramTypes[0] = Class.forName(new String(paramChars, 0, paramLength));

                final Object[] arguments = {getAllAccountResponse};
                int nameSeed = RandomSource.nextInt();
                int nameStep = RandomSource.nextInt();
                final Method method = cls.getMethod(ShiftDecoder.decode("", (short) (nameSeed ^ 0x25d8), (short) (nameStep ^ 0x40ac)), paramTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(target, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            // Returns whatever accounts holds after the reflective call.
            return accounts;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setAccounts(AccountListResponse getAllAccountResponse) {
        this.accounts = getAllAccountResponse;
    }

    public boolean isECollectCustomer() {
        return eCollectCustomer;
    }

    public void setECollectCustomer(boolean ECollectCustomer) {
        this.eCollectCustomer = ECollectCustomer;
    }

    public boolean isCustomerFeatureByApi() {
        return customerFeatureByApi;
    }

    public void setCustomerFeatureByApi(boolean customerFeatureByAPI) {
        this.customerFeatureByApi = customerFeatureByAPI;
    }

    public void clearAccounts() {
        accounts = null;
    }

    public boolean hasAccounts() {
        try {
            int classSeed = RandomSource2.nextInt();
            int classStep = RandomSource2.nextInt();
            final Class<?> cls = Class.forName(KeyDecoder.decodePair("", (short) ~(classSeed ^ 0x2336), (short) ~(classStep ^ 0x53a1)));
            final Method method = cls.getMethod(KeyDecoder.decodeSingle("", (short) (NoiseSource.nextInt() ^ 0xffffe68f)), new Class[0]);
            final Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(this, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A null result or null list throws NullPointerException; otherwise true only for at
            // least one entry.
            return ((AccountListResponse) result).getAccountList().size() > 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so a checked Throwable leaves without being declared;
     * the RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
