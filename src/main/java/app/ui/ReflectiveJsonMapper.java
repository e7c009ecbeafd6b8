/*
 * Maps a JSON string to InterestRolloverData by calling the presenter's RemoteBankingApi through
 * reflection. It decodes a class name, two parameter type names and a method name, invokes that
 * method on the api with the JSON and the session token, then decodes and instantiates a type
 * adapter factory, registers it on a Gson builder and maps the returned JsonObject. Any failure,
 * with reflective wrappers removed, reaches the Rx chain unchanged.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

class ReflectiveJsonMapper implements Function<String, InterestRolloverData> {
    final TransferPresenter2 holder;

    ReflectiveJsonMapper(final TransferPresenter2 this$0) {
        this.holder = this$0;
    }

    @Override
    public InterestRolloverData apply(final String json) throws Exception {
        try {
            final RemoteBankingApi api = TransferPresenter2.modelOf(holder);
            // Read on each call, so every mapping uses the token current at that moment.
            final String cred = TransferPresenter2.disposableOf(holder).getSessionToken();
            // Decode the name of the API class that is invoked by reflection.
            final int classSeed = RandomSource3.nextInt3();
            // Kept to 16 bits; since (~a & b | ~b & a) equals a ^ b, each character below is the
            // table entry XOR (2 * classMask + index), plus the strategy's shift, passed through
            // the strategy's transform.
            final short classMask = (short) (~-5833 & classSeed | ~classSeed & ~0x16c8);
            final String encodedClass = "";
            final int[] classChars = new int[encodedClass.length()];
            final StringCursor classCursor = new StringCursor(encodedClass);
            int classIndex = 0;
            while (classCursor.hasNext()) {
                final int c = classCursor.nextChar();
                final CodeStrategy strategy = CodeStrategy.forCode(c);
                final int shift = strategy.computeShift(c);
                // The index wraps by modulo, so names longer than the table reuse its entries from
                // the start.
                final short key = StringDecoder.decodeTable[classIndex % StringDecoder.decodeTable.length];
                final int mask = classMask + classMask + classIndex;
                classChars[classIndex] = strategy.transform((~mask & key | ~key & mask) + shift);
                classIndex++;
            }
            // Only the first classIndex decoded chars form the name; an unknown name makes
            // Class.forName throw, and the outer catch rethrows it.
            final Class<?> apiClass = Class.forName(new String(classChars, 0, classIndex));
            // getMethod matches exact parameter types in order, so these two types must fit the
            // method's signature, and the arguments array keeps the same order: json, then the
            // token.
            final Class<?>[] parameterTypes = new Class<?>[2];
            final int firstTypeSeed = SeedSource.next();
            parameterTypes[0] = Class.forName(StringDecoder.decryptThird("", (short) ((firstTypeSeed | 0x7d51) & (~firstTypeSeed | ~32081))));
            final int secondTypeSeed = RandomSource3.nextInt3();
            parameterTypes[1] = Class.forName(StorageLocator.decodeClassName("", (short) (~-7862 & secondTypeSeed | ~secondTypeSeed & ~0x1eb5)));
            final Object[] arguments = {json, cred};
            // Decode the name of the API method.
            final short methodBase = (short) (RandomSource2.nextInt() ^ 0xffff9b41);
            final int methodSeed = RandomSource2.nextInt();
            final short methodStep = (short) ((methodSeed | 0xffff95d7) & (~methodSeed | ~-27177));
            final String encodedMethod = "";
            final int[] methodChars = new int[encodedMethod.length()];
            final StringCursor methodCursor = new StringCursor(encodedMethod);
            int methodIndex = 0;
            while (methodCursor.hasNext()) {
                final int c = methodCursor.nextChar();
                final CodeStrategy strategy = CodeStrategy.forCode(c);
                // Here each char is the shift minus (table entry XOR (index * methodStep +
                // methodBase)); by Java precedence the multiply and add run before the XOR.
                methodChars[methodIndex] = strategy.transform(strategy.computeShift(c) - (StringDecoder.decodeTable[methodIndex % StringDecoder.decodeTable.length] ^ methodIndex * methodStep + methodBase));
                methodIndex++;
            }
            // getMethod finds public methods only, inherited ones included; setAccessible below
            // lifts access checks for the invoke.
            final Method method = apiClass.getMethod(new String(methodChars, 0, methodIndex), parameterTypes);
            final Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(api, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the exception thrown inside the api method, so callers see it rather
                // than InvocationTargetException.
                throw e.getCause();
            }
            // Throws ClassCastException if the method returns anything other than a JsonObject.
            final JsonObject jsonObject = (JsonObject) result;
            final GsonBuilder builder = new GsonBuilder();
            // Decode the name of the type adapter factory class.
            final int factoryBaseSeed = SeedHolder.getSeedInt();
            final short factoryBase = (short) ((factoryBaseSeed | 0x2f49) & (~factoryBaseSeed | ~12105));
            final int factoryStepSeed = SeedHolder.getSeedInt();
            final short factoryStep = (short) (~23622 & factoryStepSeed | ~factoryStepSeed & 0x5c46);
            final String encodedFactory = "";
            final int[] factoryChars = new int[encodedFactory.length()];
            final StringCursor factoryCursor = new StringCursor(encodedFactory);
            int factoryIndex = 0;
            while (factoryCursor.hasNext()) {
                final int c = factoryCursor.nextChar();
                final CodeStrategy strategy = CodeStrategy.forCode(c);
                final int shift = strategy.computeShift(c);
                final short key = StringDecoder.decodeTable[factoryIndex % StringDecoder.decodeTable.length];
                // This mask is 2 * factoryBase + index * factoryStep, and the next line XORs it
                // with the table entry in the same expanded form.
                final int sum = factoryBase + factoryBase + factoryIndex * factoryStep;
                final int mask = ~sum & key | ~key & sum;
                factoryChars[factoryIndex] = strategy.transform(mask + shift);
                factoryIndex++;
            }
            final Class<?> factoryClass = Class.forName(new String(factoryChars, 0, factoryIndex));
            // Needs a public no-argument constructor; the instance must be a
            // NullStringToEmptyAdapterFactory, or the cast below fails.
            final Constructor<?> constructor = factoryClass.getConstructor(new Class<?>[0]);
            final Object factory;
            try {
                constructor.setAccessible(true);
                factory = constructor.newInstance(new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A new Gson is built on each call with only this factory registered, and the
            // JsonObject tree is mapped to InterestRolloverData directly, with no text reparsing.
            return builder.registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) factory).create()
                    .fromJson(jsonObject, InterestRolloverData.class);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Lets checked exceptions and errors leave apply as they are, without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
