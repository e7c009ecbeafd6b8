package app.ui;

public class FormattedItem implements CardFactory {
    private final String label;
    private final boolean enabled;
    private final PathAnimator format;
    private final int priority;

    public FormattedItem(String label, int priority, PathAnimator format, boolean enabled) {
        this.label = label;
        this.priority = priority;
        this.format = format;
        this.enabled = enabled;
    }

    @Override
    public NamedNode buildView(LottieDrawable composition, BaseLayer layer) {
        return new PathFillContent(composition, layer, this);
    }

    public PathAnimator getFormat() {
        return this.format;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        int labelSeed = RandomSource.nextInt();
        short s = (short) ((labelSeed | 0x31b1) & (~labelSeed | ~12721));
        int[] codes = new int["'=7G=);ODXL@MF\u001f".length()];
        StringCursor stringCursor = new StringCursor("'=7G=);ODXL@MF\u001f");
        int index = 0;
        while (stringCursor.hasNext()) {
            int ch = stringCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int shift = strategy.computeShift(ch);
            codes[index] = strategy.transform(shift - (s + s + index));
            index = (index & 1) + (index | 1);
        }
        sb.append(new String(codes, 0, index)).append(this.label);
        int prioritySeed = SecureRandomSource.nextInt();
        short s2 = (short) ((prioritySeed | 0x28b8) & (~prioritySeed | ~10424));
        int[] codes2 = new int["?2z~ss\u0006I".length()];
        StringCursor stringCursor2 = new StringCursor("?2z~ss\u0006I");
        int index2 = 0;
        while (stringCursor2.hasNext()) {
            int ch2 = stringCursor2.nextChar();
            CodeStrategy strategy2 = CodeStrategy.forCode(ch2);
            int shift2 = strategy2.computeShift(ch2);
            codes2[index2] = strategy2.transform(s2 + s2 + index2 + shift2);
            index2 = (index2 & 1) + (index2 | 1);
        }
        sb.append(new String(codes2, 0, index2)).append(this.priority).append('}');
        return sb.toString();
    }

    public String getLabel() {
        return this.label;
    }
}
