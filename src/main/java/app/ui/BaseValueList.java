/*
 * Keyframe animation whose input and output value types are the same.
 */
package app.ui;

import java.util.List;

abstract class BaseValueList<T> extends BaseKeyframeAnimation<T, T> {
    BaseValueList(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }
}
