/*
 * Turns an encrypted API response into an ApiResultModel when the observable is subscribed.
 * subscribe resolves a class and a one-argument method by reflection, using names rebuilt from
 * seed values. It calls that method on the gateway with the response's data string and takes the
 * result as a JsonObject. It then resolves and invokes a no-argument method on the same gateway,
 * and only after that does Gson map the JSON to ApiResponseBody. The emitted model joins the
 * body's result fields with the status fields of the original response, and any throwable is
 * rethrown without wrapping.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ApiResponseSubscriber implements ObservableOnSubscribe<Object> {
    final ApiErrorGateway gateway;
    final EncryptedApiResponse plainData;

    ApiResponseSubscriber(final ApiErrorGateway apiErrorGateway, final EncryptedApiResponse baseAPIEncryptedReturnedData) {
        this.gateway = apiErrorGateway;
        this.plainData = baseAPIEncryptedReturnedData;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
        try {
            ApiErrorGateway target = this.gateway;
            String data = this.plainData.getData();
            // Every key is read fresh from a seed source at call time and cut to 16 bits by the
            // short cast, so the rebuilt names depend on those sources' current values.
            short classKey = (short) (BitMixer.getSeedInt() ^ 0xffffcd67);
            int classSeed = BitMixer.getSeedInt();
            Class<?> gatewayClass = Class.forName(SystemUtils.decodeWithShifts("", classKey,
                    (short) ((classSeed | 0xffffcdcb) & (~classSeed | ~-12853))));
            Class[] parameterTypes = new Class[1];
            int typeSeed = SeedSource.getSeedInt();
            // (s | 0x765a) & (~s | ~30298) is s XOR 0x765a, since 30298 is 0x765a.
            short typeKey = (short) ((typeSeed | 0x765a) & (~typeSeed | ~30298));
            short typeOffset = (short) (SeedSource.getSeedInt() ^ 0x204f);
            int[] typeCodes = new int["".length()];
            CodePointIterator typeIterator = new CodePointIterator("");
            int typeLength = 0;
            // Each code point is mapped to an index by its CharCodec, lowered by typeKey plus its
            // position and then by typeOffset, and mapped back. For example, key 5, position 2 and
            // offset 1 turn index 100 into 92.
            while (typeIterator.hasNext()) {
                int codePoint = typeIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toIndex(codePoint);
                int sum = typeKey;
                int carry = typeLength;
                // This carry loop adds without the + operator: sum ends as typeKey plus
                // typeLength.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                typeCodes[typeLength] = codec.fromIndex(value - sum - typeOffset);
                int step = 1;
                // Adds one to typeLength by bitwise carry; the variable is both the write index
                // and the final length passed to new String.
                while (step != 0) {
                    int partial = typeLength ^ step;
                    step = (typeLength & step) << 1;
                    typeLength = partial;
                }
            }
            parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
            Object[] arguments = {data};
            int methodSeed = SeedMixer.getSeedInt();
            short methodKey = (short) (~-21901 & methodSeed | ~methodSeed & ~0x558c);
            int methodOffsetSeed = SeedMixer.getSeedInt();
            short methodOffset = (short) (~-416 & methodOffsetSeed | ~methodOffsetSeed & ~0x19f);
            int[] methodCodes = new int["".length()];
            CodePointIterator methodIterator = new CodePointIterator("");
            int methodLength = 0;
            while (methodIterator.hasNext()) {
                int codePoint = methodIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toIndex(codePoint) - (methodKey + methodLength);
                // (value & offset) + (value | offset) equals value + offset, e.g. 5 and 3 give 1 +
                // 7 = 8, so each index becomes index minus (methodKey + position) plus
                // methodOffset.
                methodCodes[methodLength] = codec.fromIndex((value & methodOffset) + (value | methodOffset));
                int step = 1;
                while (step != 0) {
                    int partial = methodLength ^ step;
                    step = (methodLength & step) << 1;
                    methodLength = partial;
                }
            }
            // getMethod finds only public methods, inherited ones included, that take exactly the
            // resolved parameter type.
            Method convertMethod = gatewayClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            Object converted;
            try {
                convertMethod.setAccessible(true);
                converted = convertMethod.invoke(target, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping the InvocationTargetException lets the subscriber see the invoked
                // method's own exception rather than the reflection wrapper.
                throw e.getCause();
            }
            // A ClassCastException is thrown here if the method returns anything other than a
            // JsonObject.
            JsonObject json = (JsonObject) converted;
            ApiErrorGateway followUpTarget = this.gateway;
            int ownerSeed = SeedSource.getSeedInt();
            short ownerKey = (short) ((ownerSeed | 0x217c) & (~ownerSeed | ~8572));
            int[] ownerCodes = new int["".length()];
            CodePointIterator ownerIterator = new CodePointIterator("");
            int ownerLength = 0;
            while (ownerIterator.hasNext()) {
                int codePoint = ownerIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // (key | n) & (~key | ~n) is key XOR position, which is added to the index. For
                // example, key 6 and position 3 give 5, so index 100 becomes 105.
                ownerCodes[ownerLength] = codec.fromIndex(((ownerKey | ownerLength) & (~ownerKey | ~ownerLength))
                        + codec.toIndex(codePoint));
                // (n & 1) + (n | 1) equals n + 1.
                ownerLength = (ownerLength & 1) + (ownerLength | 1);
            }
            Class<?> followUpClass = Class.forName(new String(ownerCodes, 0, ownerLength));
            Class[] noParameterTypes = new Class[0];
            Object[] noArguments = new Object[0];
            int followUpSeed = SeedHolder.getSeedInt();
            short followUpKey = (short) (~17207 & followUpSeed | ~followUpSeed & 0x4337);
            short followUpOffset = (short) (SeedHolder.getSeedInt() ^ 0x2e04);
            int[] followUpCodes = new int["".length()];
            CodePointIterator followUpIterator = new CodePointIterator("");
            int followUpLength = 0;
            while (followUpIterator.hasNext()) {
                int codePoint = followUpIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toIndex(codePoint);
                // The two carry loops below add value and then followUpOffset, so each code
                // becomes index + key + position + offset.
                int sum = followUpKey + followUpLength;
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                int carry = followUpOffset;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                followUpCodes[followUpLength] = codec.fromIndex(sum);
                followUpLength = (followUpLength & 1) + (followUpLength | 1);
            }
            Method followUpMethod = followUpClass.getMethod(new String(followUpCodes, 0, followUpLength), noParameterTypes);
            try {
                followUpMethod.setAccessible(true);
                // This call runs after the conversion and before Gson parsing, and its return
                // value is discarded.
                followUpMethod.invoke(followUpTarget, noArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ApiResponseBody responseBody = new Gson().fromJson(json, ApiResponseBody.class);
            ApiResultModel resultModel = new ApiResultModel();
            resultModel.setResultData(responseBody.getResultData());
            resultModel.setResultType(responseBody.getResultType());
            // Description, code and message come from the raw response's status, not from the
            // parsed body.
            resultModel.setDescription(this.plainData.getStatus().getDescription());
            resultModel.setCode(this.plainData.getStatus().getCode());
            resultModel.setMessage(this.plainData.getStatus().getMessage());
            // Only onNext is signalled; this method never calls onComplete.
            emitter.onNext(resultModel);
        } catch (Throwable throwable) {
            // T is inferred as RuntimeException here, so checked throwables pass unwrapped. The
            // throw keyword is only there for the compiler, since sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
