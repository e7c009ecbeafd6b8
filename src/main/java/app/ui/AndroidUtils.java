/*
 * Gathers static helpers used across the UI code: null-tolerant checks on activities, lists and
 * drawables, range clamping for each numeric type, duration lookups that fall back to a caller
 * value, and context unwrapping to find an Activity. getActivity delegates to findActivity in
 * permissive mode, which falls back to ActivityTracker's current activity when the context chain
 * wraps no Activity. decodeText builds a string from parts chosen by bit tests on its flags
 * argument. The class has no fields, so the only shared state read comes through ActivityTracker
 * and the seed sources that decodeText calls.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;

import java.util.List;

/**
 * Collection of Android utility helpers.
 * Includes Activity detection, value clamping, animation durations, and misc safe ops.
 */
public class AndroidUtils {

    /**
     * Returns true only when the activity exists, is not finishing and has not been destroyed.
     */
    public static boolean isActive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static String getStringSafe(int resId, Object... args) {
        // A zero id yields null, which callers can tell apart from the empty result returned when
        // lookup or formatting fails.
        if (resId == 0) return null;
        try {
            // Resources come from the application held by ActivityTracker, so no caller context is
            // needed; args are applied as format arguments by Resources.getString.
            Resources res = ActivityTracker.getApplication().getResources();
            return res.getString(resId, args);
        } catch (Exception e) {
            // Any exception, such as a missing resource or args that do not fit the format, is
            // swallowed.
            return "";
        }
    }

    public static boolean isEmpty(List<?> list) {
        // Null and zero-size lists both count as empty; size() is never negative, so <= 0 acts as
        // == 0.
        return list == null || list.size() <= 0;
    }

    /**
     * Caps at max first and then raises to min, e.g. clampLong(15, 0, 10) gives min(15, 10) = 10
     * and then max(0, 10) = 10; when min exceeds max the result is always min.
     */
    public static long clampLong(long x, long min, long max) {
        return Math.max(min, Math.min(x, max));
    }

    /**
     * Same order as clampLong; a NaN x passes through Math.min and Math.max and comes back as NaN.
     */
    public static double clampDouble(double x, double min, double max) {
        return Math.max(min, Math.min(x, max));
    }

    /**
     * Because the lookup is permissive, the result may be the tracker's current activity even when
     * the context belongs to no activity.
     */
    public static Activity getActivity(Context context) {
        return findActivity(context, true);
    }

    public static float clampFloat(float x, float min, float max) {
        return Math.max(min, Math.min(x, max));
    }

    /**
     * Returns value cast to targetType when its runtime class is targetType or a subtype,
     * otherwise the first default, e.g. castOrDefault("a", Integer.class, 0) returns 0.
     */
    public static <I, O> O castOrDefault(I value, Class<O> targetType, O... defaults) {
        // A null value never matches, so it always goes to the default path.
        if (value != null && targetType.isAssignableFrom(value.getClass())) {
            try {
                return targetType.cast(value);
            } catch (ClassCastException ignored) {}
        }
        // Both a null and an empty defaults array give null.
        return defaults != null && defaults.length > 0 ? defaults[0] : null;
    }

    public static long getDurationOr(Animation animation, long value) {
        // A null animation and a negative duration both give the fallback; a duration of zero is
        // kept.
        return animation == null ? value : (animation.getDuration() >= 0 ? animation.getDuration() : value);
    }

    /**
     * Throws a NullPointerException with no message on null, otherwise returns the same reference
     * so the check can sit inline in an expression.
     */
    public static <T extends Object> T requireNonNull(final T o) {
        if (o == null) {
            throw new NullPointerException();
        }
        return o;
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until an Activity turns up; without
     * one, permissive false gives null and permissive true gives the tracker's current activity.
     */
    public static Activity findActivity(Context context, boolean permissive) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        // The check limit > 20 runs before each unwrap, so at most 21 getBaseContext calls are
        // made and 22 contexts are examined.
        int limit = 0;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (limit > 20) break;
            // A base context that is not a ContextWrapper ends the loop at the next test and falls
            // through to the fallback.
            context = ((ContextWrapper) context).getBaseContext();
            limit++;
        }
        return permissive ? ActivityTracker.getInstance().getCurrentActivity() : null;
    }

    public static boolean isEmptyDrawable(Drawable drawable) {
        // Null counts as empty, and so does a ColorDrawable whose color int is 0, which is fully
        // transparent; every other drawable type counts as non-empty.
        return drawable == null || (drawable instanceof ColorDrawable && ((ColorDrawable) drawable).getColor() == 0);
    }

    public static int clampInt(int x, int min, int max) {
        return Math.max(min, Math.min(x, max));
    }

    /**
     * Removes the view from a ViewGroup parent and returns the same view, so it can be re-added
     * elsewhere in one expression; null passes through unchanged.
     */
    public static View detachFromParent(View view) {
        if (view == null) return view;
        ViewParent parent = view.getParent();
        // Parents that are not ViewGroups are left untouched.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        return view;
    }

    /**
     * Builds a text for the set bits of {@code flags} from decoded parts.
     */
    public static String decodeText(int flags) {
        // Parts are appended in a fixed order; a test (flags & m) == m holds only when every bit
        // of m is set, so flags 0x77 (119) passes the first test and skips the whole else branch.
        StringBuilder sb = new StringBuilder();

        // 119 is 112 | 7, so this branch replaces both the 112/48/80 group and the 7/3/5 group;
        // each key is a fresh seed value XORed with a constant and cut to a short.
        if ((flags & 119) == 119) {
            sb.append(SystemUtils.decodeWithKey("", (short) (BitMixer.getSeedInt() ^ 0xffffa737)));
        } else {
            // A full 112 match wins here; otherwise 48 and 80 are tested separately, so flags 0x70
            // adds only the 112 part while 0x30 and 0x50 each add one part.
            if ((flags & 112) == 112) {
                sb.append(CommonUtils.decodeText("", (short) (BitMixer.getSeedInt() ^ 0xffffc767),
                        (short) (BitMixer.getSeedInt() ^ 0xfffff5f3)));
            } else {
                if ((flags & 48) == 48) {
                    int seed1 = BitMixer.getSeedInt();
                    int seed2 = BitMixer.getSeedInt();
                    sb.append(SystemUtils.decodeWithOffset("",
                            (short) (~-6634 & seed1 | ~seed1 & ~0x19e9),
                            (short) (~-30100 & seed2 | ~seed2 & ~0x7593)));
                }
                if ((flags & 80) == 80) {
                    int seed = RandomSource2.nextInt();
                    sb.append(StorageLocator.decodeMethodName("",
                            (short) (~-17353 & seed | ~seed & ~0x43c8)));
                }
            }

            // The low three bits work the same way: 7 takes precedence, otherwise a 3-based part
            // and a 5-based part can each be added.
            if ((flags & 7) == 7) {
                sb.append(ResourceUtils.decodeString("", (short) (SecureRandomSource.nextInt2() ^ 0x4c6)));
            } else {
                // Masks 0x800003 and 0x800005 also need bit 0x800000, so that bit selects a
                // different part than a plain 3 or 5 match.
                if ((flags & 0x800003) == 0x800003) {
                    sb.append(StringDecoder.decryptSecond("", (short) (RandomSource2.nextInt() ^ 0xffff98dd)));
                } else if ((flags & 3) == 3) {
                    int seed = RandomSource3.nextInt3();
                    sb.append(StringDecoder.decryptFirst("",
                            (short) ((seed | 0xffffa672) & (~seed | ~-22926))));
                }
                if ((flags & 0x800005) == 0x800005) {
                    short key = (short) (RandomSource3.nextInt3() ^ 0xffffe9e5);
                    int[] dest = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(c);
                        // computeShift maps each character to a number, the position-dependent
                        // term (key ^ i) is subtracted, and transform maps the number back to a
                        // code point, which new String(int[], offset, count) turns into text.
                        dest[i] = strategy.transform(strategy.computeShift(c) - (key ^ i));
                        ++i;
                    }
                    sb.append(new String(dest, 0, i));
                } else if ((flags & 5) == 5) {
                    int seed = RandomSource2.nextInt();
                    sb.append(SystemUtils.decodeXor("",
                            (short) ((seed | 0xffffb948) & (~seed | ~-18104))));
                }
            }
        }

        // 17 needs bits 16 and 1 together; when it fails, the tests below check each bit alone,
        // e.g. (flags & 112) == 16 needs bit 16 set and bits 32 and 64 clear.
        if ((flags & 17) == 17) {
            int seed = SeedGenerator.getSeedInt();
            short key = (short) (~27809 & seed | ~seed & 0x6ca1);
            int[] dest = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(c);
                dest[i] = strategy.transform(strategy.computeShift(c) - (key + key + i));
                ++i;
            }
            sb.append(new String(dest, 0, i));
        } else {
            if ((flags & 112) == 16) {
                sb.append(StorageLocator.decodeClassName("", (short) (BitMixer.getSeedInt() ^ 0xffff96cb)));
            }
            // Needs bit 1 set and bits 2 and 4 clear, so flags 0x11 takes the 17 branch above
            // while flags 0x01 reaches this one.
            if ((flags & 7) == 1) {
                short key1 = (short) (BitMixer.getSeedInt() ^ 0xffffe3c3);
                short key2 = (short) (BitMixer.getSeedInt() ^ 0xffff97d0);
                int[] dest = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(c);
                    // The mask cycles through StringDecoder.decodeTable by position and is XORed
                    // with a key term that grows linearly with i.
                    short mask = StringDecoder.decodeTable[i % StringDecoder.decodeTable.length];
                    int mixed = i * key2 + key1;
                    dest[i] = strategy.transform(strategy.computeShift(c) - (mixed ^ mask));
                    ++i;
                }
                sb.append(new String(dest, 0, i));
            }
        }

        // Records whether any earlier test produced text, which decides below whether the extra
        // leading part is appended.
        int baseLength = sb.length();
        short key1 = (short) (RandomSource3.nextInt3() ^ 0xffffbb66);
        short key2 = (short) (RandomSource3.nextInt3() ^ 0xffffca72);
        int[] dest = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(c);
            short mask = StringDecoder.decodeTable[i % StringDecoder.decodeTable.length];
            // suffix is built once and appended after each trailing part, so every one of them
            // ends with the same text.
            int mixed = key1 + key1 + i * key2;
            dest[i] = strategy.transform((mask ^ mixed) + strategy.computeShift(c));
            ++i;
        }

        String suffix = new String(dest, 0, i);

        // Runs only when the earlier tests added no characters, and then adds its own part
        // followed by suffix.
        if (baseLength == 0) {
            short key3 = (short) (SecureRandomSource.nextInt2() ^ 0x646e);
            int seed = SecureRandomSource.nextInt2();
            short key4 = (short) (~19130 & seed | ~seed & 0x4aba);
            int[] dest2 = new int["".length()];
            StringCursor c2 = new StringCursor("");
            int j = 0;
            while (c2.hasNext()) {
                int code = c2.nextChar();
                CodeStrategy strat = CodeStrategy.forCode(code);
                int shifted = strat.computeShift(code);
                dest2[j] = strat.transform(shifted - (key3 + j) - key4);
                j++;
            }
            sb.append(new String(dest2, 0, j)).append(suffix);
        }

        // Bits 0x10000000 and 0x1000000 each add one more part followed by suffix.
        if ((flags & 0x10000000) == 0x10000000) {
            int seed = BitMixer.getSeedInt();
            sb.append(ArchiveScanner.decodeStringB("",
                    (short) ((seed | 0xffffc1c7) & (~seed | ~-15929)),
                    (short) (BitMixer.getSeedInt() ^ 0xffff8195))).append(suffix);
        }

        if ((flags & 0x1000000) == 0x1000000) {
            int seed = SeedHolder.getSeedInt();
            sb.append(ArchiveScanner.decodeStringC("",
                    (short) (~12158 & seed | ~seed & 0x2f7e)))
                    .append(suffix);
        }

        // Drop the trailing separator.
        sb.delete(sb.length() - suffix.length(), sb.length());
        // Holds the chosen parts in test order, less the suffix-length tail removed by the delete
        // above.
        return sb.toString();
    }

    public static long getAnimatorDuration(Animator animator, long value) {
        // A null animator has no duration, so the fallback is returned at once.
        if (animator == null) {
            return value;
        }
        long duration;
        if (animator instanceof AnimatorSet) {
            duration = ((AnimatorSet) animator).getDuration();
            // When the set's own duration is negative, the longest duration among its direct
            // children is used instead.
            if (duration < 0) {
                for (Animator child : ((AnimatorSet) animator).getChildAnimations()) {
                    // The running max starts from the negative set value, so any child with a
                    // non-negative duration replaces it; children of 200 and 350 give 350.
                    duration = Math.max(duration, child.getDuration());
                }
            }
        } else {
            duration = animator.getDuration();
        }
        // A duration that is still negative, as with a set whose children all report negative
        // values, gives the caller's fallback.
        return duration >= 0 ? duration : value;
    }
}
