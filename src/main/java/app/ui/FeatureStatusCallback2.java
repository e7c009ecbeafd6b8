/*
 * Handles the feature-status reply. It stores the response on the shared OnboardingState and gets
 * a LocalVersionStore from a static no-argument method, whose class and method names are decoded
 * at runtime and resolved by reflection. It then tells the ReflectiveAction whether the stored
 * local version for `type` is older than the server step id. On error it looks up the store the
 * same way and reports that no update is needed. Checked exceptions from reflection leave both
 * callbacks unchecked through sneakyThrow.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

class FeatureStatusCallback2 implements ResultCallback10 {

    final FeatureStatusRepository outer;
    final OnboardingState singleton;
    /**
     * One key serves both the local version lookup and the step id lookup, so the two values refer
     * to the same step.
     */
    final int type;
    final ReflectiveAction callback;

    FeatureStatusCallback2(final FeatureStatusRepository o,final OnboardingState a, final int b, final ReflectiveAction cb) {
        outer = o;
        singleton = a;
        type = b;
        callback = cb;
    }

    @Override
    public void onResult(FeatureStatusResponse getFeatureStatusResponse) {
        try {
            // The response is saved before any reflective work, so it is kept even if a later step
            // throws.
            singleton.setResponse(getFeatureStatusResponse);

            // The key and step for decoding the class name come from seed values. Each code point
            // is moved back within its character range by (index * step) XOR key.
            int classSeed = RandomSource3.nextInt3();
            short classKey = (short) (~-13843 & classSeed | ~classSeed & ~0x3612);
            short classStep = (short) (RandomSource3.nextInt3() ^ 0xffff9ba8);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - ((length * classStep) ^ classKey));
                length++;
            }
            Class<?> storeClass = Class.forName(new String(codes, 0, length));
            int methodSeed = NoiseSource.nextSeed();
            Method method = storeClass.getDeclaredMethod(SystemUtils.decodeWithOffsets("",
                    (short) (~25801 & methodSeed | ~methodSeed & 0x64c9),
                    (short) (NoiseSource.nextSeed() ^ 0x175e)), new Class[0]);
            Object store;
            // InvocationTargetException is unwrapped so the caller sees the invoked method's own
            // exception, not the reflection wrapper.
            try {
                method.setAccessible(true);
                store = method.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            int localVersion = ((LocalVersionStore) store).getLocalVersion(type);
            List features = getFeatureStatusResponse.getSteps();

            // A null step list skips the comparison and never requests an update, but the local
            // version is still passed on.
            if(features != null){
                // Example: a local version of 3 and a step id of 5 give true. Equal values give
                // false.
                boolean answer = localVersion < singleton.getStepId(type);
                callback.dispatch(answer,localVersion);
            }else{
                callback.dispatch(false,localVersion);
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            // This is the same store lookup as onResult, but here the class name uses a two-key
            // decoder. The method name moves each code point forward by methodKey plus its index.
            int classSeed = BitMixer.getSeedInt();
            Class<?> storeClass = Class.forName(ArchiveScanner.decodeStringA("",
                    (short) (~-7914 & classSeed | ~classSeed & ~0x1ee9),
                    (short) (BitMixer.getSeedInt() ^ 0xffffc688)));
            short methodKey = (short) (RandomSource.nextInt() ^ 0x461);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                codes[length] = mapper.fromIndex(methodKey + length + mapper.toIndex(codePoint));
                length++;
            }
            Method method = storeClass.getDeclaredMethod(new String(codes, 0, length), new Class[0]);
            Object store;
            try {
                method.setAccessible(true);
                store = method.invoke(null, new Object[0]);
            } catch (InvocationTargetException e1) {
                throw e1.getCause();
            }

            // Errors never request an update. They report false together with whatever version is
            // stored locally.
            callback.dispatch(false, ((LocalVersionStore) store).getLocalVersion(type));
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Lets any Throwable escape without being declared, since these callbacks declare no checked
     * exceptions. The RuntimeException return type only exists so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
