/*
 * Captures a View into a scaled ARGB_8888 bitmap and blurs it, then scales the blurred result to a
 * target size. The blur first tries a RenderScript blur intrinsic on a shared, lazily created
 * RenderScript instance, and switches to StackBlur when no intrinsic can be built. The capture
 * path paints the view's background (or a default color), an optional status-bar strip and then
 * the view through a downscaling matrix, and can crop off left and top margins. The static
 * startTime is set on entry to blurBitmap and read by both blur paths to report elapsed
 * milliseconds in a log line and, when debug logging is on, a toast. Many log texts are assembled
 * at runtime from seed values, character cursors and key arithmetic.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSIllegalArgumentException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Helpers for capturing views and blurring bitmaps.
 */
public class BlurUtils {
    /**
     * Assigned exactly once, in the static initializer below.
     */
    private static final String STATIC_TEXT;

    /**
     * volatile, so the double-checked locking in getRenderScript never lets another thread see a
     * half-built instance through this field.
     */
    private static volatile RenderScript renderScriptInstance;

    static {
        int keyA = 0x4759429a ^ 0x301018bd ^ 0x88b6944e;
        int keyB = (0xa2b4f4b | 0xf5d48aa9) & (~170610507 | ~-170620247);
        int seedA = SeedSource.value();
        int seedB = SeedSource.value();
        // The expression (a | b) & (~a | ~b) equals a ^ b, so each short key is the seed XOR its
        // constant, truncated to the low 16 bits.
        STATIC_TEXT = TextCipher.decode("", (short) ((seedA | keyA) & (~seedA | ~keyA)),
                (short) ((seedB | keyB) & (~seedB | ~keyB)));
    }

    /**
     * Whether the RenderScript path is used
     * @return always true
     */
    public static boolean isEnabled() {
        // Because this returns true, blurBitmap always routes into blurWithRenderScript, which can
        // still switch to the StackBlur path on its own.
        return true;
    }

    /**
     * Shared by both blur paths: it is written at blurBitmap entry and read after blurring. A
     * later call overwrites it, so a timing reflects the most recent blurBitmap entry. A path
     * called directly, before any blurBitmap call, measures from 0.
     */
    private static long startTime;

    /**
     * Blurs a bitmap, using RenderScript when enabled and the fallback blur otherwise
     */
    public static Bitmap blurBitmap(Context context, Bitmap inputBitmap, int width, int height, float blurRadius) {
        // Taken before dispatch, so the reported time covers the blur, the scaling and the
        // log-text building.
        startTime = System.currentTimeMillis();
        
        boolean supported = BlurUtils.isEnabled();
        int saltSeed = SaltSource.value();
        int saltStepSeed = SaltSource.value();
        // Both shorts are bitwise mixes of seed values with constants, kept to 16 bits by the
        // cast.
        String logTag = StringCipher.unscramble("", (short) (~-7335 & saltSeed | ~saltSeed & ~0x1ca6),
                (short) ((saltStepSeed | 0xffffe6cf) & (~saltStepSeed | ~-6449)));
        
        if (supported) {
            DebugLog2.warn(logTag, StringCipher.decode("", (short) (OffsetSource.value() ^ 0xffff96b8)));
            return blurWithRenderScript(context, inputBitmap, width, height, blurRadius);
        } else {
            // warn receives its message as a one-element argument array here, and as a plain
            // string in the other branch.
            Object[] arguments = new Object[1];
            int wordSeed = SaltSource.value();
            arguments[0] = WordCipher.decode("", (short) ((wordSeed | 0xffffd3f4) & (~wordSeed | ~-11276)),
                    (short) (SaltSource.value() ^ 0xffffe862));
            DebugLog2.warn(logTag, arguments);
            return blurBitmapFallback(context, inputBitmap, width, height, blurRadius);
        }
    }

    /**
     * Perform blurring using RenderScript
     */
    public static Bitmap blurWithRenderScript(Context context, Bitmap inputBitmap, int width, int height, float blurRadius) {
        // A null or recycled bitmap gives null instead of an exception, which also covers a null
        // capture coming from blurViewRegion.
        if (inputBitmap == null || inputBitmap.isRecycled()) {
            return null;
        }

        // The first call creates the shared RenderScript; later calls reuse it whatever context
        // they pass.
        RenderScript rs = getRenderScript(context);
        
        // Allocate memory for Renderscript to work with
        Allocation input = Allocation.createFromBitmap(rs, inputBitmap);
        // The output takes the input's exact type, so output.copyTo can write the result straight
        // back into inputBitmap.
        Allocation output = Allocation.createTyped(rs, input.getType());
        
        // Load the blur script
        ScriptIntrinsicBlur scriptIntrinsicBlur = null;
        // create throws RSIllegalArgumentException when the bitmap's element type is not one the
        // intrinsic accepts.
        try {
            scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, input.getElement());
        } catch (RSIllegalArgumentException e) {
            // Retry with an explicit U8_4 element when the error message matches
            if (e.getMessage() != null) {
                String errorMessage = e.getMessage();
                // The loop builds a comparison text one code at a time: each output code is the
                // input code plus twice the key plus the position.
                short key = (short) (SaltSource.value() ^ 0xfffff189);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.codeOf(ch);
                    // Uses the identity (a & b) + (a | b) == a + b, so doubled is key + key; key 3
                    // gives 6, and at position 2 shift is 8.
                    int doubled = (key & key) + (key | key);
                    int shift = (doubled & count) + (doubled | count);
                    codes[count] = codec.charOf((shift & code) + (shift | code));
                    count++;
                }
                // The retry happens only when the exception text contains the built text; any
                // other message leaves the intrinsic null.
                if (errorMessage.contains(new String(codes, 0, count))) {
                    // U8_4 is four unsigned bytes per pixel, the layout of an ARGB_8888 bitmap.
                    scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
                }
            }
        }

        // Builds the log tag. Each code has subtracted from it the per-position offset (position *
        // tagStep + tagBase) XORed with a KeyTable entry chosen by position modulo the table
        // length.
        int maskSeed = MaskSource.value();
        short tagBase = (short) (~3181 & maskSeed | ~maskSeed & 0xc6d);
        int tagStepSeed = MaskSource.value();
        short tagStep = (short) (~21310 & tagStepSeed | ~tagStepSeed & 0x533e);
        int[] tagCodes = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            short tableKey = KeyTable.KEYS[tagLength % KeyTable.KEYS.length];
            int offset = tagLength * tagStep + tagBase;
            // The pattern (~x & y | ~y & x) is x ^ y; with step 5 and base 10, position 2 gives
            // offset 20, which is XORed with KeyTable.KEYS[2].
            tagCodes[tagLength] = codec.charOf(code - (~offset & tableKey | ~tableKey & offset));
            // (n & 1) + (n | 1) equals n + 1, so this advances the position by one.
            tagLength = (tagLength & 1) + (tagLength | 1);
        }
        String tag = new String(tagCodes, 0, tagLength);
        
        // With no intrinsic, both native allocations are released before the StackBlur path runs
        // on inputBitmap, which is still unmodified because nothing was copied back yet.
        if (scriptIntrinsicBlur == null) {
            // Blur failed, fallback to StackBlur
            short messageBase = (short) (MaskSource.value() ^ 0x18de);
            int messageStepSeed = MaskSource.value();
            short messageStep = (short) (~13778 & messageStepSeed | ~messageStepSeed & 0x35d2);
            int[] messageCodes = new int["".length()];
            StringCursor messageCursor = new StringCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.codeOf(ch);
                short tableKey = KeyTable.KEYS[messageLength % KeyTable.KEYS.length];
                // sum starts at twice messageBase by the same (a & b) + (a | b) identity; the
                // carry loop then adds position * messageStep to it.
                int sum = (messageBase & messageBase) + (messageBase | messageBase);
                int addend = messageLength * messageStep;
                // Carry-propagation addition: for sum 5 and addend 3 the passes give (6, 2), (4,
                // 4), (0, 8), (8, 0), ending at 8.
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // XOR of tableKey and sum; the loop below then adds code to it the same
                // carry-propagation way.
                int mixed = (tableKey | sum) & (~tableKey | ~sum);
                while (code != 0) {
                    int partial = mixed ^ code;
                    code = (mixed & code) << 1;
                    mixed = partial;
                }
                messageCodes[messageLength] = codec.charOf(mixed);
                messageLength = (messageLength & 1) + (messageLength | 1);
            }
            DebugLog2.verbose(tag, new String(messageCodes, 0, messageLength));
            
            input.destroy();
            output.destroy();
            return blurBitmapFallback(context, inputBitmap, width, height, blurRadius);
        }
        
        // Set blur radius (clamped to 20)
        scriptIntrinsicBlur.setRadius(clamp(blurRadius, 0f, 20f));
        
        // Set input/output allocations
        scriptIntrinsicBlur.setInput(input);
        // Runs the intrinsic over every element of the input, writing into output.
        scriptIntrinsicBlur.forEach(output);
        
        // Copy blurred result to original bitmap
        output.copyTo(inputBitmap);
        
        // Cleanup
        input.destroy();
        // After copyTo the caller's inputBitmap holds the blurred pixels, so both allocations can
        // be released here.
        output.destroy();
        
        // Scale to target size
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(inputBitmap, width, height, true);
        // Recycle the source only when scaling produced a separate bitmap
        if (inputBitmap != scaledBitmap) {
            // createScaledBitmap can return the same bitmap when the size already matches, and
            // recycling that would destroy the result. Otherwise the caller's input is recycled,
            // so the caller must not use it after this call.
            inputBitmap.recycle();
        }
        
        // Elapsed milliseconds since the last blurBitmap entry; if blurBitmap never ran, startTime
        // is 0 and this is the current epoch time.
        long took = System.currentTimeMillis() - startTime;
        boolean debug = DebugLog2.isEnabled();

        // Suffix text: each code minus (suffixBase + position), then minus suffixStep; position 3
        // with base 10 and step 2 subtracts 15.
        int shiftSeed = ShiftSource.value();
        short suffixBase = (short) ((shiftSeed | 0xffffd19f) & (~shiftSeed | ~-11873));
        short suffixStep = (short) (ShiftSource.value() ^ 0xffffe56a);
        int[] suffixCodes = new int["".length()];
        StringCursor suffixCursor = new StringCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            int sum = suffixBase;
            int addend = suffixLength;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            suffixCodes[suffixLength] = codec.charOf(code - sum - suffixStep);
            suffixLength = (suffixLength & 1) + (suffixLength | 1);
        }
        String suffix = new String(suffixCodes, 0, suffixLength);

        // Prefix text: each code minus (prefixBase + position), then plus prefixStep through the
        // (a & b) + (a | b) identity.
        int prefixSeed = SeedSource.value();
        short prefixBase = (short) ((prefixSeed | 0xffff9b82) & (~prefixSeed | ~-25726));
        int prefixStepSeed = SeedSource.value();
        short prefixStep = (short) ((prefixStepSeed | 0xffffc6c9) & (~prefixStepSeed | ~-14647));
        int[] prefixCodes = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int shifted = codec.codeOf(ch) - (prefixBase + prefixLength);
            prefixCodes[prefixLength] = codec.charOf((shifted & prefixStep) + (shifted | prefixStep));
            // Increments prefixLength by one using carry-propagation addition.
            int carry = 1;
            while (carry != 0) {
                int partial = prefixLength ^ carry;
                carry = (prefixLength & carry) << 1;
                prefixLength = partial;
            }
        }
        String prefix = new String(prefixCodes, 0, prefixLength);
        
        // Log performance for debugging
        if (debug) {
            // The toast appears only while debug logging is enabled; the same prefix +
            // milliseconds + suffix text is logged on the next line in every case.
            showDebugToast(context, new StringBuilder(prefix).append(took).append(suffix).toString());
        }
        
        DebugLog2.warn(tag, new StringBuilder(prefix).append(took).append(suffix).toString());
        
        return scaledBitmap;
    }

    /**
     * Clamp value between min and max
     */
    public static float clamp(float value, float min, float max) {
        // Takes the upper bound first: clamp(25, 0, 20) is 20 and clamp(-3, 0, 20) is 0. A NaN
        // value passes through, because Math.min and Math.max return NaN when either argument is
        // NaN.
        return Math.max(min, Math.min(value, max));
    }

    /**
     * Blur a View's content by capturing it first, optionally cropping the capture
     * @param context Context for RenderScript
     * @param view The view to blur
     * @param downsample Scale applied to the captured bitmap
     * @param blurRadius Radius of blur (clamped to 0-20)
     * @param excludeStatusBar Whether to paint the status bar area with the status bar color
     * @param centerWidth Pixels to crop from the left side before blurring
     * @param centerHeight Pixels to crop from the top side before blurring
     * @return Blurred bitmap
     */
    public static Bitmap blurViewRegion(Context context, View view, float downsample, float blurRadius, 
                                      boolean excludeStatusBar, int centerWidth, int centerHeight) {
        // The capture can be null, for example from an unmeasured view or an out-of-memory error;
        // that null then comes back from the blur.
        Bitmap bitmap = captureViewScaled(view, downsample, excludeStatusBar, centerWidth, centerHeight);
        // The target size is the full view size: a 1080x1920 view with downsample 0.25 is captured
        // at 270x480, blurred, and scaled back to 1080x1920. Any cropped region is stretched to
        // that size.
        return blurBitmap(context, bitmap, view.getWidth(), view.getHeight(), blurRadius);
    }

    /**
     * Helper method to show a toast on the UI thread
     */
    static void showDebugToast(Context context, String message) {
        // Every Throwable, including the unwrapped reflection cause, is rethrown unchecked by the
        // catch below.
        try {
            // myLooper is null on threads without a Looper; only the main thread shows the toast
            // directly. Other threads need an Activity to post to, and otherwise nothing is shown.
            if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
                int biasSeed = BiasSource.value();
                // Looks up a class by its assembled name and invokes one of its no-argument
                // methods on the context; the result is then used as the Context for the toast.
                Class<?> targetClass = Class.forName(StringCipher.decode("", (short) (~11069 & biasSeed | ~biasSeed & 0x2b3d)));
                Class[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                int maskSeed = MaskSource.value();
                Method method = targetClass.getMethod(WordCipher.decode("",
                        (short) (~9052 & maskSeed | ~maskSeed & 0x235c), (short) (MaskSource.value() ^ 0x4b6)), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper so the outer catch sees the exception the
                    // method actually threw.
                    throw e.getCause();
                }
                Toast.makeText((Context) result, message, Toast.LENGTH_SHORT).show();
            } else if (context instanceof Activity) {
                // If not already on UI thread, run on the activity's UI thread
                ((Activity) context).runOnUiThread(new ContextRunnable(context, message));
            }
        } catch (Throwable e) {
            // rethrowUnchecked throws t itself, so checked reflection exceptions leave this method
            // without being declared; its return type only lets the call sit in a throw statement.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Blur a View's content by capturing it first
     * @param context Context for RenderScript
     * @param view The view to blur
     * @param scale Scale applied to the captured bitmap
     * @param radius Radius of blur (clamped to 0-20)
     * @param ignoreStatusBar Whether to paint the status bar area with the status bar color
     * @return Blurred bitmap
     */
    public static Bitmap blurView(Context context, View view, float scale, float radius, boolean ignoreStatusBar) {
        // Zero exclusions mean captureViewScaled does no crop.
        return blurViewRegion(context, view, scale, radius, ignoreStatusBar, 0, 0);
    }
    
    /**
     * Blur a View's content by capturing it first, painting the status bar area
     * @param context Context for RenderScript
     * @param view The view to blur
     * @param scale Scale applied to the captured bitmap
     * @param radius Radius of blur (clamped to 0-20)
     * @return Blurred bitmap
     */
    public static Bitmap blurViewAndLog(Context context, View view, float scale, float radius) {
        // Always passes true, so the status-bar strip is painted whenever its height is positive
        // and the view's context is an Activity.
        return blurView(context, view, scale, radius, true);
    }
    
    /**
     * Capture a view as a scaled bitmap
     * @param view View to capture
     * @param downsampleFactor Scale applied to the captured bitmap
     * @param ignoreStatusBar Whether to paint the status bar area with the status bar color
     * @param leftExclude Pixels to exclude from the left side
     * @param topExclude Pixels to exclude from the top side
     * @return Scaled bitmap
     */
    public static Bitmap captureViewScaled(View view, float downsampleFactor, boolean ignoreStatusBar, 
                                         int leftExclude, int topExclude) {
        // A view that has not been laid out yet reports a width or height of 0, and a zero-size
        // bitmap cannot be created, so such views log and return null.
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            int seed = SeedSource.value();
            short key = (short) ((seed | 0xffff96c0) & (~seed | ~-26944));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.codeOf(ch);
                int doubled = (key & key) + (key | key);
                codes[count] = codec.charOf(code - ((doubled & count) + (doubled | count)));
                count++;
            }
            DebugLog2.verbose(new String(codes, 0, count));
            return null;
        }
        
        // Get status bar height
        int statusBarHeight = ViewUtils.getSystemDimensionSize();

        // Builds a log line of the view's width and height; the separator and logSuffix built here
        // are reused for the bitmap-size line further down.
        int labelSeed = ShiftSource.value();
        String logPrefix = LabelCipher.decode("", (short) (~-25976 & labelSeed | ~labelSeed & ~0x6577));
        StringBuilder viewSizeLog = new StringBuilder(logPrefix).append(view.getWidth());

        int nonceSeed = NonceSource.value();
        short separatorKey = (short) (~875 & nonceSeed | ~nonceSeed & 0x36b);
        int[] separatorCodes = new int["".length()];
        StringCursor separatorCursor = new StringCursor("");
        int separatorLength = 0;
        while (separatorCursor.hasNext()) {
            int ch = separatorCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // The carry loop sets sum to twice separatorKey, and the next line adds the key once
            // more, giving three times the key.
            int sum = separatorKey;
            int addend = separatorKey;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // With key 4, sum is 8 and total is 12; position 2 then subtracts 14 from the code.
            int total = (sum & separatorKey) + (sum | separatorKey);
            separatorCodes[separatorLength] = codec.charOf(code - ((total & separatorLength) + (total | separatorLength)));
            int carry = 1;
            while (carry != 0) {
                int partial = separatorLength ^ carry;
                carry = (separatorLength & carry) << 1;
                separatorLength = partial;
            }
        }
        String separator = new String(separatorCodes, 0, separatorLength);
        StringBuilder viewSizeLogWithHeight = viewSizeLog.append(separator).append(view.getHeight());

        // Each suffix code has (suffixKey + position) subtracted from it, with the sum computed by
        // the carry loop.
        short suffixKey = (short) (OffsetSource.value() ^ 0xffffffbf);
        int[] suffixCodes = new int["".length()];
        StringCursor suffixCursor = new StringCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            int sum = suffixKey;
            int addend = suffixLength;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            suffixCodes[suffixLength] = codec.charOf(code - sum);
            suffixLength = (suffixLength & 1) + (suffixLength | 1);
        }
        String logSuffix = new String(suffixCodes, 0, suffixLength);
        DebugLog2.logObject(viewSizeLogWithHeight.append(logSuffix).toString());
        
        // Create a bitmap scaled by the given factor
        Bitmap bitmap;
        try {
            // The float products are truncated by the int casts: 1080 * 0.33 gives 356. A factor
            // small enough to give 0 makes createBitmap throw IllegalArgumentException, which this
            // catch does not handle.
            bitmap = Bitmap.createBitmap(
                (int)(view.getWidth() * downsampleFactor), 
                (int)(view.getHeight() * downsampleFactor),
                Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            // Try to recover
            System.gc();
            // Running out of memory gives null, which the blur paths then pass back as null.
            return null;
        }
        
        Canvas canvas = new Canvas(bitmap);
        Matrix matrix = new Matrix();
        // The scale matrix lets the view draw in its own full-size coordinates while landing in
        // the smaller bitmap.
        matrix.preScale(downsampleFactor, downsampleFactor);
        canvas.setMatrix(matrix);
        
        // Draw the main view background first
        Drawable background = view.getBackground();
        // With no background drawable the canvas is filled with a color parsed from assembled
        // text; Color.parseColor throws IllegalArgumentException for text it cannot parse.
        if (background == null) {
            // If no background, use a default color
            short colorKey = (short) (MaskSource.value() ^ 0x5b76);
            int[] colorCodes = new int["".length()];
            StringCursor colorCursor = new StringCursor("");
            int colorLength = 0;
            while (colorCursor.hasNext()) {
                int ch = colorCursor.next();
                CharCodec codec = CharCodec.of(ch);
                colorCodes[colorLength] = codec.charOf(codec.codeOf(ch) - (colorKey ^ colorLength));
                colorLength++;
            }
            canvas.drawColor(Color.parseColor(new String(colorCodes, 0, colorLength)));
        } else {
            background.draw(canvas);
        }
        
        // Fill the status bar area with solid color
        if (ignoreStatusBar && statusBarHeight > 0 && view.getContext() instanceof Activity) {
            // Drawn after the background and before the view, so the view's own drawing can still
            // cover this strip.
            int statusBarColor = ((Activity) view.getContext()).getWindow().getStatusBarColor();
            Paint statusBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            statusBarPaint.setColor(statusBarColor);
            int width = view.getWidth();
            // Given in unscaled view pixels; the canvas matrix shrinks it by the same factor as
            // the view.
            canvas.drawRect(new Rect(0, 0, width, statusBarHeight), statusBarPaint);
        }
        
        // Then draw the view on top
        view.draw(canvas);

        // Bitmap-size label: sum is twice sizeKey, the offset adds the position, and that is XORed
        // with a KeyTable entry before the code is added.
        int sizeSeed = ShiftSource.value();
        short sizeKey = (short) (~-1381 & sizeSeed | ~sizeSeed & ~0x564);
        int[] sizeCodes = new int["".length()];
        StringCursor sizeCursor = new StringCursor("");
        int sizeLength = 0;
        while (sizeCursor.hasNext()) {
            int ch = sizeCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            short tableKey = KeyTable.KEYS[sizeLength % KeyTable.KEYS.length];
            int sum = sizeKey;
            int addend = sizeKey;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int offset = (sum & sizeLength) + (sum | sizeLength);
            int mixed = (tableKey | offset) & (~tableKey | ~offset);
            while (code != 0) {
                int partial = mixed ^ code;
                code = (mixed & code) << 1;
                mixed = partial;
            }
            sizeCodes[sizeLength] = codec.charOf(mixed);
            int carry = 1;
            while (carry != 0) {
                int partial = sizeLength ^ carry;
                carry = (sizeLength & carry) << 1;
                sizeLength = partial;
            }
        }
        String bitmapSizeLog = new String(sizeCodes, 0, sizeLength);
        DebugLog2.logObject(new StringBuilder(bitmapSizeLog).append(bitmap.getWidth()).append(separator)
                .append(bitmap.getHeight()).append(logSuffix).toString());
        
        // If there are exclusion areas, crop the bitmap
        if (leftExclude > 0 || topExclude > 0) {
            // Converts the exclusions from view pixels to bitmap pixels: leftExclude 100 at factor
            // 0.5 crops 50.
            int scaledLeftExclude = (int)(leftExclude * downsampleFactor);
            int scaledTopExclude = (int)(topExclude * downsampleFactor);
            
            try {
                // Exclusions as large as the bitmap make the width or height zero or negative, so
                // createBitmap throws; the catch keeps the uncropped bitmap.
                bitmap = Bitmap.createBitmap(
                    bitmap,
                    scaledLeftExclude, scaledTopExclude,
                    bitmap.getWidth() - scaledLeftExclude,
                    bitmap.getHeight() - scaledTopExclude,
                    null, false);
            } catch (Exception e) {
                // If crop fails, just return the original bitmap
                System.gc();
            }
        }
        
        // Either the cropped bitmap or, when there were no exclusions or the crop failed, the
        // uncropped capture.
        return bitmap;
    }

    /**
     * Capture a view as a bitmap
     * @param view View to capture
     * @param ignoreStatusBar Whether to paint the status bar area with the status bar color
     * @return Captured bitmap
     */
    public static Bitmap captureView(View view, boolean ignoreStatusBar) {
        // Full scale with no crop, so the bitmap matches the view's size.
        return captureViewScaled(view, 1.0f, ignoreStatusBar, 0, 0);
    }

    // Lazily creates the shared RenderScript instance with double-checked locking
    static RenderScript getRenderScript(Context context) {
        try {
            // The unsynchronized first check keeps later calls lock-free; the second check, inside
            // the lock, stops two threads from both creating an instance.
            if (renderScriptInstance == null) {
                synchronized (BlurUtils.class) {
                    if (renderScriptInstance == null) {
                        // Resolves a class and a no-argument method by assembled names and invokes
                        // it on the caller's context; the returned object is the Context handed to
                        // RenderScript.create.
                        Class<?> targetClass = Class.forName(PhraseCipher.decode("",
                                (short) (SaltSource.value() ^ 0xffff94cb), (short) (SaltSource.value() ^ 0xffffe382)));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        int saltSeed = SaltSource.value();
                        Method method = targetClass.getMethod(TokenCipher.decode("",
                                (short) (~-12237 & saltSeed | ~saltSeed & ~0x2fcc)), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        
                        // Create RenderScript instance
                        renderScriptInstance = RenderScript.create((Context) result);
                    }
                }
            }
            return renderScriptInstance;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Helper method to rethrow checked exceptions as unchecked
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        // Type erasure means the cast to T is not checked at runtime, so t leaves unchanged while
        // the caller need not declare checked types.
        throw (T) t;
    }

    /**
     * Unlike blurWithRenderScript, this path recycles neither source nor the intermediate blurred
     * bitmap, so the caller still owns source afterward.
     */
    public static Bitmap blurBitmapFallback(Context context, Bitmap source, int width, int height, float radius) {
        if (source == null || source.isRecycled()) {
            return null;
        }
        
        // The float radius is truncated for StackBlur: 7.9 becomes 7, and any value below 1
        // becomes 0.
        final float r = clamp(radius, 0f, 20f); // same cap as RS
        Bitmap blurred = StackBlur.blurBitmap(source, (int) r, false);
        // A null or recycled StackBlur result gives null instead of being scaled.
        if (blurred == null || blurred.isRecycled()) return null;
        
        Bitmap scaled = Bitmap.createScaledBitmap(blurred, width, height, true);
        
        // Measured from the startTime that blurBitmap set, so it includes the attempted
        // RenderScript work when that path switched over to here.
        long took = System.currentTimeMillis() - startTime;
        boolean debug = DebugLog2.isEnabled();
        int offsetSeed = OffsetSource.value();
        String suffix = StringCipher.unmask("", (short) ((offsetSeed | 0xffffdefd) & (~offsetSeed | ~-8451)),
                (short) (OffsetSource.value() ^ 0xffffef74));

        int prefixSeed = OffsetSource.value();
        short prefixKey = (short) (~-6778 & prefixSeed | ~prefixSeed & ~0x1a79);
        int[] prefixCodes = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // sum starts at prefixKey plus the position, and the second carry loop adds the code,
            // so each output code is code + key + position.
            int sum = prefixKey;
            int addend = prefixLength;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            prefixCodes[prefixLength] = codec.charOf(sum);
            // Increments prefixLength by one using carry-propagation addition.
            int carry = 1;
            while (carry != 0) {
                int partial = prefixLength ^ carry;
                carry = (prefixLength & carry) << 1;
                prefixLength = partial;
            }
        }
        String prefix = new String(prefixCodes, 0, prefixLength);
                
        if (debug) {
            showDebugToast(context, new StringBuilder(prefix).append(took).append(suffix).toString());
        }

        // Wrapped in a one-element argument array to match the warn call used in blurBitmap's
        // other branch.
        Object[] arguments = {new StringBuilder(prefix).append(took).append(suffix).toString()};
        int tagSeed = MaskSource.value();
        short tagBase = (short) (~22415 & tagSeed | ~tagSeed & 0x578f);
        int tagStepSeed = MaskSource.value();
        short tagStep = (short) (~10406 & tagStepSeed | ~tagStepSeed & 0x28a6);
        int[] tagCodes = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // Each tag code has tagBase XOR (position * tagStep) subtracted from it; position 3
            // with step 4 XORs 12 into tagBase.
            int offset = tagLength * tagStep;
            tagCodes[tagLength] = codec.charOf(code - (~tagBase & offset | ~offset & tagBase));
            tagLength = (tagLength & 1) + (tagLength | 1);
        }
        
        // Logged whether or not debug is enabled; the toast above depends on the flag.
        DebugLog2.warn(new String(tagCodes, 0, tagLength), arguments);
        return scaled;
    }
}
