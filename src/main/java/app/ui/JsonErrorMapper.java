/*
 * Checks a JSON response string for an error status and passes the string through when there is
 * none. It parses the text with Gson, takes a nested object under a key built at run time, and
 * reads an int field from it. When that int is 0 the original string is returned untouched.
 * Otherwise an exception class is loaded by name, built reflectively from the nested object, and
 * thrown as a FullAPICustomException. Every throwable is rethrown unchanged.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class JsonErrorMapper implements Function<String, String> {
    final SchedulerTransformer owner;

    JsonErrorMapper(final SchedulerTransformer owner) {
        super();

        this.owner = owner;
    }

    @Override
    public String apply(String json) throws Exception {
        try {
            // A new Gson is created on each call; malformed text throws JsonSyntaxException, which
            // leaves through sneakyThrow.
            JsonObject jsonObject = new Gson().fromJson(json, JsonObject.class);

            // decode the key of the nested object
            short key = (short) (RandomSource.nextInt() ^ 0x4f0d);
            short offset = (short) (RandomSource.nextInt() ^ 0x6889);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int current = cursor.next();
                NameUtil util = NameUtil.forCode(current);
                int value = util.codeOf(current);
                // shift ends as key + index, so each char is charOf(value - key - index - offset).
                // For example, value 120, key 10, index 2 and offset 5 give charOf(103).
                int shift = key;
                int carry = index;
                while (carry != 0) {
                    int next = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = next;
                }
                codes[index] = util.charOf(value - shift - offset);
                int step = 1;
                while (step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            // An absent key makes get return null, so the chained call throws
            // NullPointerException; a value that is not an object makes getAsJsonObject throw
            // IllegalStateException.
            JsonObject data = jsonObject.get(new String(codes, 0, index)).getAsJsonObject();

            // Each key below is a seed XORed with a constant and cut to 16 bits, because (s | c) &
            // (~s | ~c) equals s ^ c.
            int seed = RandomSource2.nextInt();
            // zero means success: pass the json through unchanged
            if (data.get(ArchiveScanner.decodeStringB("",
                    (short) ((seed | 0xffffc7a6) & (~seed | ~-14426)),
                    (short) (RandomSource2.nextInt() ^ 0xffffe3c8))).getAsInt() == 0) {
                return json;
            }

            int classSeed = SeedGenerator.getSeedInt();
            Class<?> exceptionClass = Class.forName(ArchiveScanner.decodeStringA("",
                    (short) ((classSeed | 0x31b8) & (~classSeed | ~12728))));
            Class<?>[] paramTypes = new Class<?>[1];
            int paramSeed = SeedGenerator.getSeedInt();
            paramTypes[0] = Class.forName(ZipUtil.decodeString("", (short) ((paramSeed | 0x23db) & (~paramSeed | ~9179)),
                    (short) (SeedGenerator.getSeedInt() ^ 0x7604)));
            // The single constructor argument is the nested JsonObject itself, so getConstructor
            // needs a public constructor taking exactly the loaded parameter type.
            Object[] args = {data};
            Constructor<?> constructor = exceptionClass.getConstructor(paramTypes);
            Object instance;
            try {
                constructor.setAccessible(true);
                instance = constructor.newInstance(args);
            } catch (InvocationTargetException e) {
                // Rethrowing the cause lets a constructor failure surface as its own exception
                // type.
                throw e.getCause();
            }
            throw (FullAPICustomException) instance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable unchanged, checked or not
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
