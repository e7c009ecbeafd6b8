package app.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;

import androidx.annotation.Nullable;

/**
 * The content of a one-colour shape stroke (ShapeLayer): the stroke of BaseGradientContent, painted
 * in the stroke's animated colour.
 */
public class ColorLayer extends BaseGradientContent {
    private final String name;
    private final boolean hidden;
    private final BaseKeyframeAnimation<Integer, Integer> colorAnimation;

    public ColorLayer(LottieDrawable drawable, BaseLayer layer, ShapeLayer stroke) {
        super(drawable, layer, stroke.getStroke().toPaintCap(), stroke.getDashes().toPaintJoin(), stroke.getWidth(),
                stroke.getRotation(), stroke.getEnd(), stroke.getMasks(), stroke.getStart());
        name = stroke.getName();
        hidden = stroke.isHidden();
        colorAnimation = stroke.getTiming().createAnimation();
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);
    }

    @Override
    public void drawContent(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        paint.setColor(((IntegerValueAnimation) colorAnimation).getCurrentValue3());
        super.drawContent(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> void addValueCallback(T property, @Nullable BindableField<T> callback) {
        super.addValueCallback(property, callback);
        if (property == DisplayConstants.intTwo) {
            colorAnimation.setValueCallback((BindableField<Integer>) callback);
        }
    }
}
