/*
 * A ScrollView whose height is capped at a fraction of the screen height. onMeasure turns
 * ratioOfScreen times DimensionConverter.screenHeight into an AT_MOST spec. The ratio defaults to
 * 1.0, which caps the view at the full screen height. Only the two-argument constructor reads the
 * ratio from the MaxHeightScrollView styleable, and setRatioOfScreen can change it at any time.
 * The other constructors keep the default.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;

public class MaxHeightScrollView extends ScrollView
{
    /**
     * Fraction of the screen height used as the maximum. For example, 0.5 on a 2000-pixel screen
     * caps the view at 1000 pixels.
     */
    private float ratioOfScreen = 1.0f;

    public MaxHeightScrollView (Context context)
    {
        super(context);

    }

    /**
     * Declares throws Throwable because the reflective call passes on the invoked method's own
     * exception.
     */
    public MaxHeightScrollView (Context context, AttributeSet attrs) throws Throwable {
        super(context, attrs);

        // The theme is obtained through a no-argument method resolved by reflection from encoded names.
        int classKey = KeyProvider.value();
        // The class name is rebuilt by subtracting this shift plus the position from each code
        // point.
        short classShift = (short) (~-21301 & classKey | ~classKey & ~0x5334);
        int[] classChars = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classLength = 0;
        while (classReader.hasNext()) {
            int codePoint = classReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            int offset = classShift;
            int carry = classLength;
            // Adds carry into offset without the + operator. XOR keeps the sum bits, and AND
            // shifted left carries the overflow, repeating until nothing is left to carry. For
            // example, 5 and 3 pass through 6 and 2, then 4 and 4, then 0 and 8, and end at 8.
            while (carry != 0) {
                int partial = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = partial;
            }
            classChars[classLength] = codec.fromCode(code - offset);
            classLength = (classLength & 1) + (classLength | 1);
        }
        Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        int methodKey = MaskProvider.value();
        Method method = contextClass.getMethod(TokenDecoder.decode("", (short) (~-31597 & methodKey | ~methodKey & ~0x7b6c)), parameterTypes);
        Object themeObj;
        try {
            method.setAccessible(true);
            // The method is invoked on the context with no arguments, and its result is used as a
            // Resources.Theme.
            themeObj = method.invoke(context, arguments);
        } catch (InvocationTargetException e) {
            // Unwrapping InvocationTargetException hands the caller the method's own failure
            // rather than the reflection wrapper.
            throw e.getCause();
        }
        TypedArray a = ((Resources.Theme) themeObj).obtainStyledAttributes(attrs,R.styleable.MaxHeightScrollView,0,0);
        try {
            // Index 0 is the styleable's first attribute. When it is absent, the ratio becomes 0,
            // and onMeasure then allows at most 0 pixels.
            setRatioOfScreen(a.getFloat(0,0));
        }finally
        {
            // recycle sits in finally, so the TypedArray is released even when reading the float
            // fails.
            a.recycle();
        }
    }

    public MaxHeightScrollView
            (Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

    }

    public MaxHeightScrollView
            (Context context, AttributeSet attrs, int defStyle, int defStyleRes)
    {
        super(context, attrs, defStyle, defStyleRes);

    }

    @Override
    protected void onMeasure (final int widthMeasureSpec, int heightMeasureSpec)
    {
        try
        {
            // The product is truncated to int. For example, 1999 * 0.5 = 999.5 becomes 999.
            final int maxHeight =  (int)(DimensionConverter.screenHeight(getContext()) * ratioOfScreen);
            // The incoming height spec is replaced outright, so the parent's own height constraint
            // is not carried into the cap.
            heightMeasureSpec =
                    MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        catch(Exception e)
        {
            // If the screen-height lookup throws, the original spec is kept and the view is
            // measured without a cap.
            e.printStackTrace();
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setRatioOfScreen (final float ratio) {
        this.ratioOfScreen = ratio;
    }
}
