/*
 * Holds the animated transform properties of a layer (position, anchor point, scale, rotation,
 * skew, skew axis and three opacity values) and turns their current values into an
 * android.graphics.Matrix. The constructor builds each animation from a getter of a
 * PositionTransform and leaves it null when that getter returns null; setValueCallback can later
 * attach a value callback or put a constant animation in its place. Callers drive all animations
 * with setProgress, may register them on a layer with addAnimations and a listener with
 * addUpdateListener, then read getMatrix or getMatrixForProgress. Both matrix methods reset and
 * return the same shared Matrix instance, so each call overwrites the previous result.
 */
package app.ui;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

public class AnimatableTransform {
    /**
     * These animation fields are null when the source has no value for them, and the matrix,
     * progress and listener methods check for null before using each one.
     */
    private BaseKeyframeAnimation<?, PointF> position;
    private BaseKeyframeAnimation<PointF, PointF> anchorPoint;
    private BaseKeyframeAnimation<Point2D, Point2D> scale;
    private BaseKeyframeAnimation<Float, Float> rotation;
    private BaseKeyframeAnimation<Integer, Integer> opacity;
    private BaseKeyframeAnimation<?, Float> startOpacity;
    private BaseKeyframeAnimation<?, Float> endOpacity;
    /**
     * The skew fields are typed as FloatKeyframeAnimator because getMatrix reads their
     * getAnimatedValue directly.
     */
    private FloatKeyframeAnimator skew;
    private FloatKeyframeAnimator skewAxis;

    /**
     * Single matrix reused by getMatrix and getMatrixForProgress; callers receive this instance,
     * not a copy.
     */
    private final Matrix matrix = new Matrix();
    /**
     * Scratch matrices for the three-step skew, allocated only when the constructor creates a skew
     * animation.
     */
    private final Matrix m1;
    private final Matrix m2;
    private final Matrix m3;
    /**
     * Nine-entry scratch array for Matrix.setValues, filled for one matrix at a time.
     */
    private final float[] mValues;

    /**
     * Zeroes all nine entries so that a matrix built from mValues carries no entry left over from
     * the previous one; it is called before each matrix is filled.
     */
    private void resetValues() {
        for(int i = 0; i < mValues.length; i++) {
            mValues[i] = 0.0f;
        }
    }

    public AnimatableTransform(PositionTransform jsonTransform) {
        // Each animation is built from the source getter on its own line (for example anchorPoint
        // from getPath() and scale from getRotation()) and is null when that getter returns null.
        anchorPoint = jsonTransform.getPath() == null ? null : jsonTransform.getPath().createAnimation();

        position = jsonTransform.getPosition() == null ? null : jsonTransform.getPosition().createAnimation();

        scale = jsonTransform.getRotation() == null ? null : jsonTransform.getRotation().createAnimation();

        rotation = jsonTransform.getAnchor() == null ? null : jsonTransform.getAnchor().createAnimation();

        // The cast requires createAnimation() to return a FloatKeyframeAnimator; any other type
        // throws ClassCastException here.
        skew = jsonTransform.getSkewAngle() == null ? null : (FloatKeyframeAnimator)jsonTransform.getSkewAngle().createAnimation();

        // The skew matrices are only needed when a skew is animated
        if (skew != null) {

            m1 = new Matrix();
            m2 = new Matrix();
            m3 = new Matrix();
            mValues = new float[9];
        } else {
            m1 = null;
            m2 = null;
            m3 = null;
            mValues = null;
        }

        // Same cast requirement as for skew.
        skewAxis = jsonTransform.getEndOpacity() == null ? null : (FloatKeyframeAnimator)jsonTransform.getEndOpacity().createAnimation();
		// opacity and endOpacity keep their default null when the source has no value, which is
		// the same result as the explicit null given to startOpacity.
		if(jsonTransform.getOpacity()!=null) {
			opacity = jsonTransform.getOpacity().createAnimation();
		}
		if(jsonTransform.getScale()!=null) {
			startOpacity = jsonTransform.getScale().createAnimation();
		}else{
			startOpacity = null;
		}
		if(jsonTransform.getSkew()!=null) {
			endOpacity = jsonTransform.getSkew().createAnimation();
		}
    }

    public BaseKeyframeAnimation<?, Float> getStartOpacity() {
        return startOpacity;
    }

    /**
     * Registers the same listener on each animation that exists at the time of the call; an
     * animation that setValueCallback creates later is a new object and gets no listener unless
     * this is called again.
     */
    public void addUpdateListener(ConfirmListener listener) {
        if (opacity != null) {
            opacity.addUpdateListener(listener);
        }
        if (startOpacity != null) {
            startOpacity.addUpdateListener(listener);
        }
        if (endOpacity != null) {
            endOpacity.addUpdateListener(listener);
        }
        if (anchorPoint != null) {
            anchorPoint.addUpdateListener(listener);
        }
        if (position != null) {
            position.addUpdateListener(listener);
        }
        if (scale != null) {
            scale.addUpdateListener(listener);
        }
        if (rotation != null) {
            rotation.addUpdateListener(listener);
        }
        if (skew != null) {
            skew.addUpdateListener(listener);
        }
        if (skewAxis != null) {
            skewAxis.addUpdateListener(listener);
        }
    }

    /**
     * Rebuilds the shared matrix from the current values. Because every step is a pre operation,
     * points are transformed in the reverse of code order: shift by minus the anchor, scale, skew,
     * rotate, then shift by position. For example, with anchor (5,5), position (10,20) and no
     * other values, the point (5,5) becomes (0,0) and then (10,20).
     */
    public Matrix getMatrix() {
        matrix.reset();
        if (position != null) {
            PointF position = this.position.getCurrentValue();
            // Identity steps (zero offset, zero rotation, unit scale) are skipped because they
            // would not change the matrix.
            if (position.x != 0 || position.y != 0) {
                matrix.preTranslate(position.x, position.y);
            }
        }
        if (rotation != null) {
            // A constant rotation gives its value through getCurrentValue; any other rotation is
            // cast to FloatKeyframeAnimator for getAnimatedValue, so a different animation type
            // throws ClassCastException.
            float rotation = this.rotation instanceof ConstantKeyframeAnimation ? this.rotation.getCurrentValue() : ((FloatKeyframeAnimator)this.rotation).getAnimatedValue();
            if (rotation != 0) {
                matrix.preRotate(rotation);
            }
        }
        // skew is non-null only if the constructor created it, because setValueCallback reaches
        // its skew branch only when skew already exists; so m1, m2, m3 and mValues are allocated
        // whenever this block runs.
        if (skew != null) {
            // The axis becomes the angle 90 minus the skewAxis value. With no skewAxis, the cosine
            // and sine are fixed at 0 and 1, the values for 90 degrees.
            float mCos = skewAxis == null ? 0.0f
                    : (float)Math.cos(Math.toRadians(-skewAxis.getAnimatedValue() + 90f));
            float mSin = skewAxis == null ? 1.0f
                    : (float)Math.sin(Math.toRadians(-skewAxis.getAnimatedValue() + 90f));

            // Converts the skew in degrees into a shear factor: 45 degrees gives 1, and values
            // near 90 degrees grow without bound.
            float aTan = (float)Math.tan(Math.toRadians(skew.getAnimatedValue()));

            resetValues();
            // m1 rotates by the negative of the axis angle: x' = cos·x + sin·y, y' = −sin·x +
            // cos·y.
            mValues[Matrix.MSCALE_X] = mCos;
            mValues[Matrix.MSKEW_Y] = -mSin;
            mValues[Matrix.MSKEW_X] = mSin;
            mValues[Matrix.MSCALE_Y] = mCos;
            mValues[Matrix.MPERSP_2] = 1.0f;
            m1.setValues(mValues);

            resetValues();
            // m2 is a shear that adds aTan times x to y.
            mValues[Matrix.MSCALE_X] = 1.0f;
            mValues[Matrix.MSKEW_Y] = aTan;
            mValues[Matrix.MSCALE_Y] = 1.0f;
            mValues[Matrix.MPERSP_2] = 1.0f;
            m2.setValues(mValues);

            resetValues();
            // m3 rotates back by the same angle, undoing m1.
            mValues[Matrix.MSCALE_X] = mCos;
            mValues[Matrix.MSKEW_X] = -mSin;
            mValues[Matrix.MSKEW_Y] = mSin;
            mValues[Matrix.MSCALE_Y] = mCos;
            mValues[Matrix.MPERSP_2] = 1.0f;
            m3.setValues(mValues);

            // The two preConcat calls give m3 = m3·m2·m1, so points are rotated, sheared and
            // rotated back, which shears along the skew axis. For example, with no skewAxis and
            // skew 45, cos is 0, sin is 1 and tan is 1; the product is x' = x − y, y' = y, so
            // (0,1) maps to (−1,1).
            m2.preConcat(m1);
            m3.preConcat(m2);

            matrix.preConcat(m3);
        }
        if (scale != null) {
            Point2D scale = this.scale.getCurrentValue();
            if (scale.getX() != 1 || scale.getY() != 1) {
                matrix.preScale(scale.getX(), scale.getY());
            }
        }
        if (anchorPoint != null) {
            PointF anchor = this.anchorPoint.getCurrentValue();
            if (anchor.x != 0 || anchor.y != 0) {
                matrix.preTranslate(-anchor.x, -anchor.y);
            }
        }
        return matrix;
    }

    /**
     * Picks the target animation by comparing property by reference with DisplayConstants and
     * returns true only when a branch handled it. A missing anchor, position, scale, rotation or
     * opacity is replaced by a ConstantKeyframeAnimation seeded with an empty PointF, an empty
     * Point2D, 0f or 100. The split x and y properties apply only when position is a
     * SplitPointAnimation; otherwise the call goes on to the later checks. The casts of callback
     * are unchecked.
     */
    public <T> boolean setValueCallback(T property, BindableField<T> callback) {
        if (property == DisplayConstants.pointA) {
            if (anchorPoint == null) {
                anchorPoint = new ConstantKeyframeAnimation(callback, new PointF());
            } else {
                anchorPoint.setValueCallback((BindableField<PointF>) callback);
            }
        } else if (property == DisplayConstants.pointB) {
            if (position == null) {
                position = new ConstantKeyframeAnimation(callback, new PointF());
            } else {
                position.setValueCallback((BindableField<PointF>) callback);
            }
        } else if (property == DisplayConstants.floatFifteen && position instanceof SplitPointAnimation) {
            ((SplitPointAnimation) position).setXAnimation((BindableField<Float>) callback);
        } else if (property == DisplayConstants.floatSixteen && position instanceof SplitPointAnimation) {
            ((SplitPointAnimation) position).setYAnimation((BindableField<Float>) callback);
        } else if (property == DisplayConstants.floatOne) {
            if (scale == null) {
                scale = new ConstantKeyframeAnimation(callback, new Point2D());
            } else {
                scale.setValueCallback((BindableField<Point2D>) callback);
            }
        } else if (property == DisplayConstants.pointC) {
            if (rotation == null) {
                rotation = new ConstantKeyframeAnimation(callback, 0f);
            } else {
                rotation.setValueCallback((BindableField<Float>) callback);
            }
        } else if (property == DisplayConstants.intThree) {
			if(opacity==null) {
				opacity = new ConstantKeyframeAnimation(callback, 100);
			}else{
            opacity.setValueCallback((BindableField<Integer>) callback);
			}
        } else if (property == DisplayConstants.floatTwelve && startOpacity != null) {
            if (startOpacity == null) {
                startOpacity = new ConstantKeyframeAnimation(callback, 100);
            } else {
                ((BaseKeyframeAnimation<?, Float>) startOpacity).setValueCallback((BindableField<Float>) callback);
            }
        } else if (property == DisplayConstants.floatTwelvePointOne && endOpacity != null) {
            if (endOpacity == null) {
                endOpacity = new ConstantKeyframeAnimation(callback, 100);
            } else {
                ((BaseKeyframeAnimation<?, Float>) endOpacity).setValueCallback((BindableField<Float>) callback);
            }
        } else if (property == DisplayConstants.floatZeroAlias && skew != null) {
            if (skew == null) {
                skew = new FloatKeyframeAnimator(Collections.singletonList(new Keyframe<>(0.0f)));
            }
            skew.setValueCallback((BindableField<Float>) callback);
        } else if (property == DisplayConstants.floatZeroAliasTwo && skewAxis != null) {
            if (skewAxis == null) {
                skewAxis = new FloatKeyframeAnimator(Collections.singletonList(new Keyframe<>(0.0f)));
            }
            skewAxis.setValueCallback((BindableField<Float>) callback);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Hands all nine animation fields to the layer in this order, null fields included.
     */
    public void addAnimations(BaseLayer layerModel) {
		layerModel.addAnimation(opacity);
		layerModel.addAnimation(startOpacity);
		layerModel.addAnimation(endOpacity);
        layerModel.addAnimation(anchorPoint);
        layerModel.addAnimation(position);
        layerModel.addAnimation(scale);
        layerModel.addAnimation(rotation);
        layerModel.addAnimation(skew);
        layerModel.addAnimation(skewAxis);

    }

    public BaseKeyframeAnimation<?, Integer> getOpacity() {
        return opacity;
    }

    public BaseKeyframeAnimation<?, Float> getEndOpacity() {
        return endOpacity;
    }

    /**
     * Sets the same progress on every animation that exists, so all properties stay in step.
     */
    public void setProgress(float progress) {
        if (opacity != null) {
           opacity.setProgress(progress);
        }
		if (startOpacity != null) {
			startOpacity.setProgress(progress);
		}
		if (endOpacity != null) {
			endOpacity.setProgress(progress);
		}
        if (anchorPoint != null) {
            anchorPoint.setProgress(progress);
        }
        if (position != null) {
            position.setProgress(progress);
        }
        if (scale != null) {
            scale.setProgress(progress);
        }
        if (rotation != null) {
            rotation.setProgress(progress);
        }
        if (skew != null) {
            skew.setProgress(progress);
        }
        if (skewAxis != null) {
            skewAxis.setProgress(progress);
        }
    }

    /**
     * Builds a matrix from the current values scaled by progress, without advancing any animation.
     * Position moves linearly, scale rises from 1 to its full value as a power, and rotation turns
     * about the anchor point; skew is not applied. For example, position (10,0), scale (4,4) and
     * progress 0.5 give a shift of 5 and a scale of 2.
     */
    public Matrix getMatrixForProgress(float progress) {
        PointF position = this.position == null ? null : this.position.getCurrentValue();
        Point2D scale = this.scale == null ? null : this.scale.getCurrentValue();
        matrix.reset();
        if (position != null) {
            matrix.preTranslate(position.x * progress, position.y * progress);
        }
        if (scale != null) {
            matrix.preScale((float)Math.pow(scale.getX(), progress), (float)Math.pow(scale.getY(), progress));
        }
        if (rotation != null) {
            float rotation = this.rotation.getCurrentValue();
            PointF anchorPoint = this.anchorPoint == null ? null : this.anchorPoint.getCurrentValue();
            // Here the anchor serves only as the rotation pivot, defaulting to the origin; it does
            // not translate the matrix.
            matrix.preRotate(rotation * progress, anchorPoint == null ? 0.0f : anchorPoint.x,
                            anchorPoint == null ? 0.0f : anchorPoint.y);
        }
        return matrix;
    }
}
