/*
 * Immutable record of one layer: its masks, effects, transform, timing, solid size and a parent
 * link into its owning composition. The constructor sets every field once and the getters hand
 * them out; only getStartFrame derives a value, scaling the stored start frame by the composition
 * range. describe turns the record into a multi-line text dump: the name, then the chain of
 * ancestor names found by following parent ids through the composition, then the effect count,
 * solid size with index, and one line per mask.
 */
package app.ui;

import java.util.List;
import java.util.Locale;

public class Layer {
    /**
     * describe writes one line per element, using each element's string form, and skips the whole
     * mask section when the list is empty.
     */
    private final List<CardFactory> masks;
    /**
     * Used both to resolve parent ids in describe and to supply the range that getStartFrame
     * divides by.
     */
    private final Composition composition;
    private final String name;
    private final long id;
    private final ViewMode3 transform;
    /**
     * Resolved with composition.getPointById; a lookup that returns null ends the ancestry walk in
     * describe.
     */
    private final long parentId;
    private final String refId;
    private final List<RequestContext> effects;
    private final PositionTransform textProperties;
    /**
     * Width and height are printed together with layerIndex, and only when neither of them is
     * zero.
     */
    private final int solidWidth;
    private final int solidHeight;
    private final int layerIndex;
    private final float timeStretch;
    /**
     * Stored unscaled; read it through getStartFrame, which divides by the composition range.
     */
    private final float startFrame;
    private final int matteType;
    private final int blendMode;
    private final TextAnimators textAnimators;
    private final ModelPair matteRef;
    private final List<Keyframe<Float>> keyframes;
    private final ActionType timeRemapping;
    private final FloatValueAnimation shapeGroups;
    private final boolean hidden;
    private final Wrapper outlineEffect;
    private final ButtonStyles dropShadow;

    Composition getComposition() {
        return this.composition;
    }

    PositionTransform getTextProperties() {
        return this.textProperties;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    ActionType getTimeRemapping() {
        return this.timeRemapping;
    }

    TextAnimators getTextAnimators() {
        return this.textAnimators;
    }

    int getSolidWidth() {
        return this.solidWidth;
    }

    int getMatteType() {
        return this.matteType;
    }

    int getSolidHeight() {
        return this.solidHeight;
    }

    /**
     * uniqueId is written before the name line, before the ancestry terminator, and at the start
     * of the effects, size and mask sections.
     */
    public String describe(String uniqueId) {
        StringBuilder sb = new StringBuilder();

        sb.append(uniqueId).append(getName());
        // Computed once and reused after the name, the ancestry chain, the effect count and each
        // mask line.
        int lineEndSeed = SeedGenerator.getSeedInt();
        String lineEnd = StringDecoder.decryptSecond("", (short) (lineEndSeed ^ 31725));
        sb.append(lineEnd);

        // The ancestry section appears only when the direct parent is found; the first ancestor
        // gets its own leading label and each further one a separator.
        Layer parent = this.composition.getPointById(getParentId());
        if (parent != null) {
            sb.append(StringDecoder.decryptFirst("", (short) (SeedHolder.getSeedInt() ^ 3490))).append(parent.getName());
            parent = this.composition.getPointById(parent.getParentId());
            // The walk ends only when getPointById returns null, so parent ids must not form a
            // cycle or this loop never ends.
            while (true) {
                if (parent != null) {
                    // The separator is rebuilt on every pass, with a key drawn from the seed
                    // source again; each code point is shifted down by that key XORed with its
                    // index.
                    short separatorKey = (short) (RandomSource3.nextInt3() ^ -13041);
                    int[] separatorChars = new int["".length()];
                    CodePointReader separatorReader = new CodePointReader("");
                    int separatorLength = 0;
                    while (separatorReader.hasNext()) {
                        int codePoint = separatorReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        separatorChars[separatorLength] = codec.fromValue(codec.toValue(codePoint) - (separatorKey ^ separatorLength));
                        separatorLength++;
                    }
                    sb.append(new String(separatorChars, 0, separatorLength))
                            .append(parent.getName());
                    parent = this.composition.getPointById(parent.getParentId());
                } else {
                    // Closes the ancestry line; here uniqueId comes before the terminator rather
                    // than at the start of the line.
                    sb.append(uniqueId).append(lineEnd);
                    break;
                }
            }
        }
        if (!getEffects().isEmpty()) {
            sb.append(uniqueId);
            int effectsSeed = RandomSource2.nextInt();
            sb.append(StringDecoderB.decodeXor("", (short) (effectsSeed ^ -20063))).append(getEffects().size());
            sb.append(lineEnd);
        }
        // Example: a 0 x 200 solid skips this section, while 100 x 200 at index 4 prints all three
        // numbers.
        if (!(getSolidWidth() == 0 || getSolidHeight() == 0)) {
            sb.append(uniqueId);
            short labelKey = (short) (SeededRandom.nextInt() ^ -31719);
            int[] labelChars = new int["".length()];
            CodePointReader labelReader = new CodePointReader("");
            int labelLength = 0;
            while (labelReader.hasNext()) {
                int codePoint = labelReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                labelChars[labelLength] = codec.fromValue(codec.toValue(codePoint) - (labelKey + labelKey + labelLength));
                labelLength++;
            }
            sb.append(new String(labelChars, 0, labelLength));
            // Locale.US keeps the digits the same whatever the device locale; the arguments are
            // width, height and layerIndex, in that order.
            sb.append(String.format(Locale.US, StringDecoderA.decodeClassName("", (short) (RandomSource3.nextInt3() ^ -16300)), new Object[]{Integer.valueOf(getSolidWidth()), Integer.valueOf(getSolidHeight()), Integer.valueOf(getLayerIndex())}));
        }
        if (!this.masks.isEmpty()) {
            sb.append(uniqueId);
            short headerOffset = (short) (RandomSource2.nextInt() ^ 0xffffa168);
            short headerStep = (short) (RandomSource2.nextInt() ^ -7567);
            int[] headerChars = new int["".length()];
            CodePointReader headerReader = new CodePointReader("");
            int headerLength = 0;
            while (headerReader.hasNext()) {
                int codePoint = headerReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // TABLE is indexed modulo its length, so it repeats for longer labels; the table
                // value is XORed with index times step plus offset and then subtracted.
                short tableValue = StringDecoder.TABLE[headerLength % StringDecoder.TABLE.length];
                int step = headerLength * headerStep;
                headerChars[headerLength] = codec.fromValue(codec.toValue(codePoint) - (tableValue ^ (step + headerOffset)));
                headerLength++;
            }
            sb.append(new String(headerChars, 0, headerLength));
            // StringBuilder.append(Object) writes String.valueOf of each mask, so a null entry
            // prints as null.
            for (Object append : this.masks) {
                sb.append(uniqueId);
                short itemBase = (short) (BitMixer.getSeedInt() ^ -1355);
                short itemStep = (short) (BitMixer.getSeedInt() ^ 0xffffc3c5);
                int[] itemChars = new int["".length()];
                CodePointReader itemReader = new CodePointReader("");
                int itemLength = 0;
                while (itemReader.hasNext()) {
                    int codePoint = itemReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    short tableValue = StringDecoder.TABLE[itemLength % StringDecoder.TABLE.length];
                    // Unlike the header, this shift is added: the table value XORed with the
                    // doubled base plus index times step.
                    int shift = tableValue ^ (itemBase + itemBase + itemLength * itemStep);
                    itemChars[itemLength] = codec.fromValue(shift + codec.toValue(codePoint));
                    itemLength++;
                }
                sb.append(new String(itemChars, 0, itemLength))
                        .append(append).append(lineEnd);
            }
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return describe("");
    }

    float getTimeStretch() {
        return this.timeStretch;
    }

    long getParentId() {
        return this.parentId;
    }

    public long getId() {
        return this.id;
    }

    public ButtonStyles getDropShadow() {
        return this.dropShadow;
    }

    String getName() {
        return this.name;
    }

    ModelPair getMatteRef() {
        return this.matteRef;
    }

    int getBlendMode() {
        return this.blendMode;
    }

    public ViewMode3 getTransform() {
        return this.transform;
    }

    List<CardFactory> getMasks() {
        return this.masks;
    }

    FloatValueAnimation getShapeGroups() {
        return this.shapeGroups;
    }

    List<RequestContext> getEffects() {
        return this.effects;
    }

    /**
     * Example: a start frame of 30 with a range of 60 gives 0.5. The division is done in float, so
     * a zero range yields infinity or NaN rather than throwing.
     */
    float getStartFrame() {
        return this.startFrame / getComposition().getRange();
    }

    int getLayerIndex() {
        return this.layerIndex;
    }

    public Wrapper getOutlineEffect() {
        return this.outlineEffect;
    }

    String getRefId() {
        return this.refId;
    }

    List<Keyframe<Float>> getKeyframes() {
        return this.keyframes;
    }

    /**
     * Every argument is assigned directly; the lists are kept by reference, so later changes the
     * caller makes are visible through the getters.
     */
    public Layer(List<CardFactory> list, Composition composition, String name, long id, ViewMode3 transform, long parentId, String refId, List<RequestContext> effects, PositionTransform textProperties, int solidWidth, int solidHeight, int layerIndex, float timeStretch, float startFrame, int matteType, int blendMode, TextAnimators textAnimators, ModelPair matteRef, List<Keyframe<Float>> keyframes, ActionType timeRemapping, FloatValueAnimation shapeGroups, boolean hidden, Wrapper outlineEffect, ButtonStyles dropShadow) {
        this.masks = list;
        this.composition = composition;
        this.name = name;
        this.id = id;
        this.transform = transform;
        this.parentId = parentId;
        this.refId = refId;
        this.effects = effects;
        this.textProperties = textProperties;
        this.solidWidth = solidWidth;
        this.solidHeight = solidHeight;
        this.layerIndex = layerIndex;
        this.timeStretch = timeStretch;
        this.startFrame = startFrame;
        this.matteType = matteType;
        this.blendMode = blendMode;
        this.textAnimators = textAnimators;
        this.matteRef = matteRef;
        this.keyframes = keyframes;
        this.timeRemapping = timeRemapping;
        this.shapeGroups = shapeGroups;
        this.hidden = hidden;
        this.outlineEffect = outlineEffect;
        this.dropShadow = dropShadow;
    }
}
