/*
 * Process-wide tracker that resolves the Application from a Context once, registers an
 * ActivityLifecycleForwarder on it through a reflective call, and keeps a weak reference to the
 * current Activity. initialize must run before registerCallbacks can work, because
 * registerCallbacks reads the static application field. Observers added through observeResumed are
 * notified with true the first time an activity is set, and are then dropped along with the
 * signal. Class and method names for both reflective calls are derived at run time from seed-keyed
 * decoders.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityTracker {

    /**
     * Volatile so every thread sees the value written by initialize; while it is null, initialize
     * still does its work, and once it is set, initialize returns at once.
     */
    private static volatile Application application;

    /**
     * Weak so the tracker does not keep an activity alive; get() can return null once it has been
     * collected.
     */
    private WeakReference<Activity> currentActivity;
    /**
     * Created lazily by observeResumed and set back to null after it fires once in setActivity.
     */
    private TrackedLiveData<Boolean> resumeSignal;

    ActivityTracker() {}

    final void setActivity(Activity activity) {
        // Passing the activity already held returns early, so a repeat call neither replaces the
        // reference nor fires the signal.
        if (this.currentActivity != null) {
            if (this.currentActivity.get() == activity) {
                return;
            }
            this.currentActivity.clear();
        }
        // True only when no reference was ever held, so the signal fires for the first activity
        // only: setActivity(A) with a waiting observer posts true, removes the observers and
        // discards the signal, while a later setActivity(B) leaves any signal alone.
        boolean isFirstReference = this.currentActivity == null;
        this.currentActivity = new WeakReference<>(activity);
        if (isFirstReference && this.resumeSignal != null) {
            this.resumeSignal.setValue(true);
            this.resumeSignal.clearObservers();
            this.resumeSignal = null;
        }
    }

    public static Application getApplication() {
        return application;
    }

    /**
     * Looks up a one-parameter method on a class resolved by name and invokes it on the stored
     * Application with the forwarder as its only argument; the forwarder receives this tracker so
     * lifecycle events can reach it.
     */
    private void registerCallbacks() throws Throwable {
        Application app = application;
        ActivityLifecycleForwarder callbacks = new ActivityLifecycleForwarder(this);
        int classSeed = SeedHolder.getSeedInt();
        int classSeed2 = SeedHolder.getSeedInt();
        Class<?> clazz = Class.forName(CommonUtils.decodeText("",
                (short) (~-30406 & classSeed | ~classSeed & ~0x76c5), (short) ((classSeed2 | 0xffffbe09) & (~classSeed2 | ~-16887))));
        Class[] paramTypes = new Class[1];
        int paramSeed = SystemUtils.getSeedInt();
        int paramSeed2 = SystemUtils.getSeedInt();
        paramTypes[0] = Class.forName(StringOffsetDecoder.decodeWithOffset("",
                (short) ((paramSeed | 0x5b82) & (~paramSeed | ~23426)), (short) (~7158 & paramSeed2 | ~paramSeed2 & 0x1bf6)));
        Object[] params = {callbacks};
        short key = (short) (SeedProvider.getSeed() ^ 0x19bc);
        // Each code point of the method name becomes its decoded value plus three times the key
        // plus its index, so the code point at index 2 gains 3*key + 2.
        int[] codes = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[length] = codec.encode(key + key + key + length + codec.decode(codePoint));
            length++;
        }
        Method method = clazz.getMethod(new String(codes, 0, length), paramTypes);
        try {
            method.setAccessible(true);
            method.invoke(app, params);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public static ActivityTracker getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Synchronized and guarded by the application null check, so concurrent or repeated calls do
     * the setup once; if the cast to Application or the registration throws, the error propagates
     * through rethrow$.
     */
    synchronized void initialize(Context context) {
        if (application != null) {
            return;
        }

        try {
            Class<?> clazz = Class.forName(ResourceUtils.decodeString("", (short) (SeededRandom.nextInt() ^ 0xffffc3d6)));
            Class[] paramTypes = new Class[0];
            Object[] params = new Object[0];
            int seed = SeedHolder.getSeedInt();
            short key = (short) (~-8296 & seed | ~seed & ~0x2067);
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Here the shift is subtracted: each code point becomes its decoded value minus
                // (3*key + index), the reverse direction of the name transform in
                // registerCallbacks.
                codes[length] = codec.encode(codec.decode(codePoint) - (key + key + key + length));
                length++;
            }
            Method method = clazz.getMethod(new String(codes, 0, length), paramTypes);
            Context appContext;
            try {
                method.setAccessible(true);
                appContext = (Context)method.invoke(context, params);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // A Context that is not an Application throws ClassCastException here, before the
            // field is assigned, so a later call tries again.
            application = (Application) appContext;
            registerCallbacks();
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * The observer stays registered until the first activity is set; several observers can share
     * the same signal.
     */
    void observeResumed(Observer<Boolean> observer) {
        if (this.resumeSignal == null) {
            this.resumeSignal = new TrackedLiveData<>();
        }
        this.resumeSignal.observeForever(observer);
    }

    public Activity getCurrentActivity() {
        // Null before any activity has been set, and also once the referenced activity has been
        // collected.
        return this.currentActivity == null ? null : this.currentActivity.get();
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
