/*
 * Keyframe animation over TextStyle values that jumps between styles instead of blending them.
 */
package app.ui;

import java.util.List;

public class ValueKeyframeAnimation extends BaseValueList<TextStyle>
{

    public ValueKeyframeAnimation(List<Keyframe<TextStyle>> keyFrames)
    {
        super(keyFrames);
    }

    TextStyle getValueAt(Keyframe<TextStyle> keyframe, float keyframeProgress)
    {
        // The comparison with 1 is exact, so progress 0.999 still gives startValue; a null
        // endValue falls back to startValue even at 1.
        if (keyframeProgress == 1f && keyframe.endValue != null)
        {
            return keyframe.endValue;
        }
        else
        {
            return keyframe.startValue;
        }
    }
}
