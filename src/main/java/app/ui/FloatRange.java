/*
 * Contract for a float range with bounds, membership checks, value removal, an emptiness check and
 * a Keyframe of type T.
 */
package app.ui;

interface FloatRange<T> {
    Keyframe<T> values();

    boolean containsValue(float f);

    float minValue();
    float  maxValue();

    boolean removeValue(float min) ;

    boolean isEmpty();
}
