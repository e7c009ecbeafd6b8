/*
 * Drawable that fills its bounds with a single-color rounded rectangle and supplies a matching
 * outline for shadows and clipping. Corner radius and color are exposed as Property objects so
 * they can be animated. Each setter invalidates the drawable so the next frame redraws. Alpha and
 * color filter go to the same Paint that draw uses.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.Property;

/**
 * A drawable that displays a rounded rectangle with customizable color and corner radius.
 */
public class RoundedRectDrawable extends Drawable {

    /**
     * Property objects built in the static block with names decoded at run time from encoded
     * literals and seed-derived keys.
     */
    public static final Property<RoundedRectDrawable, Float> CORNER_RADIUS_PROPERTY;

    public static final Property<RoundedRectDrawable, Integer> COLOR_PROPERTY;

    static {
        int keySeed;
        int stepSeed;
        CORNER_RADIUS_PROPERTY = new MorphProperty(ArchiveScanner.decodeStringB("", (short) (((keySeed = RandomSource2.nextInt()) | 0xffffe342) & (~keySeed | ~-7358)), (short) (~-26755 & (stepSeed = RandomSource2.nextInt()) | ~stepSeed & ~0x6882)));
        int colorSeed;
        COLOR_PROPERTY = new MorphIntegerProperty(ArchiveScanner.decodeStringC("", (short) (((colorSeed = SeededRandom.nextInt()) | 0xffffba48) & (~colorSeed | ~-17848))));
    }

    private Paint paint;
    private float cornerRadius;

    /**
     * Creates a new RoundedRectDrawable with the specified color and corner radius.
     */
    public RoundedRectDrawable(int color, float cornerRadius) {
        this.cornerRadius = cornerRadius;
        // Anti-aliasing smooths the curved corners.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
    }

    /**
     * Returns the corner radius of this drawable.
     */
    public float getCornerRadius() {
        return cornerRadius;
    }

    /**
     * Sets the corner radius for this drawable.
     */
    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        // invalidateSelf asks the drawable's callback to redraw it with the new radius.
        invalidateSelf();
    }

    /**
     * Returns the color of this drawable.
     */
    public int getColor() {
        return paint.getColor();
    }

    /**
     * Sets the color for this drawable.
     */
    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // Bounds are read on every draw, so a setBounds change needs no extra state here.
        canvas.drawRoundRect(
                getBounds().left,
                getBounds().top,
                getBounds().right,
                getBounds().bottom,
                cornerRadius,
                cornerRadius,
                paint
        );
    }

    @Override
    public void getOutline(Outline outline) {
        // Uses the same bounds and radius as draw, so elevation shadows and clipping follow the
        // painted shape.
        outline.setRoundRect(getBounds(), cornerRadius);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return paint.getAlpha();
    }
}
