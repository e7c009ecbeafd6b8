/*
 * Tracks FloatingWindowManager objects in first-in-first-out queues, one per popup context, held
 * in a static map keyed by the string form of that context. add appends an unattached manager and
 * sets its attached flag, remove takes an attached one out and clears the flag, and that flag
 * keeps a manager from being queued twice. find returns the neighbour before a given manager,
 * getQueue looks up a queue by context, and clearKey drops a whole queue; each change is logged
 * through DebugLog2.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedList;

class PendingCache {

    /**
     * Static, so every PendingCache instance shares the same queues.
     */
    static final HashMap<String, LinkedList<FloatingWindowManager>> entries = new HashMap<>();

    static PendingCache getInstance() {
        return Holder.instance;
    }

    void remove(FloatingWindowManager dm) {
        // Managers that were never added, or have already been removed, are ignored.
        if (dm == null || !dm.attached) {
            return;
        }
        String key = keyOf(dm);
        if (TextUtils.isEmpty(key)) {
            return;
        }
        LinkedList<FloatingWindowManager> queue = entries.get(key);
        if (queue != null) {
            // The queue stays in the map even when this removal empties it; only clearKey removes
            // map entries.
            queue.remove(dm);
        }
        // The flag is cleared even when no queue exists for the key, so the manager can be added
        // again later.
        dm.attached = false;
        short tagKey = (short) (KeyBase.get() ^ 0x15a5);
        int baseSeed = KeyBase.get();
        DebugLog2.debug(StringUnmasker.decodeWithKeys("", tagKey, (short) ((baseSeed | 0x401d) & (~baseSeed | ~16413))),
                queue);
    }

    String keyOf(FloatingWindowManager dm) {
        if (dm == null || dm.windowParams == null || dm.windowParams.popup == null) {
            return null;
        }
        // Keys come from the context's toString, so two lookups match only when the context prints
        // the same string.
        return String.valueOf(dm.windowParams.popup.getContext());
    }

    void clearKey(String key) {
        LinkedList<FloatingWindowManager> queue = entries.get(key);
        if (queue != null) {
            queue.clear();
        }
        // The queue logged below is the emptied list, or null when no queue existed for the key.
        entries.remove(key);
        int maskSeed = KeyMask.get();
        DebugLog2.debug(StringUnmasker.decodeWithKey("",
                (short) (~-26509 & maskSeed | ~maskSeed & ~0x678c)), queue, entries);
    }

    void add(FloatingWindowManager dm) {
        if (dm == null || dm.attached) {
            return;
        }

        String key = keyOf(dm);
        if (TextUtils.isEmpty(key)) {
            return;
        }

        LinkedList<FloatingWindowManager> queue = entries.get(key);
        // A queue is created on the first add for a context.
        if (queue == null) {
            queue = new LinkedList<>();
            entries.put(key, queue);
        }

        queue.addLast(dm);
        dm.attached = true;
        int maskSeed = KeyMask.get();
        int maskStep = KeyMask.get();
        DebugLog2.debug(StringDecoder.decodeWithKeys("",
                (short) (~-11326 & maskSeed | ~maskSeed & ~0x2c3d), (short) ((maskStep | 0xffffbdc9) & (~maskStep | ~-16951))), queue);
    }

    // Returns the entry queued directly before the given one.
    FloatingWindowManager find(FloatingWindowManager dm) {
        if (dm == null) {
            return null;
        }

        String key = keyOf(dm);
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        LinkedList<FloatingWindowManager> queue = entries.get(key);
        if (queue == null) {
            return null;
        }

        int index = queue.indexOf(dm);
        // (index & ~0) + (index | 0xffffffff) equals index - 1: index 2 gives 1, while index 0
        // gives -1 and a missing manager (-1) gives -2, both rejected by the range check.
        int adjusted = (index & ~0) + (index | 0xffffffff);
        if (adjusted >= 0 && adjusted < queue.size()) {
            return queue.get(adjusted);
        }

        return null;
    }

    LinkedList<FloatingWindowManager> getQueue(Context context) {
        // An empty map yields null here, the same result as a context that has no queue.
        if (entries == null || entries.isEmpty()) {
            return null;
        }
        return entries.get(String.valueOf(context));
    }
}
