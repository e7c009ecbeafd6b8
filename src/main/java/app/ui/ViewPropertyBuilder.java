/*
 * Collects view and dialog properties as name/value pairs, keeping only those for which
 * DialogController has a public one-argument method of that name whose parameter matches the
 * value's type. Methods are found by reflection and kept in a static cache shared by every
 * instance. Each property setter derives a name at run time, hands it and the value to storeValue,
 * and returns this so calls chain; createDefault chains several of them. Flag bits, a host, a
 * callback and per-target click listeners are held alongside the values. onToggled tears this
 * state down, after which isReleased reports true and getValues returns null.
 */
package app.ui;

import android.animation.Animator;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.View;
import android.view.animation.Animation;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class ViewPropertyBuilder implements FlagConstants, ToggleListener {
    /**
     * Static and keyed only by property name, so the parameter type used on the first successful
     * lookup decides the Method for that name for every later instance. No code here ever removes
     * an entry, and onToggled leaves it untouched.
     */
    static final Map<String, Method> methodCache = new HashMap();
    protected BlurBuilder callback;
    /**
     * Target id mapped to its listener and retained flag; null until putClickListener first runs,
     * and null again after onToggled.
     */
    HashMap<Integer, Pair<View.OnClickListener, Boolean>> clickListeners;
    protected ViewHost host;
    /**
     * Within this class only bit 128 (setFlagSelectable) and bit 16384 (setFlagWithHost and
     * setRetained) are ever changed; every other bit keeps its initial state unless outside code
     * writes this public field.
     */
    public int flags = 151916733;
    protected int targetId;
    /**
     * Property name to value, written only through storeValue after a successful method lookup;
     * onToggled sets it to null.
     */
    protected Map<String, Object> values = new HashMap();
    /**
     * volatile so a release made by onToggled on one thread is seen by isReleased on another.
     */
    volatile boolean released;

    /**
     * flag ^ -1 equals ~flag, so the false branch clears exactly the bits of flag and the true
     * branch sets them; with bit 128 set, setFlag(128, false) zeroes bit 128 and leaves every
     * other bit as it was.
     */
    private void setFlag(int flag, boolean enabled) {
        if (!enabled) {
            this.flags &= flag ^ -1;
        } else {
            this.flags |= flag;
        }
    }

    public static ViewPropertyBuilder createDefault() {
        // The enter value comes from createAnimation and the exit value from
        // createSequentialAnimation over the same kind of entry; each is kept only if the derived
        // name has a method taking Animation, and the selectable bit is set last.
        return new ViewPropertyBuilder().setEnterAnimation(ModelFactory.createTransitionAnimationSet().addEntry(ScaleAnimationSpec.PIVOT_END).createAnimation()).setExitAnimation(ModelFactory.createTransitionAnimationSet().addEntry(ScaleAnimationSpec.PIVOT_END).createSequentialAnimation()).setFlagSelectable(true);
    }

    // Looks up the DialogController setter that takes the given type; logs and returns null if there is none.
    static Method findMethod(String methodName, Class<?> type) {
        Method method;
        try {
            // getMethod finds only public methods, inherited ones included, whose single parameter
            // type equals type exactly; a boxed Integer class would not match an int parameter,
            // which is why valueClass hands over primitive types.
            method = DialogController.class.getMethod(methodName, new Class[]{type});
        } catch (Exception e) {
            // The log arguments are the requested method name and the name of the parameter type
            // that was not found.
            Object[] objArr = {methodName, type.getName()};
            int seed = RandomSource3.nextInt3();
            DebugLog2.verbose(StorageLocator.decodeMethodName("", (short) (((-28552 ^ -1) & seed) | ((seed ^ -1) & -28552))), objArr);
            method = null;
        }
        return method;
    }

    /**
     * Returns true when the name is already cached, without comparing the type, or when a fresh
     * lookup succeeds; a failed lookup caches nothing, so each later call with that name searches
     * and logs again.
     */
    static boolean cacheMethod(String name, Class<?> type) {
        if (methodCache.containsKey(name)) {
            return true;
        }
        Method m = findMethod(name, type);
        if (m == null) {
            return false;
        }
        methodCache.put(name, m);
        return true;
    }

    /**
     * Picks the parameter type to look up. Integer, Boolean, Double and Long map to int, boolean,
     * double and long; any Animation, Animator or Drawable subclass maps to its base class, so a
     * method declared with that base type matches. Every other value uses its exact runtime class,
     * so a method whose parameter is a supertype or interface of it is not found. A null value
     * fails every instanceof test and throws NullPointerException at getClass.
     */
    static Class<?> valueClass(Object v) {
        if (v instanceof Integer) {
            return Integer.TYPE;
        }
        if (v instanceof Boolean) {
            return Boolean.TYPE;
        }
        if (v instanceof Double) {
            return Double.TYPE;
        }
        if (v instanceof Float) {
            return Float.class;
        }
        if (v instanceof Long) {
            return Long.TYPE;
        }
        if (v instanceof Animation) {
            return Animation.class;
        }
        if (v instanceof Animator) {
            return Animator.class;
        }
        if (v instanceof Drawable) {
            return Drawable.class;
        }
        return v.getClass();
    }

    @Override
    public void onToggled(boolean toggled) {
        // The toggled argument is never read, so every call releases. released is set before the
        // teardown steps, so isReleased already reports true while they run.
        this.released = true;
        if (this.callback != null) {
            // Only release is called; the reference is kept, so getCallback still returns the same
            // object afterwards.
            this.callback.release();
        }
        this.host = null;
        if (this.clickListeners != null) {
            this.clickListeners.clear();
        }
        this.clickListeners = null;
        this.values.clear();
        // From here getValues returns null and storeValue has no map to write to, so the builder
        // is not meant to take property values after release.
        this.values = null;
    }

    public ViewPropertyBuilder setBackground(Drawable drawable) {
        // (~c & n) | (~n & c) is n ^ c, so the key passed on is nextInt xor -31786, narrowed to a
        // short; the same identity shapes the keys in the setters below.
        int nextInt = RandomSource2.nextInt();
        // valueClass maps every Drawable subclass to Drawable, so the named method must take a
        // Drawable for the value to be kept.
        storeValue(StorageLocator.decodeText("", (short) (((-31786 ^ -1) & nextInt) | ((nextInt ^ -1) & -31786))), drawable);
        return this;
    }

    /**
     * Package-private; the id is only stored for getTargetId and plays no part in storeValue or
     * the method lookup.
     */
    ViewPropertyBuilder setTargetId(int targetId) {
        this.targetId = targetId;
        return this;
    }

    public ViewPropertyBuilder setSize(int size) {
        int nextInt = RandomSource2.nextInt();
        // s is nextInt xor -19498 as a short, by the xor identity.
        short s = (short) (((-19498 ^ -1) & nextInt) | ((nextInt ^ -1) & -19498));
        int i = 0;
        // One int slot per input char; each value read from the cursor picks a CodeStrategy whose
        // computeShift and transform turn it into one code point of the property name.
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        while (cursor.hasNext()) {
            int length = cursor.nextChar();
            CodeStrategy proxy = CodeStrategy.forCode(length);
            int codePointOffset = proxy.computeShift(length);
            int i2 = s;
            int s2 = s;
            // a ^ b is the sum without carries and (a & b) << 1 the carries; repeating until no
            // carry remains gives i2 + s2, here s + s. For 5 + 3: 6 carry 2, then 4 carry 4, then
            // 0 carry 8, then 8 with no carry.
            while (s2 != 0) {
                int i3 = i2 ^ s2;
                s2 = (i2 & s2) << 1;
                i2 = i3;
            }
            // Each code point is transform of 2s + i + shift, so the same input char yields
            // different output at different positions.
            chars[i] = proxy.transform(i2 + i + codePointOffset);
            i++;
        }
        // i counts the filled slots, so the name has one code point per cursor step;
        // Integer.valueOf makes valueClass ask for an int parameter.
        storeValue(new String(chars, 0, i), Integer.valueOf(size));
        return this;
    }

    public ViewPropertyBuilder setTypeface(RectChangeListener typeface) {
        short key = (short) (BitMixer.getSeedInt() ^ 0xffff8cdc);
        int nextInt2 = BitMixer.getSeedInt();
        storeValue(SystemUtils.decodeWithShifts("", key, (short) (((-22944 ^ -1) & nextInt2) | ((nextInt2 ^ -1) & -22944))), typeface);
        return this;
    }

    public ViewPropertyBuilder setDuration(int duration) {
        int nextInt = SecureRandomSource.nextInt2();
        short s = (short) (((27204 ^ -1) & nextInt) | ((nextInt ^ -1) & 27204));
        int i = 0;
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        while (cursor.hasNext()) {
            int length = cursor.nextChar();
            CodeStrategy proxy = CodeStrategy.forCode(length);
            // The slot value is the shift minus (the table entry at i, wrapping by modulo the
            // table length, xor s + i).
            chars[i] = proxy.transform((proxy.computeShift(length) - (StringDecoder.decodeTable[i % StringDecoder.decodeTable.length] ^ (s + i))));
            i++;
        }
        storeValue(new String(chars, 0, i), Integer.valueOf(duration));
        return this;
    }

    public int getTargetId() {
        return this.targetId;
    }

    public ViewPropertyBuilder setPadding(int padding) {
        int nextInt = SeededRandom.nextInt();
        short s = (short) (((-136 ^ -1) & nextInt) | ((nextInt ^ -1) & -136));
        int i = 0;
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        while (cursor.hasNext()) {
            int length = cursor.nextChar();
            CodeStrategy proxy = CodeStrategy.forCode(length);
            int codePointOffset = proxy.computeShift(length);
            int i2 = s;
            int s2 = s;
            while (s2 != 0) {
                int i3 = i2 ^ s2;
                s2 = (i2 & s2) << 1;
                i2 = i3;
            }
            // (a & b) + (a | b) equals a + b, so with i2 already 2s, i5 is 3s + i; the next line
            // adds the shift by the same identity.
            int i5 = (i2 & s) + (i2 | s) + i;
            chars[i] = proxy.transform((i5 & codePointOffset) + (i5 | codePointOffset));
            i++;
        }
        storeValue(new String(chars, 0, i), Integer.valueOf(padding));
        return this;
    }

    public ViewPropertyBuilder setRadius(int radius) {
        short s = (short) (SecureRandomSource.nextInt2() ^ 0x5934);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int length = cursor.nextChar();
            CodeStrategy proxy = CodeStrategy.forCode(length);
            int codePointOffset = proxy.computeShift(length);
            int i = s;
            int i2 = index;
            // This loop adds index to s, and the next adds the shift, both by carry propagation,
            // so i ends as s + index + shift.
            while (i2 != 0) {
                int i3 = i ^ i2;
                i2 = (i & i2) << 1;
                i = i3;
            }
            while (codePointOffset != 0) {
                int i4 = i ^ codePointOffset;
                codePointOffset = (i & codePointOffset) << 1;
                i = i4;
            }
            chars[index] = proxy.transform(i);
            // (index & 1) + (index | 1) is index + 1: for index 2 that is 0 + 3 = 3, for index 3
            // it is 1 + 3 = 4.
            index = (index & 1) + (index | 1);
        }
        storeValue(new String(chars, 0, index), Integer.valueOf(radius));
        return this;
    }

    public ViewPropertyBuilder setOffset(int offset) {
        short s = (short) (RandomSource.nextInt() ^ 0x1642);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int length = cursor.nextChar();
            CodeStrategy proxy = CodeStrategy.forCode(length);
            // Unlike the additive setters, the position enters as index xor s before the shift is
            // added.
            chars[index] = proxy.transform(((index ^ s) + proxy.computeShift(length)));
            int i = 1;
            // Adds 1 to index by carry propagation; for index 3: 2 carry 2, then 0 carry 4, then 4
            // with no carry.
            while (i != 0) {
                int i3 = index ^ i;
                i = (index & i) << 1;
                index = i3;
            }
        }
        storeValue(new String(chars, 0, index), Integer.valueOf(offset));
        return this;
    }

    public ViewPropertyBuilder setEnabled(boolean enabled) {
        int seed = BitMixer.getSeedInt();
        short s = (short) (((-15655 ^ -1) & seed) | ((seed ^ -1) & -15655));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CodeStrategy proxy = CodeStrategy.forCode(code);
            // (s | index) & (~s | ~index) is s ^ index, so each code point is the shift minus s
            // xor index.
            chars[index] = proxy.transform(proxy.computeShift(code) - ((s | index) & (~s | ~index)));

            int i = 1;
            while (i != 0) {
                int i3 = index ^ i;
                i = (index & i) << 1;
                index = i3;
            }
        }
        // Boolean.valueOf makes valueClass look up a method with a boolean parameter.
        storeValue(new String(chars, 0, index), Boolean.valueOf(enabled));
        return this;
    }

    public ViewPropertyBuilder setVisible(boolean visible) {
        int seed = RandomSource2.nextInt();
        short key = (short) (((-18717 ^ -1) & seed) | ((seed ^ -1) & -18717));
        int i = 0;
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        while (cursor.hasNext()) {
            int length = cursor.nextChar();
            CodeStrategy proxy = CodeStrategy.forCode(length);
            // Each code point is the shift minus (key + i), so the offset grows by one per
            // position.
            chars[i] = proxy.transform((proxy.computeShift(length) - (key + i)));
            i++;
        }
        storeValue(new String(chars, 0, i), Boolean.valueOf(visible));
        return this;
    }

    public ViewPropertyBuilder setHeight(int height) {
        int seed = SeedGenerator.getSeedInt();
        int seed2 = SeedGenerator.getSeedInt();
        // The two short keys come from separate getSeedInt calls, each xored with its own
        // constant; the value is kept only if the named method takes int.
        storeValue(ArchiveScanner.decodeStringA("", (short) (((30548 ^ -1) & seed) | ((seed ^ -1) & 30548)), (short) (((10269 ^ -1) & seed2) | ((seed2 ^ -1) & 10269))), Integer.valueOf(height));
        return this;
    }

    public ViewPropertyBuilder setEnterAnimation(Animation enterAnimation) {
        int nextInt = RandomSource2.nextInt();
        short s = (short) (((-3185 ^ -1) & nextInt) | ((nextInt ^ -1) & -3185));
        int nextInt2 = RandomSource2.nextInt();
        short s2 = (short) (((-30108 ^ -1) & nextInt2) | ((nextInt2 ^ -1) & -30108));
        int i = 0;
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        while (cursor.hasNext()) {
            int length = cursor.nextChar();
            CodeStrategy proxy = CodeStrategy.forCode(length);
            int codePointOffset = proxy.computeShift(length);
            int i2 = s;
            int s3 = i;
            // Adds the position i to s, so the code point below is the shift minus (s + i) minus
            // s2.
            while (s3 != 0) {
                int i3 = i2 ^ s3;
                s3 = (i2 & s3) << 1;
                i2 = i3;
            }
            chars[i] = proxy.transform((codePointOffset - i2) - s2);
            i = (i & 1) + (i | 1);
        }
        // valueClass maps every Animation subclass to Animation, so the named method must take
        // Animation.
        storeValue(new String(chars, 0, i), enterAnimation);
        return this;
    }

    /**
     * Returns the field itself, so callers see later stores and can change the map directly; null
     * after onToggled.
     */
    public Map<String, Object> getValues() {
        return this.values;
    }

    public ViewPropertyBuilder setBackgroundColor(int backgroundColor) {
        // The int is wrapped in a ColorDrawable and passed through setBackground, so it needs the
        // same Drawable-taking method as setBackground.
        return setBackground(new ColorDrawable(backgroundColor));
    }

    public ViewPropertyBuilder setTextColor(int textColor) {
        int seed = SeedGenerator.getSeedInt();
        short s = (short) (((9615 ^ -1) & seed) | ((seed ^ -1) & 9615));
        int seed2 = SeedGenerator.getSeedInt();
        // The key s comes from one getSeedInt call and the second key from another; the Integer
        // value means the named method must take int.
        storeValue(CommonUtils.decodeText("", s, (short) (((22458 ^ -1) & seed2) | ((seed2 ^ -1) & 22458))), Integer.valueOf(textColor));
        return this;
    }

    public ViewHost getHost() {
        // null until setFlagWithHost supplies a host, and null again after setRetained or
        // onToggled.
        return this.host;
    }

    public ViewPropertyBuilder setWidth(int width) {
        short s = (short) (BitMixer.getSeedInt() ^ 0xffffebeb);
        int seed = BitMixer.getSeedInt();
        short s2 = (short) (((-955 ^ -1) & seed) | ((seed ^ -1) & -955));
        int i = 0;
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        while (cursor.hasNext()) {
            int length = cursor.nextChar();
            CodeStrategy proxy = CodeStrategy.forCode(length);
            int computeShift = proxy.computeShift(length);
            int i3 = s + i;
            // i3 is s + i; (i3 & shift) + (i3 | shift) adds the shift, and s2 is then subtracted.
            chars[i] = proxy.transform((i3 & computeShift) + (i3 | computeShift) - s2);
            i = (i & 1) + (i | 1);
        }
        storeValue(new String(chars, 0, i), Integer.valueOf(width));
        return this;
    }

    public ViewPropertyBuilder setClickable(boolean clickable) {
        int seed = BitMixer.getSeedInt();
        // The name comes from decryptThird with a seed-derived key; the value is kept only if the
        // named method takes boolean.
        storeValue(StringDecoder.decryptThird("", (short) (((-10340 ^ -1) & seed) | ((seed ^ -1) & -10340))), Boolean.valueOf(clickable));
        return this;
    }

    public ViewPropertyBuilder putClickListener(int targetId, View.OnClickListener onClickListener, boolean retained) {
        // The map is created on first use, including again after onToggled has set it to null.
        if (this.clickListeners == null) {
            this.clickListeners = new HashMap();
        }
        // A second listener for the same targetId replaces the first together with its retained
        // flag.
        this.clickListeners.put(Integer.valueOf(targetId), Pair.create(onClickListener, Boolean.valueOf(retained)));
        return this;
    }

    public ViewPropertyBuilder setRetained(boolean retained) {
        // Passing a null host means this call also clears any host given earlier to
        // setFlagWithHost.
        return setFlagWithHost(retained, null);
    }

    public ViewPropertyBuilder setAnchor(View anchor) {
        int nextInt = SecureRandomSource.nextInt2();
        short s = (short) (((12334 ^ -1) & nextInt) | ((nextInt ^ -1) & 12334));
        int nextInt2 = SecureRandomSource.nextInt2();
        short s2 = (short) (((27920 ^ -1) & nextInt2) | ((nextInt2 ^ -1) & 27920));
        int i = 0;
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        while (cursor.hasNext()) {
            int length = cursor.nextChar();
            CodeStrategy proxy = CodeStrategy.forCode(length);
            int codePointOffset = proxy.computeShift(length);
            // (s & i) + (s | i) is s + i, so each code point is the shift minus (s + i) plus s2.
            chars[i] = proxy.transform(codePointOffset - ((s & i) + (s | i)) + s2);
            int i8 = 1;
            while (i8 != 0) {
                int i9 = i ^ i8;
                i8 = (i & i8) << 1;
                i = i9;
            }
        }
        // valueClass uses the anchor's exact runtime class, so only a method declared with that
        // same View class matches.
        storeValue(new String(chars, 0, i), anchor);
        return this;
    }

    public ViewPropertyBuilder setAnimator(Animator animator) {
        int nextInt = SeedHolder.getSeedInt();
        short s = (short) (((10844 ^ -1) & nextInt) | ((nextInt ^ -1) & 10844));
        int nextInt2 = SeedHolder.getSeedInt();
        short s2 = (short) (((30694 ^ -1) & nextInt2) | ((nextInt2 ^ -1) & 30694));
        int i = 0;
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        while (cursor.hasNext()) {
            int length = cursor.nextChar();
            CodeStrategy proxy = CodeStrategy.forCode(length);
            int codePointOffset = proxy.computeShift(length);
            short key = StringDecoder.decodeTable[i % StringDecoder.decodeTable.length];
            int i3 = s + s;
            int i4 = i * s2;
            // i5 is 2s + i * s2 by the add identity, i6 is the table entry xor i5, and the next
            // line adds the shift to i6.
            int i5 = (i3 & i4) + (i3 | i4);
            int i6 = (key | i5) & (~key | ~i5);
            chars[i] = proxy.transform((i6 & codePointOffset) + (i6 | codePointOffset));
            int i31 = 1;
            while (i31 != 0) {
                int i32 = i ^ i31;
                i31 = (i & i31) << 1;
                i = i32;
            }
        }
        storeValue(new String(chars, 0, i), animator);
        return this;
    }

    // Keeps the value only if DialogController has a matching setter for the name and value type.
    void storeValue(String name, Object obj) {
        if (cacheMethod(name, valueClass(obj))) {
            // A later store under the same name overwrites the earlier value; a value whose lookup
            // fails is dropped without notice.
            this.values.put(name, obj);
        }
    }

    public ViewPropertyBuilder setSelected(boolean selected) {
        short s = (short) (BitMixer.getSeedInt() ^ 0xfffff372);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int length = cursor.nextChar();
            CodeStrategy proxy = CodeStrategy.forCode(length);
            int codePointOffset = proxy.computeShift(length);
            short key = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
            int i2 = s + s;
            int s2 = index;
            while (s2 != 0) {
                int i3 = i2 ^ s2;
                s2 = (i2 & s2) << 1;
                i2 = i3;
            }

            // (~i2 & key) | (~key & i2) is i2 ^ key, where i2 is 2s + index after the loop above;
            // the loop below then adds the shift.
            int i4 = (~i2 & key) | (~key & i2);
            int s3 = codePointOffset;
            while (s3 != 0) {
                int i5 = i4 ^ s3;
                s3 = (i4 & s3) << 1;
                i4 = i5;
            }

            chars[index] = proxy.transform(i4);
            int i6 = 1;
            while (i6 != 0) {
                int i7 = index ^ i6;
                i6 = (index & i6) << 1;
                index = i7;
            }
        }
        storeValue(new String(chars, 0, index), Boolean.valueOf(selected));
        return this;
    }

    public ViewPropertyBuilder setMinWidth(int minWidth) {
        int seed = SeedGenerator.getSeedInt();
        short s = (short) (((18264 ^ -1) & seed) | ((seed ^ -1) & 18264));
        int seed2 = SeedGenerator.getSeedInt();
        short s2 = (short) (((4709 ^ -1) & seed2) | ((seed2 ^ -1) & 4709));
        int i = 0;
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        while (cursor.hasNext()) {
            int length = cursor.nextChar();
            CodeStrategy proxy = CodeStrategy.forCode(length);
            int codePointOffset = proxy.computeShift(length);
            short key = StringDecoder.decodeTable[i % StringDecoder.decodeTable.length];
            int i4 = i * s2 + s;
            // (key | i4) & (~key | ~i4) is key ^ i4, so each code point is the shift minus (table
            // entry xor (i * s2 + s)).
            chars[i] = proxy.transform(codePointOffset - ((key | i4) & (~key | ~i4)));
            i = (i & 1) + (i | 1);
        }
        storeValue(new String(chars, 0, i), Integer.valueOf(minWidth));
        return this;
    }

    public HashMap<Integer, Pair<View.OnClickListener, Boolean>> getClickListeners() {
        // Returns the live map or null; each Pair holds the listener and whether it was registered
        // as retained.
        return this.clickListeners;
    }

    public ViewPropertyBuilder setClickListener(int targetId, View.OnClickListener onClickListener) {
        // Registers the listener with the retained flag false.
        return putClickListener(targetId, onClickListener, false);
    }

    public ViewPropertyBuilder setCallback(BlurBuilder callback) {
        // The callback is the object onToggled releases.
        this.callback = callback;
        return this;
    }

    public ViewPropertyBuilder setTitle(int title) {
        int nextInt = SeedHolder.getSeedInt();
        // The name comes from decodeXor with a key from one getSeedInt call; the value is kept
        // only if the named method takes int.
        storeValue(SystemUtils.decodeXor("", (short) (((2526 ^ -1) & nextInt) | ((nextInt ^ -1) & 2526))), Integer.valueOf(title));
        return this;
    }

    public ViewPropertyBuilder setIcon(KeyEventHandler icon) {
        int seed = SeedHolder.getSeedInt();
        short s = (short) (((25520 ^ -1) & seed) | ((seed ^ -1) & 25520));
        int nextInt = SeedHolder.getSeedInt();
        short s2 = (short) (((6260 ^ -1) & nextInt) | ((nextInt ^ -1) & 6260));
        // A KeyEventHandler is looked up by its exact runtime class, so the named method must
        // declare that same class.
        storeValue(CertificateLoader.decryptString("", s, s2), icon);
        return this;
    }

    public ViewPropertyBuilder setChecked(boolean checked) {
        int seed = RandomSource.nextInt();
        short s = (short) (((7389 ^ -1) & seed) | ((seed ^ -1) & 7389));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int length = cursor.nextChar();
            CodeStrategy proxy = CodeStrategy.forCode(length);
            int codePointOffset = proxy.computeShift(length);
            int i2 = s + s;
            // i2 is 2s, so (i2 & s) + (i2 | s) + index is 3s + index, subtracted from the shift.
            chars[index] = proxy.transform(codePointOffset - ((i2 & s) + (i2 | s) + index));
            index = (index & 1) + (index | 1);
        }
        storeValue(new String(chars, 0, index), Boolean.valueOf(checked));
        return this;
    }

    public ViewPropertyBuilder setMaxWidth(int maxWidth) {
        int nextInt = SecureRandomSource.nextInt2();
        short s = (short) (((23847 ^ -1) & nextInt) | ((nextInt ^ -1) & 23847));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int length = cursor.nextChar();
            CodeStrategy proxy = CodeStrategy.forCode(length);
            int codePointOffset = proxy.computeShift(length);
            // s2 starts at 3s and the loop below adds i, so each code point is the shift minus (3s
            // + i).
            int s2 = 0 + ((s + s) + s);
            int i2 = i;
            while (i2 != 0) {
                int i3 = s2 ^ i2;
                i2 = (s2 & i2) << 1;
                s2 = i3;
            }

            chars[i] = proxy.transform(codePointOffset - s2);
            i = (i & 1) + (i | 1);
        }
        storeValue(new String(chars, 0, i), Integer.valueOf(maxWidth));
        return this;
    }

    public ViewPropertyBuilder setPressed(boolean pressed) {
        short s = (short) (RandomSource2.nextInt() ^ 0xfffff600);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int length = cursor.nextChar();
            CodeStrategy proxy = CodeStrategy.forCode(length);
            int codePointOffset = proxy.computeShift(length);
            // The loop adds i to s, so each code point is the shift minus (s + i).
            int i5 = s;
            int i2 = i;
            while (i2 != 0) {
                int i4 = i5 ^ i2;
                i2 = (i5 & i2) << 1;
                i5 = i4;
            }

            chars[i] = proxy.transform(codePointOffset - i5);
            i = (i & 1) + (i | 1);
        }
        storeValue(new String(chars, 0, i), Boolean.valueOf(pressed));
        return this;
    }

    public BlurBuilder getCallback() {
        return this.callback;
    }

    public boolean isReleased() {
        // Reads the volatile field, so a release made on another thread is visible here.
        return this.released;
    }

    public ViewPropertyBuilder setFlagSelectable(boolean selectable) {
        // Bit 128; createDefault turns it on.
        setFlag(128, selectable);
        return this;
    }

    public ViewPropertyBuilder setLineCount(int lineCount) {
        int seed = RandomSource3.nextInt3();
        short s = (short) (((-9664 ^ -1) & seed) | ((seed ^ -1) & -9664));
        short s2 = (short) (RandomSource3.nextInt3() ^ 0xffffc902);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int length = cursor.nextChar();
            CodeStrategy proxy = CodeStrategy.forCode(length);
            int codePointOffset = proxy.computeShift(length);

            // i3 starts at s + index, the loop adds the shift, and s2 is added on transform by the
            // add identity.
            int i3 = s + index;
            while (codePointOffset != 0) {
                int i4 = i3 ^ codePointOffset;
                codePointOffset = (i3 & codePointOffset) << 1;
                i3 = i4;
            }

            chars[index] = proxy.transform((i3 & s2) + (i3 | s2));
            int i5 = 1;
            while (i5 != 0) {
                int i6 = index ^ i5;
                i5 = (index & i5) << 1;
                index = i6;
            }
        }
        storeValue(new String(chars, 0, index), Integer.valueOf(lineCount));
        return this;
    }

    public ViewPropertyBuilder setExitAnimator(Animator exitAnimator) {
        int nextInt = RandomSource3.nextInt3();
        short s = (short) (((-23886 ^ -1) & nextInt) | ((nextInt ^ -1) & -23886));
        int nextInt2 = RandomSource3.nextInt3();
        short s2 = (short) (((-3960 ^ -1) & nextInt2) | ((nextInt2 ^ -1) & -3960));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int length = cursor.nextChar();
            CodeStrategy proxy = CodeStrategy.forCode(length);
            // (s & i) + (s | i) is s + i, so i4 is the shift minus (s + i); s2 is added next by
            // the same identity.
            int i4 = proxy.computeShift(length) - ((s & i) + (s | i));
            chars[i] = proxy.transform((i4 & s2) + (i4 | s2));
            int i6 = 1;
            while (i6 != 0) {
                int i7 = i ^ i6;
                i6 = (i & i6) << 1;
                i = i7;
            }
        }
        // valueClass maps every Animator subclass to Animator, so the named method must take
        // Animator.
        storeValue(new String(chars, 0, i), exitAnimator);
        return this;
    }

    public ViewPropertyBuilder setEnabledFlag(boolean enabledFlag) {
        // The short key is nextInt3 xor a constant; the value is kept only if the named method
        // takes boolean.
        storeValue(ResourceUtils.decodeString("", (short) (RandomSource3.nextInt3() ^ 0xffffca5b)), Boolean.valueOf(enabledFlag));
        return this;
    }

    public ViewPropertyBuilder setExitAnimation(Animation movement) {
        int nextInt = RandomSource2.nextInt();
        short s = (short) (((-26423 ^ -1) & nextInt) | ((nextInt ^ -1) & -26423));
        short s2 = (short) (RandomSource2.nextInt() ^ 0xffffb94c);
        int i = 0;
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        while (cursor.hasNext()) {
            int length = cursor.nextChar();
            CodeStrategy proxy = CodeStrategy.forCode(length);
            int codePointOffset = proxy.computeShift(length);
            short key = StringDecoder.decodeTable[i % StringDecoder.decodeTable.length];
            int i2 = i * s2 + s;
            // As in setMinWidth, each code point is the shift minus (table entry xor (i * s2 +
            // s)).
            chars[i] = proxy.transform(codePointOffset - ((key | i2) & (~key | ~i2)));
            i++;
        }
        storeValue(new String(chars, 0, i), movement);
        return this;
    }

    public ViewPropertyBuilder setListener(ViewListener listener) {
        int nextInt = RandomSource2.nextInt();
        short s = (short) (((-74 ^ -1) & nextInt) | ((nextInt ^ -1) & -74));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int length = cursor.nextChar();
            CodeStrategy proxy = CodeStrategy.forCode(length);
            // Each code point is transform of 2s + i + shift; the listener is looked up by its
            // exact runtime class.
            chars[i] = proxy.transform((s + s + i + proxy.computeShift(length)));
            i++;
        }
        storeValue(new String(chars, 0, i), listener);
        return this;
    }

    public Method getCachedMethod(String methodName) {
        // Only non-null Methods ever enter the cache, so null here means the name was never cached
        // or its lookup failed.
        return methodCache.containsKey(methodName) ? methodCache.get(methodName) : null;
    }

    public ViewPropertyBuilder setHidden(boolean hidden) {
        int seed = SeededRandom.nextInt();
        short s = (short) (((-19559 ^ -1) & seed) | ((seed ^ -1) & -19559));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int length = cursor.nextChar();
            CodeStrategy proxy = CodeStrategy.forCode(length);
            // (s & s) + (s | s) is 2s, so each code point is the shift minus (2s + i).
            chars[i] = proxy.transform((proxy.computeShift(length) - ((s & s) + (s | s) + i)));
            i = (i & 1) + (i | 1);
        }
        storeValue(new String(chars, 0, i), Boolean.valueOf(hidden));
        return this;
    }

    public ViewPropertyBuilder setFlagWithHost(boolean isSet, ViewHost host) {
        // Sets or clears bit 16384, then replaces host unconditionally, even with null.
        setFlag(16384, isSet);
        this.host = host;
        return this;
    }
}
