/*
 * Measuring helpers that run a view's measure pass under given specs and report the resulting
 * size, plus two functions that scale a dp length by the screen density. The scale functions
 * invoke a method on the given context, then a method on the returned context, to reach Resources,
 * using class and method names decoded at runtime. They then read the display density. Only the
 * densities listed as constants change the input; any other density returns the value unchanged.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ScreenScaleUtils {

    /**
     * Densities the scale functions recognize, compared with == against DisplayMetrics.density.
     */
    static final float SCALE_0_75 = 0.75f;

    static final float SCALE_1_0 = 1.0f;

    static final float SCALE_1_5 = 1.5f;

    static final float SCALE_2_0 = 2.0f;

    static final float SCALE_3_0 = 3.0f;

    static final float SCALE_4_0 = 4.0f;

    /**
     * UNSPECIFIED is 0, the same int that makeMeasureSpec(0, UNSPECIFIED) yields, so the view may
     * take whatever width it asks for. This replaces the view's stored measured size.
     */
    public static final int measureWidth(View view){
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = view.getMeasuredWidth();
        return width;
    }

    /**
     * Fixes the height exactly and leaves the width free, giving the width the view wants at that
     * height.
     */
    public static final int measureWidthForHeight(View view, int height){
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        int measuredWidth = view.getMeasuredWidth();
        return measuredWidth;
    }

    /**
     * The mirror of the method above: the width is exact and the height free, suited to wrapped
     * content whose height depends on width.
     */
    public static final int measureHeightForWidth(View view, int width){
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int measuredHeight = view.getMeasuredHeight();
        return measuredHeight;
    }


    public static final int measureHeight(View view){
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return view.getMeasuredHeight();
    }

    /**
     * Returns width times density for the recognized densities. For example, 100 at density 2.0
     * gives 200, while at 2.625 it returns 100 unchanged.
     */
    public static float scaleWidth(float width, Context context) throws Throwable {
        // Resolve the context and its resources through encoded class and method names
        int classSeed = MethodSeed.value();
        // (s | c) & (~s | ~c) is s XOR c, here with c = 0x4c85 = 19589.
        Class<?> contextClass = Class.forName(StringDecoder.decodeClassName("", (short) ((classSeed | 0x4c85) & (~classSeed | ~19589))));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        // getMethod finds public methods, including inherited ones, unlike getDeclaredMethod.
        Method contextMethod = contextClass.getMethod(TextDecoder.decode("",
                (short) (SharedSeed.value() ^ 0x38c5)), parameterTypes);
        Object contextResult;
        try {
            contextMethod.setAccessible(true);
            // Invoked on the given context; the result must be a Context for the cast below.
            contextResult = contextMethod.invoke(context, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Context resolvedContext = (Context) contextResult;
        int resourceSeed = ContextSeed.value();
        short resourceKey = (short) (~-24024 & resourceSeed | ~resourceSeed & ~0x5dd7);
        int[] classCodes = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classIndex = 0;
        while (classReader.hasNext()) {
            int codePoint = classReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // The carry loops double the key and then add the index, and each character is lowered
            // by that sum.
            int sum = resourceKey;
            int carry = resourceKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int indexCarry = classIndex;
            while (indexCarry != 0) {
                int partial = sum ^ indexCarry;
                indexCarry = (sum & indexCarry) << 1;
                sum = partial;
            }
            classCodes[classIndex] = mapper.fromValue(value - sum);
            classIndex = (classIndex & 1) + (classIndex | 1);
        }
        // The resolved context's class must be assignable to this class, or invoke throws
        // IllegalArgumentException.
        Class<?> resourceOwnerClass = Class.forName(new String(classCodes, 0, classIndex));
        Class[] resourceParameterTypes = new Class[0];
        Object[] resourceArguments = new Object[0];
        short methodKey = (short) (SharedSeed.value() ^ 0x42cd);
        int[] methodCodes = new int["".length()];
        CodePointReader methodReader = new CodePointReader("");
        int methodIndex = 0;
        while (methodReader.hasNext()) {
            int codePoint = methodReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // Twice the key, plus the index, plus the value, all added by carry loops, gives the
            // decoded character.
            int sum = methodKey + methodKey;
            int carry = methodIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            methodCodes[methodIndex] = mapper.fromValue(sum);
            methodIndex++;
        }
        Method resourcesMethod = resourceOwnerClass.getMethod(new String(methodCodes, 0, methodIndex), resourceParameterTypes);
        Object resources;
        try {
            resourcesMethod.setAccessible(true);
            // The result must be a Resources instance, since the density is read from it.
            resources = resourcesMethod.invoke(resolvedContext, resourceArguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Get the screen's density scale
        final float scale = ((Resources) resources).getDisplayMetrics().density;
        // Convert the dps to pixels, based on density scale
        float newWidth = width;
        // Exact float comparison works because these densities are exact in binary. A density such
        // as 1.75 or 2.625 matches none of them and leaves the width unscaled.
        if (scale == SCALE_0_75) {
            newWidth = width * SCALE_0_75;
        } else if (scale == SCALE_1_0) {
            newWidth = width;
        } else if (scale == SCALE_1_5) {
            newWidth = width * SCALE_1_5;
        } else if (scale == SCALE_2_0) {
            newWidth = width * SCALE_2_0;
        } else if (scale == SCALE_3_0) {
            newWidth = width * SCALE_3_0;
        } else if (scale == SCALE_4_0) {
            newWidth = width * SCALE_4_0;
        }
        return newWidth;
    }

    /**
     * Follows the same steps as scaleWidth for a height, but with its own keys and decoders.
     */
    public static float scaleHeight(float height, Context context) throws Throwable {
        // Resolve the context and its resources through encoded class and method names
        short classKey = (short) (MethodSeed.value() ^ 0x853);
        int[] classCodes = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classIndex = 0;
        while (classReader.hasNext()) {
            int codePoint = classReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // The shift is three times the key plus the index, and (s & v) + (s | v) adds it to
            // the value.
            int shift = classKey + classKey + classKey + classIndex;
            classCodes[classIndex] = mapper.fromValue((shift & value) + (shift | value));
            classIndex++;
        }
        Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        int methodSeed = ViewSeed.value();
        Method contextMethod = contextClass.getMethod(NameDecoder.decode("",
                (short) (~28111 & methodSeed | ~methodSeed & 0x6dcf)), parameterTypes);
        Object contextResult;
        try {
            contextMethod.setAccessible(true);
            contextResult = contextMethod.invoke(context, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Context resolvedContext = (Context) contextResult;
        int resourceSeed = LookupSeed.value();
        Class<?> resourceOwnerClass = Class.forName(KeyTable.decode("", (short) (~-7052 & resourceSeed | ~resourceSeed & ~0x1b8b)));
        Class[] resourceParameterTypes = new Class[0];
        Object[] resourceArguments = new Object[0];
        int resourceMethodSeed = ViewSeed.value();
        short methodKey = (short) ((resourceMethodSeed | 0x7387) & (~resourceMethodSeed | ~29575));
        int[] methodCodes = new int["".length()];
        CodePointReader methodReader = new CodePointReader("");
        int methodIndex = 0;
        while (methodReader.hasNext()) {
            int codePoint = methodReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Each character is lowered by the key plus its index, and the carry loop then adds
            // one to methodIndex.
            methodCodes[methodIndex] = mapper.fromValue(mapper.toValue(codePoint) - (methodKey + methodIndex));
            int carry = 1;
            while (carry != 0) {
                int partial = methodIndex ^ carry;
                carry = (methodIndex & carry) << 1;
                methodIndex = partial;
            }
        }
        Method resourcesMethod = resourceOwnerClass.getMethod(new String(methodCodes, 0, methodIndex), resourceParameterTypes);
        Object resources;
        try {
            resourcesMethod.setAccessible(true);
            resources = resourcesMethod.invoke(resolvedContext, resourceArguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Get the screen's density scale
        final float scale = ((Resources) resources).getDisplayMetrics().density;
        // Convert the dps to pixels, based on density scale
        float newHeight = height;
        // For example, height 40 at density 3.0 gives 120, while both 1.0 and any unmatched
        // density return 40.
        if (scale == SCALE_0_75) {
            newHeight = height * SCALE_0_75;
        } else if (scale == SCALE_1_0) {
            newHeight = height;
        } else if (scale == SCALE_1_5) {
            newHeight = height * SCALE_1_5;
        } else if (scale == SCALE_2_0) {
            newHeight = height * SCALE_2_0;
        } else if (scale == SCALE_3_0) {
            newHeight = height * SCALE_3_0;
        } else if (scale == SCALE_4_0) {
            newHeight = height * SCALE_4_0;
        }
        return newHeight;
    }
}
