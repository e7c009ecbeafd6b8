/*
 * Ticks session counters held in ActivityMonitor. Each run lowers two counters by one, and
 * specific values trigger actions. When the counter lands on 70 while the session is active, a
 * reflective no-argument call is queued on the helper's background runner. When the remaining
 * count drops below zero, the deferred flag is set, a reflective static method receives the
 * activity, and this task is cancelled. When the remaining count lands on 70, a reflective boolean
 * check decides whether to show the timeout popup on the UI thread. runHiddenTask runs at the end
 * of every tick.
 */
package app.ui;

import android.app.Activity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.TimerTask;

/**
 * Runs on the Timer's own thread, so UI work has to be posted to the activity's UI thread.
 */
class SessionTimerTask extends TimerTask {
    final Activity activity;

    SessionTimerTask(
            final Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        // Both counters drop by exactly one per tick, so the equality checks against 70 fire only
        // on the tick that lands on that value.
        ActivityMonitor.setCounter(ActivityMonitor.getCounter() - 1);
        ActivityMonitor.setRemaining(ActivityMonitor.getRemaining() - 1);
        // Assigned only in the remaining == 70 branch.
        boolean deferred;
        if (ActivityMonitor.getCounter() == 70) {
            if (SessionState.isActive()) {
                // The queued work ignores its input value and makes a single static call with no
                // arguments.
                ActivityMonitor.getHelper().runOnBackground(value -> {
                    try {
                        short classKey = (short) (PadSeed.value() ^ 0x60d0);
                        int classSeed = PadSeed.value();
                        Class<?> target = Class.forName(PairCipher.decode("", classKey, (short) (~19926 & classSeed | ~classSeed & 0x4dd6)));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        int nameSeed = PadSeed.value();
                        Method method = target.getDeclaredMethod(DualCipher.decode("",
                                (short) ((nameSeed | 0x60a1) & (~nameSeed | ~24737)), (short) (PadSeed.value() ^ 0x501e)), parameterTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(null, arguments);
                            // Returns right after a successful call, so the catch blocks below
                            // only handle failures.
                            return;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                });
            }
        }
        if (ActivityMonitor.getRemaining() < 0) {
            // The flag is set before the reflective call, so it stays set even if that call
            // throws.
            ActivityMonitor.setDeferred(true);
            try {
                int firstSeed = ShiftSeed.value();
                int secondSeed = ShiftSeed.value();
                Class<?> target = Class.forName(SplitCipher.decode("", (short) ((firstSeed | 0xffffbb0f) & (~firstSeed | ~-17649)),
                        (short) (~-7436 & secondSeed | ~secondSeed & ~0x1d0b)));
                // One parameter type, which the activity is passed as below.
                Class[] parameterTypes = new Class[1];
                short offset = (short) (SaltSeed.value() ^ 0xfffff5ed);
                int saltSeed = SaltSeed.value();
                short key = (short) (~-31023 & saltSeed | ~saltSeed & ~0x792e);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // (offset AND index) + (offset OR index) is offset + index, and the next line
                    // adds key back the same way. For example, value 10 with offset 2, index 3 and
                    // key 5 gives 5 and then 10.
                    int shifted = mapper.toIndex(codePoint) - ((offset & index) + (offset | index));
                    codePoints[index] = mapper.toCodePoint((shifted & key) + (shifted | key));
                    index++;
                }
                parameterTypes[0] = Class.forName(new String(codePoints, 0, index));
                Object[] arguments = {activity};
                int tweakSeed = TweakSeed.value();
                short nameKey = (short) (~26430 & tweakSeed | ~tweakSeed & 0x673e);
                int[] nameCodePoints = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameIndex = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toIndex(codePoint);
                    // Works out to nameIndex XOR nameKey, and the carry loop then adds the
                    // character's value.
                    int sum = ~nameIndex & nameKey | ~nameKey & nameIndex;
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    nameCodePoints[nameIndex] = mapper.toCodePoint(sum);
                    nameIndex++;
                }
                Method method = target.getDeclaredMethod(new String(nameCodePoints, 0, nameIndex), parameterTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
            // Stops later runs of this task. The current run still goes on to the checks below and
            // to runHiddenTask.
            cancel();
        }

        if (ActivityMonitor.getRemaining() == 70) {
            Object result = null;
            try {
                int firstSeed = OffsetSeed.value();
                short offset = (short) ((firstSeed | 0xffffe713) & (~firstSeed | ~-6381));
                int secondSeed = OffsetSeed.value();
                short key = (short) (~-9116 & secondSeed | ~secondSeed & ~0x239b);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Adds offset, position and value, and the carry loop then adds key.
                    int sum = offset + index + mapper.toIndex(codePoint);
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codePoints[index] = mapper.toCodePoint(sum);
                    index++;
                }
                Class<?> target = Class.forName(new String(codePoints, 0, index));
                Class[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                short nameOffset = (short) (KeySeed.value() ^ 0x3bd5);
                int keySeed = KeySeed.value();
                short nameKey = (short) ((keySeed | 0x7af6) & (~keySeed | ~31478));
                int[] nameCodePoints = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameIndex = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toIndex(codePoint);
                    int product = nameIndex * nameKey;
                    // Combines the position times nameKey XOR nameOffset, then adds the value.
                    nameCodePoints[nameIndex] = mapper.toCodePoint(((product | nameOffset) & (~product | ~nameOffset)) + value);
                    // Adds 1, since (a AND b) + (a OR b) equals a + b.
                    nameIndex = (nameIndex & 1) + (nameIndex | 1);
                }
                Method method = target.getDeclaredMethod(new String(nameCodePoints, 0, nameIndex), parameterTypes);
                try {
                    method.setAccessible(true);
                    result = method.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
            // Unboxing needs a non-null Boolean result; null throws NullPointerException here.
            deferred = (boolean) result;
            if (deferred) {
                // The activity must implement PopupTimeoutListener, or the cast throws. The popup
                // is posted because this thread is not the UI thread.
                activity.runOnUiThread(((PopupTimeoutListener) activity)::popupTimeoutAlert);
            }
        }

        ActivityMonitor.runHiddenTask();
    }

    /**
     * An exception that escapes a TimerTask's run ends the Timer's thread, which stops all later
     * ticks.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
