/*
 * Float field whose resolve result is an interpolation between a frame's first and second values,
 * driven by its height, plus the field's own value.
 */
package app.ui;

public class FloatInterpolator extends BindableField<Float> {
   
    public FloatInterpolator() {
        super();
    }

   
    public FloatInterpolator(Float initial) {
        super(initial);
    }

   
    @Override
    public Float resolve(ResultBox<Float> frame) {
        // The added term comes from resolveValue, so resolving an unset field throws rather than
        // returning only the interpolated part.
        return GeometryUtils.lerpFloat(frame.getFirst(), frame.getSecond(), frame.getHeight()) + resolveValue(frame);
    }

    /**
     * Returns the stored value when one is set; otherwise it builds a message one code point at a
     * time from seed-derived values and throws IllegalArgumentException.
     */
    public Float resolveValue(ResultBox<Float> frame) {
        if (value != null) return value;
        short shift = (short) (SeedHolder.getSeedInt() ^ 0x494);
        short addend = (short) (SeedHolder.getSeedInt() ^ 0x2bc8);
        int[] codes = new int["".length()];
        CodePointReader source = new CodePointReader("");
        int index = 0;
        while (source.hasNext()) {
            int codePoint = source.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            codes[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (shift + index) + addend);
            index++;
        }
        throw new IllegalArgumentException(new String(codes, 0, index));
    }

}
