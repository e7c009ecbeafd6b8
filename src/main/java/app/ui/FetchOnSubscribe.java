/*
 * Runs on subscription and emits a single parsed response built from an encrypted API result. It
 * reads the encrypted text, then calls a one-argument method on the login repository by
 * reflection, with the class and method names built at call time from provider keys. It casts the
 * result to a JsonObject and calls a no-argument method on the same repository by reflection. Only
 * after both calls succeed does it map the JSON to ApiResponseBody with Gson and pass it to
 * onNext. Any throwable is rethrown unchecked, and RxJava's create path routes it to onError.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class FetchOnSubscribe implements ObservableOnSubscribe<Object> {

    /**
     * Captured when the subscriber is created; both subscribe-time reflective calls target this
     * repository.
     */
    final LoginRepository owner;
    final EncryptedApiResponse plain;

    FetchOnSubscribe(final LoginRepository owner, final EncryptedApiResponse plain) {
        this.owner = owner;
        this.plain = plain;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> e) throws Exception {
        try {
            LoginRepository repository = owner;
            String encryptedText = plain.getEncryptedText();
            // Both keys change with SeedProvider's value at call time, so the name this step
            // builds is not fixed by the constants alone.
            short classKey = (short) (SeedProvider.value() ^ 0x5792);
            short classShift = (short) (SeedProvider.value() ^ 0x6ed4);
            // Decodes the obfuscated class name one code point at a time.
            int[] classNameCodes = new int["".length()];
            CodePointReader classNameReader = new CodePointReader("");
            int classNameLength = 0;
            // The identity (a & b) + (a | b) == a + b makes each character's value plus key plus
            // index minus shift; with offset 3 and value 5 it gives 1 + 7 = 8.
            while (classNameReader.hasNext()) {
                int codePoint = classNameReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                int offset = classKey + classNameLength;
                classNameCodes[classNameLength] = mapper.fromValue((offset & value) + (offset | value) - classShift);
                // (n & 1) + (n | 1) equals n + 1: for n = 2 it is 0 + 3 = 3, and for n = 3 it is 1
                // + 3 = 4.
                classNameLength = (classNameLength & 1) + (classNameLength | 1);
            }
            // Only the first classNameLength entries of the code-point array become the class
            // name.
            Class<?> repositoryClass = Class.forName(new String(classNameCodes, 0, classNameLength));
            Class[] readTypes = new Class[1];
            int typeSeed = SaltProvider.value();
            // (~c & s) | (~s & c) is s XOR c, so the key passed to LabelDecoder is the salt XOR
            // the constant.
            readTypes[0] = Class.forName(LabelDecoder.decodeSingle("", (short) (~9933 & typeSeed | ~typeSeed & 0x26cd)));
            Object[] readArgs = {encryptedText};
            short methodKey = (short) (SeedProvider.value() ^ 0x4260);
            int[] methodNameCodes = new int["".length()];
            CodePointReader methodNameReader = new CodePointReader("");
            int methodNameLength = 0;
            while (methodNameReader.hasNext()) {
                int codePoint = methodNameReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                // The table entry repeats every table length characters because the index is taken
                // modulo the table length.
                short tableKey = DecodeTable.table[methodNameLength % DecodeTable.table.length];
                int offset = (methodKey & methodNameLength) + (methodKey | methodNameLength);
                // (t | o) & (~t | ~o) is t XOR o, so each code value is reduced by the table key
                // XOR (methodKey + index).
                methodNameCodes[methodNameLength] = mapper.fromValue(value - ((tableKey | offset) & (~tableKey | ~offset)));
                methodNameLength++;
            }
            // getMethod finds public methods only, including inherited ones, and throws
            // NoSuchMethodException if the name and parameter type don't match.
            Method readMethod = repositoryClass.getMethod(new String(methodNameCodes, 0, methodNameLength), readTypes);
            Object read;
            try {
                readMethod.setAccessible(true);
                read = readMethod.invoke(repository, readArgs);
            } catch (InvocationTargetException invocationException) {
                // Unwrapping passes the repository method's own exception to the outer catch
                // instead of the reflection wrapper.
                throw invocationException.getCause();
            }
            // Throws ClassCastException if the reflective call returns anything other than a
            // JsonObject.
            JsonObject json = (JsonObject) read;
            LoginRepository currentRepository = owner;
            int secondSeed = ShiftProvider.value();
            // (s | c) & (~s | ~c) is s XOR c, and the constant and ~-21922 are bitwise
            // complements, so this is the seed XOR the constant, cut to 16 bits.
            short secondKey = (short) ((secondSeed | 0xffffaa5e) & (~secondSeed | ~-21922));
            int[] secondClassCodes = new int["".length()];
            CodePointReader secondClassReader = new CodePointReader("");
            int secondClassLength = 0;
            while (secondClassReader.hasNext()) {
                int codePoint = secondClassReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                int doubled = secondKey;
                int addend = secondKey;
                // Carry-loop addition of secondKey to itself, so doubled ends at 2 * secondKey;
                // for key 5: 5 ^ 5 = 0 with carry 10, then 0 ^ 10 = 10.
                while (addend != 0) {
                    int partial = doubled ^ addend;
                    addend = (doubled & addend) << 1;
                    doubled = partial;
                }
                // Subtracts 3 * secondKey + index from each code value.
                secondClassCodes[secondClassLength] = mapper.fromValue(value - (doubled + secondKey + secondClassLength));
                secondClassLength++;
            }
            Class<?> afterReadClass = Class.forName(new String(secondClassCodes, 0, secondClassLength));
            Class[] afterReadTypes = new Class[0];
            Object[] afterReadArgs = new Object[0];
            int afterReadSeed = NonceProvider.value();
            // ~-8258 equals 0x2041, so the key expression is the complement of (seed XOR 0x2041).
            Method afterReadMethod = afterReadClass.getMethod(DecodeTable.decodeSingle("", (short) (~-8258 & afterReadSeed | ~afterReadSeed & ~0x2041)), afterReadTypes);
            try {
                afterReadMethod.setAccessible(true);
                // Runs on the same repository as the read and must finish before anything is
                // emitted.
                afterReadMethod.invoke(currentRepository, afterReadArgs);
            } catch (InvocationTargetException invocationException) {
                throw invocationException.getCause();
            }
            // Emits one item built from the JSON read earlier; the second call's result is not
            // used.
            e.onNext(new Gson().fromJson(json, ApiResponseBody.class));
        } catch (Throwable throwable) {
            // Checked exceptions get past subscribe's signature this way, and Observable.create
            // turns what is thrown into onError.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails; the original throwable propagates and the
        // declared return type lets callers write throw.
        throw (T) thrown;
    }
}
