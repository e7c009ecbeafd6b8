package app.ui;

import java.util.List;

// The keyframed text of a text layer.
public class TextAnimators extends BaseKeyframes<TextStyle, TextStyle> {
    public TextAnimators(List<Keyframe<TextStyle>> keyframes) {
        super(keyframes);
    }

    @Override
    public ValueKeyframeAnimation getSource() {
        return new ValueKeyframeAnimation(keyframes);
    }

    @Override
    public ValueKeyframeAnimation createAnimation() {
        return getSource();
    }
}
