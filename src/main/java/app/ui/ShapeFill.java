/*
 * Immutable description of a shape fill: name, hidden flag, path fill type, animated color,
 * opacity and a further flag. buildView turns it into a FillContent for a given LottieDrawable and
 * layer, passing itself along with them.
 */
package app.ui;

import android.graphics.Path;

public class ShapeFill implements CardFactory {
    private final String name;
    /**
     * Has no getter; it is only exposed through toString.
     */
    private final boolean hidden;
    private final Path.FillType fillType;
    private final IntegerKeyframeAnimator color;
    private final IntegerPipeline opacity;
    private final boolean flag;

    public ShapeFill(String name, boolean hidden, Path.FillType fillType, IntegerKeyframeAnimator color, IntegerPipeline opacity, boolean flag) {
        this.name = name;
        this.hidden = hidden;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.flag = flag;
    }

    public IntegerPipeline getOpacity() {
        return this.opacity;
    }

    @Override
    public NamedNode buildView(LottieDrawable lottieDrawable, BaseLayer baseLayer) {
        // A new FillContent is made on each call; nothing is cached here.
        return new FillContent(lottieDrawable, baseLayer, this);
    }

    public Path.FillType getFillType() {
        return this.fillType;
    }

    public boolean isFlagged() {
        return this.flag;
    }

    public String getName() {
        return this.name;
    }

    public IntegerKeyframeAnimator getColor() {
        return this.color;
    }

    @Override
    public String toString() {
        short key = (short) (SeedSupplier.getSeedInt() ^ 0xfffff58c);
        int[] chars = new int["".length()];
        CodePointReader codePoints = new CodePointReader("");
        int length = 0;
        while (codePoints.hasNext()) {
            int codePoint = codePoints.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            chars[length] = mapper.toCodePoint(mapper.getValue(codePoint) - (key + key + key + length));
            length++;
        }
        // The result ends with the hidden value followed by a closing brace, after a prefix built
        // from code points shifted by a key.
        return new StringBuilder().append(new String(chars, 0, length)).append(this.hidden).append('}').toString();
    }
}
