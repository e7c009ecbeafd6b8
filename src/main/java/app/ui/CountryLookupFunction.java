/*
 * RxJava mapping step that turns a country into the list of overseas bank codes stored for it in
 * the Room database. It resolves the database class and its static accessor by name at runtime.
 * Each name is built by transforming a character sequence with keys drawn from KeySource and
 * OffsetSource. It then calls the accessor by reflection and queries
 * overseasBankDao().getByCountry with the country. Every failure, including reflection errors,
 * leaves apply as the original throwable.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.AppDatabase;

class CountryLookupFunction implements Function<String, List<String>> {

    final OverseasBankCodeFetcher outer;

    CountryLookupFunction(final OverseasBankCodeFetcher outer) {
        this.outer = outer;
    }

    @Override
    public List<String> apply(String country) throws Exception {
        try {
            // The expression reduces to seed XOR 0xffffd3fe, cut to 16 bits; for example, seed 0
            // gives -11266. The offset below is the inverse of seed XOR 0x720c, so seed 0 gives
            // -29197.
            int classSeed = KeySource.nextInt();
            short classKey = (short) ((classSeed | 0xffffd3fe) & (~classSeed | ~-11266));
            int offsetSeed = KeySource.nextInt();
            short classOffset = (short) (~-29197 & offsetSeed | ~offsetSeed & ~0x720c);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classIndex = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                int sum = classKey;
                int carry = classIndex;
                // This adds classIndex to classKey with XOR for the digits and AND-shift for the
                // carry. For example, 5 + 3 goes 6/2, 4/4, 0/8 and ends at sum 8.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                classChars[classIndex] = strategy.transform(sum + shift + classOffset);
                // (i & 1) + (i | 1) equals i + 1, so this advances to the next slot.
                classIndex = (classIndex & 1) + (classIndex | 1);
            }
            Class<?> databaseClass = Class.forName(new String(classChars, 0, classIndex));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            // nameKey is the seed XOR 0xfffffa9e, cut to 16 bits. Each character below mixes it by
            // XOR with index * nameStep and then adds the shift.
            short nameKey = (short) (OffsetSource.nextInt() ^ 0xfffffa9e);
            short nameStep = (short) (OffsetSource.nextInt() ^ 0xffffdf58);
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameIndex = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                int product = nameIndex * nameStep;
                int mixed = ~nameKey & product | ~product & nameKey;
                nameChars[nameIndex] = strategy.transform((mixed & shift) + (mixed | shift));
                nameIndex++;
            }
            // The database instance is obtained through a static accessor looked up by reflection
            Method instanceMethod = databaseClass.getDeclaredMethod(new String(nameChars, 0, nameIndex), parameterTypes);
            Object database;
            try {
                // setAccessible lets a non-public accessor be called. The null receiver works only
                // because the accessor is static.
                instanceMethod.setAccessible(true);
                database = instanceMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping makes callers see the accessor's own exception rather than the
                // reflection wrapper.
                throw e.getCause();
            }
            // If the accessor returns something other than an AppDatabase, the cast throws
            // ClassCastException, which is rethrown as is.
            return ((AppDatabase) database).overseasBankDao().getByCountry(country);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast is erased, so the original throwable is thrown unchanged. The
     * RuntimeException return type only lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
