/*
 * Returns the device's installed-package list, reloading it at most once per five seconds and
 * otherwise returning the last list. A load gets a PackageManager from the given context, then
 * calls a listing method that takes one int on it with flag 0. Both steps use reflection, with
 * class and method names produced by decoder helpers from seed values. All state is static and
 * guarded by one lock. A failed load keeps the previous list and leaves the timestamp alone, so
 * the next call tries again.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Class to manage caching of installed packages.
 */
public class InstalledPackagesCache {
    /**
     * Reuse window, measured on the elapsedRealtime clock.
     */
    private static final int CACHE_TTL_MS = 5000; // 5 seconds
    private static final Object lock = new Object();
    /**
     * Starts empty and is returned as is, not copied, so every caller within one window shares the
     * same list object.
     */
    private static List<PackageInfo> cachedPackages = new ArrayList<>();
    /**
     * Stays zero until the first successful load. While device uptime is under five seconds, even
     * the first call returns the empty starting list.
     */
    private static long lastLoadTime;

    private InstalledPackagesCache() {}
    /**
     * Get a list of the installed packages.
     *
     * @param context Context from the calling component.
     * @return List of installed packages.
     */
    public static List<PackageInfo> getInstalledPackages(final Context context) throws Throwable {
        // Serialises checks and loads, so concurrent callers inside one window never query twice.
        synchronized (lock) {
            // Example: after a load at uptime 10000 ms, a call at 14999 returns the cache and a
            // call at 15000 reloads. elapsedRealtime does not jump when the wall clock is changed.
            if (SystemClock.elapsedRealtime() < lastLoadTime + CACHE_TTL_MS) return cachedPackages;
            try {
                // contextKey is a fixed XOR of two constants. The expression (seed | k) & (~seed |
                // ~k) on the next lines equals seed XOR k.
                int contextKey = 0x5983e42d ^ 0xa67c2a21;
                int seed = BitMixer.getSeedInt();
                Class<?> contextClass = Class.forName(StringDecoder.decryptFirst("",
                        (short) ((seed | contextKey) & (~seed | ~contextKey))));
                Class[] noTypes = new Class[0];
                Object[] noArgs = new Object[0];
                int getterKey = 0x3ca1177b ^ 0x6e9dfc23;
                int getterMask = (getterKey | 0xadc37add) & (~getterKey | ~-1379697955);
                int seed1 = RandomSource3.nextInt3();
                Method managerGetter = contextClass.getMethod(StorageLocator.decodeText("", (short) ((seed1 | getterMask) & (~seed1 | ~getterMask))), noTypes);
                Object manager;
                try {
                    managerGetter.setAccessible(true);
                    // Invoked on the caller's context with no arguments; the result is cast to
                    // PackageManager below.
                    manager = managerGetter.invoke(context, noArgs);
                } catch (InvocationTargetException e) {
                    // The target's exception replaces the wrapper. If it is an Exception, the
                    // outer catch turns it into a cached return; any other Throwable escapes to
                    // the caller.
                    throw e.getCause();
                }
                final PackageManager packageManager = (PackageManager) manager;
                int managerKey = ~2055369102 & 0x7a8252df | ~2055361247 & 0x7a82718e;
                int seed2 = SeedGenerator.getSeedInt();
                Class<?> managerClass = Class.forName(StringDecoderB.decodeXor("",
                        (short) ((seed2 | managerKey) & (~seed2 | ~managerKey))));
                Class[] intType = {int.class};
                // The single value 0 is passed as the int flags argument of the listing method.
                Object[] flags = {0};
                int listKey = (0x1f89a277 | 0xe0767005) & (~529113719 | ~-529108987);
                int seed3 = RandomSource3.nextInt3();
                Method listMethod = managerClass.getMethod(StringDecoder.decryptThird("",
                        (short) (~listKey & seed3 | ~seed3 & listKey)), intType);
                Object packages;
                try {
                    listMethod.setAccessible(true);
                    packages = listMethod.invoke(packageManager, flags);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                cachedPackages = (List<PackageInfo>) packages;
            } catch (final Exception e) {
                return cachedPackages;
            }
            // Stamped only after a successful load, so failures never extend the cache window.
            lastLoadTime = SystemClock.elapsedRealtime();
            return cachedPackages;
        }
    }
}
