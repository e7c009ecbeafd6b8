/*
 * Maps a code string to its OverseasBankCodeInfo, so it can serve as one step in an RxJava chain.
 * Each call builds a class name by shifting the code points of a literal with seed-derived keys.
 * It then loads that class and invokes one of its static no-argument methods by reflection. The
 * result is used as an AppDatabase whose overseas bank code DAO runs the lookup on the calling
 * thread. Any failure along the way reaches the Rx chain as the original throwable.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.room.AppDatabase;
import kh.com.ucb.ebank.mobilebanking.room.OverseasBankCodeInfo;

/**
 * OverseasBankLookup — Rx function to look up bank info by SWIFT code
 */
class OverseasBankLookup implements Function<String, OverseasBankCodeInfo> {

    final OverseasBankCodeFetcher fetcher;

    OverseasBankLookup(final OverseasBankCodeFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public OverseasBankCodeInfo apply(final String swiftCode) throws Exception {
        try {
            // Each code point is shifted down by shift plus its index, then by offset, and the
            // result forms the class name.
            int seed = SeededRandom.nextInt();
            short shift = (short) (seed ^ 0xffff8f99);
            short offset = (short) (SeededRandom.nextInt() ^ 0xffffd74d);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (shift + length) - offset);
                length++;
            }
            // If no class has this name, a ClassNotFoundException is thrown and passed on
            // unchanged by the outer catch.
            Class<?> targetClass = Class.forName(new String(codes, 0, length));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int keySeed = BitMixer.getSeedInt();
            // An empty parameter list selects a no-argument method. Invoking it with a null
            // receiver below requires that method to be static.
            Method declaredMethod = targetClass.getDeclaredMethod(NameCodec.decode("", (short) ~(keySeed ^ 0x7408),
                    (short) (BitMixer.getSeedInt() ^ 0xffff81ae)), parameterTypes);
            Object instance;
            try {
                declaredMethod.setAccessible(true);
                instance = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper, so callers see the exception the invoked method
                // itself threw.
                throw e.getCause();
            }
            // The invoked method must return an AppDatabase, or the cast throws
            // ClassCastException.
            return ((AppDatabase) instance).overseasBankCodeDao().findBySwiftCode(swiftCode);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unwrapped. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
