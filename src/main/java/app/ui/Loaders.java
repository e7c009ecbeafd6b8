/*
 * Static helpers that read a keyframe list from a JSON reader and wrap it in a typed animation
 * holder. Each one picks a value parser and a scale and calls ListParser.parseList. Path, point
 * and optionally float values use the display density as the scale, and the rest use 1.0. Only the
 * point loader passes true as the last argument to parseList.
 */
package app.ui;

import java.io.IOException;
import java.util.List;

public class Loaders {
    /**
     * A private constructor, so the class is used only through its static methods.
     */
    private Loaders() {
    }

    static PathAnimator loadPathAnimator(JsonReader2 jsonReader, Composition lottieComposition) throws IOException {
        // Path values get the display density as their scale, unlike the loaders that go through
        // loadList.
        return new PathAnimator(ListParser.parseList(jsonReader, lottieComposition,
                GraphicsUtils.getDensity(), PointListParser.INSTANCE, false));
    }

    static TextAnimators loadTypedValueAnimation(JsonReader2 jsonReader, Composition lottieComposition) throws IOException {
        return new TextAnimators(loadList(jsonReader, lottieComposition, TextStyleParser.INSTANCE));
    }

    static IntegerPipeline loadIntegerPipeline(JsonReader2 jsonReader, Composition lottieComposition) throws IOException {
        return new IntegerPipeline(loadList(jsonReader, lottieComposition, RoundedIntReader.INSTANCE));
    }

    /**
     * Shared by every loader that needs no density scaling. It fixes the scale at 1.0 and the last
     * flag at false.
     */
    private static <T> List<Keyframe<T>> loadList(JsonReader2 jsonReader, Composition lottieComposition, ValueParser<T> valueParser) throws IOException {
        return ListParser.parseList(jsonReader, lottieComposition, 1.0f, valueParser, false);
    }

    static IntegerKeyframeAnimator loadIntegerKeyframeAnimator(JsonReader2 jsonReader, Composition lottieComposition) throws IOException {
        return new IntegerKeyframeAnimator(loadList(jsonReader, lottieComposition, ColorDecoder.INSTANCE));
    }

    static PointKeyframes loadPointKeyframeAnimation(JsonReader2 jsonReader, Composition lottieComposition) throws IOException {
        // The only loader that passes true as the last parseList argument. It also scales by
        // display density.
        return new PointKeyframes(ListParser.parseList(jsonReader, lottieComposition, GraphicsUtils.getDensity(), PointFParser.INSTANCE, true));
    }

    public static FloatValueAnimation loadFloatValueAnimation(JsonReader2 jsonReader, Composition lottieComposition) throws IOException {
        // By default, float values are scaled by the display density.
        return loadFloatValueAnimation(jsonReader, lottieComposition, true);
    }

    public static FloatValueAnimation loadFloatValueAnimation(JsonReader2 jsonReader, Composition lottieComposition, boolean applyDensity) throws IOException {
        // With applyDensity false the scale is 1.0. With it true the scale is whatever
        // GraphicsUtils.getDensity returns.
        return new FloatValueAnimation(loadListScaled(jsonReader, applyDensity ? GraphicsUtils.getDensity() : 1.0f, lottieComposition, FloatTypeAdapter.INSTANCE));
    }

    static DeferredRequestChain loadDeferredRequestChain(JsonReader2 jsonReader, Composition lottieComposition, int count) throws IOException {
        // A new GradientColorMapper is built on each call with the given count, so count applies
        // only to this list.
        return new DeferredRequestChain(loadList(jsonReader, lottieComposition, new GradientColorMapper(count)));
    }

    static SizeTrack loadSizeTrack(JsonReader2 jsonReader, Composition lottieComposition) throws IOException {
        return new SizeTrack(loadList(jsonReader, lottieComposition, PercentPairReader.INSTANCE));
    }

    /**
     * Same as loadList except the caller chooses the scale. The scale is the second parameter,
     * ahead of the composition.
     */
    private static <T> List<Keyframe<T>> loadListScaled(JsonReader2 jsonReader, float scale, Composition lottieComposition, ValueParser<T> valueParser) throws IOException {
        return ListParser.parseList(jsonReader, lottieComposition, scale, valueParser, false);
    }

}
