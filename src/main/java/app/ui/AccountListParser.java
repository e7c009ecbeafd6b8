/*
 * Turns a raw response string into the account list as an RxJava map step. First it builds a
 * helper around the token store by reflection and calls one of its methods on the input to get a
 * JsonObject. Gson then parses that object into an AccountListResponse, with a reflectively built
 * NullStringToEmptyAdapterFactory registered. The response goes to a method on the account
 * singleton, and its account list is returned. Class and method names are produced at run time
 * from encoded codes and random seeds, so any name that does not resolve makes the step fail.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.balance.data.GetAllAccountResponse;
import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

class AccountListParser implements Function<String, List<GetAllAccountResponse.AccountBean>> {
    final AllAccountsPresenter owner;

    AccountListParser(final AllAccountsPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public List<GetAllAccountResponse.AccountBean> apply(String plain) throws Exception {
        try {
            TokenStore tokenStore = (TokenStore) ServiceLocator.create(ServiceKeys.API_KEY);
            int i = MixSource.nextInt();
            // Each seed is a fresh random int mixed with a constant by bitwise operations; the
            // short cast keeps only its low 16 bits.
            short s = (short) (~-11632 & i | ~i & ~0x2d6f);
            int i1 = MixSource.nextInt();
            short s2 = (short) (~-23887 & i1 | ~i1 & ~0x5d4e);
            int[] iArr = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i3 = 0;
            // Each code point is mapped through its CodeStrategy: its shift is added to s combined
            // with the index times s2, and the result is transformed and stored; i3 ends as the
            // count of decoded characters.
            while (cursor.hasNext()) {
                int nextChar = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(nextChar);
                int shift = strategy.computeShift(nextChar);
                int step = i3 * s2;
                int sum = ~s & step | ~step & s;
                // Adds shift into sum without '+': XOR gives the carry-free sum, AND shifted left
                // gives the carries, repeated until none remain; e.g. sum 5, shift 3 gives 6 carry
                // 2, then 4 carry 4, then 0 carry 8, then 8.
                while (shift != 0) {
                    int partial = sum ^ shift;
                    shift = (sum & shift) << 1;
                    sum = partial;
                }
                iArr[i3] = strategy.transform(sum);
                i3++;
            }
            // new String(int[], offset, count) reads code points, so only the first i3 entries
            // form the class name.
            Class<?> parserClass = Class.forName(new String(iArr, 0, i3));
            Class[] clsArr = new Class[1];
            int i4 = SecureRandomSource.nextInt2();
            clsArr[0] = Class.forName(SystemUtils.decodeWithKey("", (short) (~22448 & i4 | ~i4 & 0x57b0)));
            Object[] objArr = {tokenStore};
            // The constructor must be public and take exactly the one parameter type in clsArr;
            // the token store is passed as its argument.
            Constructor<?> constructor = parserClass.getConstructor(clsArr);
            Object newInstance;
            try {
                constructor.setAccessible(true);
                newInstance = constructor.newInstance(objArr);
            } catch (InvocationTargetException e) {
                // Unwrapping lets the constructor's own exception reach the outer catch instead of
                // the reflection wrapper.
                throw e.getCause();
            }
            short seedInt = (short) (EntropySource.nextInt() ^ 0x1883);
            short seedInt2 = (short) (EntropySource.nextInt() ^ 0x4dc4);
            int[] iArr2 = new int["".length()];
            StringCursor loop = new StringCursor("");
            int i5 = 0;
            while (loop.hasNext()) {
                int nextChar2 = loop.nextChar();
                CodeStrategy strategy2 = CodeStrategy.forCode(nextChar2);
                int shift2 = strategy2.computeShift(nextChar2);
                int step2 = i5 * seedInt2;
                // Same scheme as the first loop, except the mixed offset is subtracted from the
                // strategy's shift rather than added.
                iArr2[i5] = strategy2.transform(shift2 - (~seedInt & step2 | ~step2 & seedInt));
                i5++;
            }
            Class<?> decoderClass = Class.forName(new String(iArr2, 0, i5));
            Class[] clsArr2 = new Class[1];
            short seedInt3 = (short) (SeedHolder.getSeedInt() ^ 0x1779);
            int i6 = SeedHolder.getSeedInt();
            short seedInt4 = (short) ((i6 | 0x4b13) & (~i6 | ~19219));
            int[] iArr3 = new int["".length()];
            StringCursor argCursor = new StringCursor("");
            int i7 = 0;
            while (argCursor.hasNext()) {
                int nextChar3 = argCursor.nextChar();
                CodeStrategy strategy3 = CodeStrategy.forCode(nextChar3);
                int shift3 = strategy3.computeShift(nextChar3);
                // (a & b) + (a | b) equals a + b, so the stored value is seedInt3 + i7 + shift3 -
                // seedInt4; e.g. a = 6, b = 3 gives 2 + 7 = 9.
                int offset = (seedInt3 & i7) + (seedInt3 | i7);
                iArr3[i7] = strategy3.transform((offset & shift3) + (offset | shift3) - seedInt4);
                // Bitwise increment of i7
                int carry = 1;
                while (carry != 0) {
                    int partial = i7 ^ carry;
                    carry = (i7 & carry) << 1;
                    i7 = partial;
                }
            }
            clsArr2[0] = Class.forName(new String(iArr3, 0, i7));
            Object[] objArr2 = {plain};
            // The decoded method takes one parameter and is called on the helper with the raw
            // input; its result must be a JsonObject or the cast below throws ClassCastException.
            Method method = decoderClass.getMethod(StringDecoder.decryptSix("", (short) (MixSource.nextInt() ^ 0xffffa9b8)), clsArr2);
            Object decoded;
            try {
                method.setAccessible(true);
                decoded = method.invoke(newInstance, objArr2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            JsonObject object = (JsonObject) decoded;
            GsonBuilder builder = new GsonBuilder();
            int i8 = RandomSource.nextInt();
            Class<?> factoryClass = Class.forName(ResourceUtils.decodeString("",
                    (short) (~17763 & i8 | ~i8 & 0x4563)));
            Class[] clsArr3 = new Class[0];
            Object[] objArr3 = new Object[0];
            Constructor<?> factoryConstructor = factoryClass.getConstructor(clsArr3);
            Object factory;
            try {
                factoryConstructor.setAccessible(true);
                factory = factoryConstructor.newInstance(objArr3);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The factory is registered before create(), so the Gson instance that parses the
            // object already has it.
            AccountListResponse response = builder.registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) factory).create()
                    .fromJson(object, AccountListResponse.class);
            // The parsed response is handed to this singleton through a reflectively found
            // one-argument method before the list is returned.
            ReflectiveSingleton singleton = (ReflectiveSingleton) ServiceLocator.create(ServiceKeys.ACCOUNT_KEY);
            int i9 = ShiftSource.nextInt();
            Class<?> storeClass = Class.forName(NameDecoder.decode("", (short) (~-24321 & i9 | ~i9 & ~0x5f00)));
            Class[] clsArr4 = new Class[1];
            short seedInt5 = (short) (RandomSource2.nextInt() ^ 0xffff9e7b);
            int[] iArr4 = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int i10 = 0;
            while (typeCursor.hasNext()) {
                int nextChar4 = typeCursor.nextChar();
                CodeStrategy strategy4 = CodeStrategy.forCode(nextChar4);
                iArr4[i10] = strategy4.transform(strategy4.computeShift(nextChar4) - (seedInt5 + i10));
                // (i & 1) + (i | 1) equals i + 1: for i = 2 it is 0 + 3, for i = 3 it is 1 + 3.
                i10 = (i10 & 1) + (i10 | 1);
            }
            clsArr4[0] = Class.forName(new String(iArr4, 0, i10));
            Object[] objArr4 = {response};
            Method method2 = storeClass.getMethod(StringDecoder.decryptSeven("", (short) (EntropySource.nextInt() ^ 0x33f4)), clsArr4);
            try {
                method2.setAccessible(true);
                method2.invoke(singleton, objArr4);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return response.getAccountList();
        } catch (Throwable th) {
            // Rethrows any failure, checked or not, as the original Throwable rather than a
            // wrapper.
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to T is erased at run time, so t is thrown unchanged; the RuntimeException return
     * type only lets callers write 'throw sneakyThrow(th)'.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
