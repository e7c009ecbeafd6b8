/*
 * Static helpers for views and windows. They cancel animations, check fullscreen flags, compare a
 * view's runtime class name with names decoded at runtime, and derive relative or edge gravity
 * from rectangles. They also manage global layout listeners and find the bounds of a top-level
 * decor child whose resource entry name is in a static ignore set. The static initializer decodes
 * three public names and seeds that set; addIgnoredViewName extends it and findIgnoredViewBounds
 * reads it. A system dimension is resolved by resource name and cached.
 */
package app.ui;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;

import java.util.HashMap;
import java.util.Map;

public class ViewUtils {
    /**
     * Zero means not loaded yet. A failed lookup also stores zero, so the lookup repeats on every
     * getSystemDimensionSize call until it yields a non-zero size.
     */
    private static int cachedSystemDimension;
    public static final String PRIMARY_NAME;
    public static final String SECONDARY_NAME;
    public static final String TERTIARY_NAME;

    /**
     * Used as a set: only the keys matter, and every value put here is null. findIgnoredViewBounds
     * looks up lowercased resource entry names in it.
     */
    private static final Map<String, Void> ignoredViewNames = new HashMap<>();

    static {
        {
            // Each code point is shifted down by position XOR key before being mapped back.
            short key = (short) (SeedHolder.getSeedInt() ^ 0x3f1e);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (index ^ key));
                index++;
            }
            PRIMARY_NAME = new String(codePoints, 0, index);
        }
        {
            // Adds the KeyTable entry, cycled by position modulo table length, XOR (twice key plus
            // position) to each value.
            short key = (short) (MaskSeed.getSeedInt() ^ 0x192f);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                codePoints[index] = mapper.fromValue((tableKey ^ (key + key + index)) + mapper.toValue(codePoint));
                index++;
            }
            SECONDARY_NAME = new String(codePoints, 0, index);
        }
        {
            short key = (short) (ShiftSeed.getSeedInt() ^ 0x1a19);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + index));
                index++;
            }
            TERTIARY_NAME = new String(codePoints, 0, index);
        }
        {
            // Adds twice key plus position; the result goes into the ignore set rather than into a
            // public field.
            short key = (short) (MaskSeed.getSeedInt() ^ 0x706c);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                codePoints[index] = mapper.fromValue((key + key + index) + mapper.toValue(codePoint));
                index++;
            }
            ignoredViewNames.put(new String(codePoints, 0, index), null);
        }
        // Both seeds are read before the call, in this order, and the decoded name becomes a
        // second ignore entry.
        int firstSeed = MaskSeed.getSeedInt();
        int secondSeed = MaskSeed.getSeedInt();
        ignoredViewNames.put(StringDecoder.decode("",
                (short) (firstSeed ^ 0x481a), (short) (secondSeed ^ 0x14cb)), null);
    }

    /**
     * A null array is ignored. Each element is tested against both Animation and Animator, so null
     * elements and other types are skipped.
     */
    public static void cancelAnimations(Object... objects) {
        if (objects == null) return;
        for (Object o : objects) {
            if (o instanceof Animation) {
                cancelAnimation((Animation) o);
            }
            if (o instanceof Animator) {
                cancelAnimator((Animator) o);
            }
        }
    }

    /**
     * Stored exactly as given, but lookups use lowercased entry names, so only a lowercase name
     * can ever match.
     */
    public static void addIgnoredViewName(String s) {
        ignoredViewNames.put(s, null);
    }

    /**
     * Compares the exact runtime class name, so subclasses of the named class do not match; a null
     * view gives false.
     */
    public static boolean isIgnoredViewClass(View view) {
        if (view == null) return false;
        String name = view.getClass().getName();
        short key = (short) (MaskSeed.getSeedInt() ^ 0x319e);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints[index] = mapper.fromValue((index ^ key) + mapper.toValue(codePoint));
            index++;
        }
        return TextUtils.equals(name, new String(codePoints, 0, index));
    }

    /**
     * Same exact-name check, against a name from ArchiveScanner.decodeStringA built from two seed
     * reads.
     */
    public static boolean isSpecialViewClass(View view) {
        if (view == null) return false;
        String name = view.getClass().getName();
        int seed = SeedHolder.getSeedInt();
        return TextUtils.equals(name,
                ArchiveScanner.decodeStringA("", (short) (seed ^ 0xf79), (short) (SeedHolder.getSeedInt() ^ 0x65fc)));
    }

    public static boolean isKnownViewClass(View view) {
        if (view == null) return false;
        String name = view.getClass().getName();
        short key = (short) (MaskSeed.getSeedInt() ^ 0x51ba);
        int seed = MaskSeed.getSeedInt();
        return TextUtils.equals(name, TextDecoder.decode("", key, (short) (seed ^ 0x46b3)));
    }

    /**
     * Defaults to true (not fullscreen) when no activity is found or reading the flags throws, for
     * example on a null window; isFullscreen instead defaults to false.
     */
    public static boolean isNotFullscreen(Context context) {
        final Activity activity = AndroidUtils.getActivity(context);
        //noinspection ConstantConditions
        if (activity == null) return true;

        try {
            final int flags = activity.getWindow().getAttributes().flags;
            return (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } catch (Exception e) {
            DebugLog2.verboseDefault(e);
            return true;
        }
    }

    /**
     * Tells where the view's center lies relative to the anchor's center, with y growing downward.
     * Equal centers give CENTER, and one zero axis gives a centered edge: dX=10, dY=0 gives
     * CENTER_VERTICAL|RIGHT. Two non-zero axes give a corner: dX=-5, dY=3 gives BOTTOM|LEFT.
     */
    public static int directionBetween(Rect viewFrame, Rect anchorFrame) {
        int dX = viewFrame.centerX() - anchorFrame.centerX();
        int dY = viewFrame.centerY() - anchorFrame.centerY();
        int direction = 0;
        if (dX == 0) {
            if (dY == 0) {
                direction = Gravity.CENTER;
            } else {
                direction |= Gravity.CENTER_HORIZONTAL | (dY > 0 ? Gravity.BOTTOM : Gravity.TOP);
            }
        }
        if (dY == 0) {
            if (dX == 0) {
                direction = Gravity.CENTER;
            } else {
                direction |= Gravity.CENTER_VERTICAL | (dX > 0 ? Gravity.RIGHT : Gravity.LEFT);
            }
        }
        if (direction == 0) {
            return (dY <= 0 ? Gravity.TOP : Gravity.BOTTOM) | (dX <= 0 ? Gravity.LEFT : Gravity.RIGHT);
        } else return direction;
    }

    static void cancelAnimation(Animation animation) {
        if (animation == null) return;
        animation.cancel();
        animation.setAnimationListener(null);
    }

    /**
     * Animator.cancel notifies listeners through onAnimationCancel and onAnimationEnd, so removing
     * them afterwards still lets them see the cancel.
     */
    static void cancelAnimator(Animator animator) {
        if (animator == null) return;
        animator.cancel();
        animator.removeAllListeners();
    }

    /**
     * Reads the application's configuration rather than an activity's, and returns a
     * Configuration.ORIENTATION_* value.
     */
    public static int getOrientation() {
        return ActivityTracker.getApplication().getResources().getConfiguration().orientation;
    }


    /**
     * Walks the decor children from the last added to the first, skipping children without an id
     * or not shown. It copies the first match's left, top, right and bottom, relative to the decor
     * view, into rect. Nothing changes when AndroidUtils.isActive rejects the activity or no child
     * matches.
     */
    public static void findIgnoredViewBounds(Rect rect, Context context) {
        final Activity activity = AndroidUtils.getActivity(context);
        if (!AndroidUtils.isActive(activity)) return;

        //noinspection ConstantConditions
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();

        for (int i = decorView.getChildCount() - 1; i >= 0; i--) {
            View child = decorView.getChildAt(i);
            if (child.getId() == View.NO_ID || !child.isShown()) {
                continue;
            }

            try {
                String entryName = activity.getResources().getResourceEntryName(child.getId());
                // Lowercasing lets mixed-case layout ids match lowercase ignore entries.
                if(ignoredViewNames.containsKey(entryName.toLowerCase())) {
                    rect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
                    return;
                }
            } catch (Exception ignored) {
                // Children without a resource entry name are skipped.
            }
        }
    }

    /**
     * In touch mode it uses requestFocusFromTouch, the variant meant for focus requests made while
     * touch mode is active.
     */
    public static void requestFocusCompat(View view) {
        if (view == null) return;

        if (view.isInTouchMode()) {
            view.requestFocusFromTouch();
        } else {
            view.requestFocus();
        }
    }

    /**
     * A null activity or window gives false; unlike isNotFullscreen, exceptions are not caught
     * here.
     */
    public static boolean isFullscreen(Activity activity) {
        if (activity == null || activity.getWindow() == null) return false;

        final int flags = activity.getWindow().getAttributes().flags;
        return (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    /**
     * Classifies a rectangle by the screen edge it touches. Null or empty gives 0. With left <= 0
     * and top <= 0 it gives TOP when wider than tall, else LEFT, so a square gives LEFT. Left <= 0
     * with top > 0 gives BOTTOM, and left > 0 gives RIGHT. For example (0,0,1080,80) gives TOP and
     * (0,1800,1080,1920) gives BOTTOM.
     */
    public static int getEdgeGravity(Rect bounds) {
        if (bounds == null || bounds.isEmpty()) return 0;

        int gravity;
        if (bounds.left <= 0) {
            if (bounds.top <= 0) {
                gravity = bounds.width() > bounds.height() ? Gravity.TOP : Gravity.LEFT;
            } else {
                gravity = Gravity.BOTTOM;
            }
        } else {
            gravity = Gravity.RIGHT;
        }
        return gravity;
    }

    /**
     * Removing first keeps repeated calls from stacking duplicate registrations. Any exception,
     * such as from a null view, goes to DebugLog2.verboseDefault instead of propagating.
     */
    public static void refreshLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        try {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        } catch (Exception e) {
            DebugLog2.verboseDefault(e);
        }
    }

    public static void setBackgroundCompat(View view, Drawable drawable) {
        if (view == null) return;

        view.setBackground(drawable);
    }

    public static void removeLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        try {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        } catch (Exception e) {
            DebugLog2.verboseDefault(e);
        }
    }

    public static int getSystemDimensionSize() {
        loadSystemDimension();
        return cachedSystemDimension;
    }

    /**
     * Looks the dimension up in the system Resources by name, type and package, each decoded at
     * runtime. getIdentifier returns 0 when nothing matches, and the cache then stays 0.
     */
    private static void loadSystemDimension() {
        if (cachedSystemDimension != 0) return;
        final Resources resources = Resources.getSystem();

        short typeKey = (short) (SaltSeed.getSeedInt() ^ 0xffff97ba);
        short typeStep = (short) (SaltSeed.getSeedInt() ^ 0xffffa5bc);
        int[] typeCodePoints = new int["".length()];
        CodePointReader typeReader = new CodePointReader("");
        int typeIndex = 0;
        while (typeReader.hasNext()) {
            int codePoint = typeReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            short tableKey = KeyTable.KEYS[typeIndex % KeyTable.KEYS.length];
            typeCodePoints[typeIndex] = mapper.fromValue(
                    (tableKey ^ (typeKey + typeKey + typeIndex * typeStep)) + mapper.toValue(codePoint));
            typeIndex++;
        }
        String resourceType = new String(typeCodePoints, 0, typeIndex);

        short packageKey = (short) (XorSeed.getSeedInt() ^ 0xffff913d);
        short packageOffset = (short) (XorSeed.getSeedInt() ^ 0xffffc52a);
        int[] packageCodePoints = new int["".length()];
        CodePointReader packageReader = new CodePointReader("");
        int packageIndex = 0;
        while (packageReader.hasNext()) {
            int codePoint = packageReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            packageCodePoints[packageIndex] = mapper.fromValue(
                    mapper.toValue(codePoint) - (packageKey + packageIndex) - packageOffset);
            packageIndex++;
        }
        String resourcePackage = new String(packageCodePoints, 0, packageIndex);

        int seed = SeedHolder.getSeedInt();
        int resourceId = resources.getIdentifier(
                ArchiveScanner.decodeStringD("", (short) (seed ^ 0x3e6b), (short) (SeedHolder.getSeedInt() ^ 0x5648)),
                resourceType,
                resourcePackage
        );
        // Only positive ids are read; getDimensionPixelSize converts the dimension to whole pixels
        // for this display.
        cachedSystemDimension = resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
