package app.ui;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps caller metadata for each dialog, keyed by the dialog's string form.
 *
 * <pre>
 *   register(dm)     (store the caller frame for this dialog)
 *   find(dm)         (retrieve the stored caller metadata)
 *   unregister(dm)   (remove the entry and keep it in cachedInstance)
 * </pre>
 */
class CallerTagRegistry {
    /**
     * Maps the dialog's string key to its caller metadata.
     */
    private static final Map<String, StackLocation> entries = new HashMap<>();

    /**
     * Looks up the caller metadata for the given dialog.
     *
     * If the key is not empty and an entry exists, the key is split at the
     * delimiter; when it yields exactly two parts they are stored as the
     * entry's className and moduleName.
     *
     * @param dm the dialog to look up
     * @return the StackLocation for the given dialog, or null if none is registered
     */
    static StackLocation find(BaseDialog dm) {

        String key = keyOf(dm);
        StackLocation stackLocation = entries.get(keyOf(dm));


        if(!TextUtils.isEmpty(key) && stackLocation!=null) {
            String delimiter = "";
            // Split the key back into its two halves
            String[] parts = key.split(delimiter);
            if (parts.length == 2) {
                stackLocation.className = parts[0];
                stackLocation.moduleName = parts[1];
            }
        }
        return stackLocation;
    }

    /**
     * Removes the dialog's caller metadata from the map and stores it
     * in {@link StackLocation#cachedInstance}.
     *
     * @param dm the dialog being cleaned up
     */
    static void unregister(BaseDialog dm) {
        StackLocation.cachedInstance = entries.remove(keyOf(dm));
    }

    /**
     * Uses String.valueOf() as the map key for the given dialog.
     */
    private static String keyOf(BaseDialog dm) {
        return String.valueOf(dm);
    }

    private static StackTraceElement callerFrame() {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();

        // Prefer the frame found for TraceMarker.
        int index = DebugLog2.findCallerIndex(trace, TraceMarker.class);
        if (index == -1) {
            // Fall back to the frame found for this class.
            index = DebugLog2.findCallerIndex(trace, CallerTagRegistry.class);
            if (index == -1) return null;
        }

        return trace[index];
    }

    /**
     * Stores the caller metadata for the given dialog.
     *
     * The stored spec does NOT have className/moduleName split yet;
     * that splitting happens in {@link #find(BaseDialog)}.
     *
     * @param dm the dialog being registered
     * @return the entry previously stored for that key, or null
     */
    static StackLocation register(BaseDialog dm) {
        return entries.put(keyOf(dm), StackLocation.obtain(callerFrame()));
    }
}
