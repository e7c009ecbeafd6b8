/*
 * Builds a RequestContext from one JSON object read through JsonReader2, consuming the object's
 * opening and closing tokens. Each property name selects one of four slots: two values are handed
 * to Loaders along with the same Composition, one is read as a boolean, and one is read as a
 * string that maps to a KeyboardMode. Any other property is skipped. A missing property leaves its
 * slot at null or false, and a repeated name overwrites the earlier value. The reader must be
 * positioned at the object's opening brace.
 */
package app.ui;

import java.io.IOException;

/**
 * Reads a JSON object into a {@link RequestContext}.
 */
class ReplyParser {
    /**
     * The private constructor leaves the class as a holder for the static parse method only.
     */
    private ReplyParser() {
    }

    /**
     * model is passed on to both loaders, and it gets a label added when the ALPHA mode is read. A
     * reader error propagates as IOException and leaves the reader partway through the object.
     */
    static RequestContext parse(JsonReader2 reader, Composition model) throws IOException {
        reader.beginObject();

        // The locals start at their absent-value defaults, so the context built at the end
        // reflects only the properties that actually appeared.
        KeyboardMode selectedMode = null;
        PathAnimator resourcePack = null;
        IntegerPipeline integerPipeline = null;
        boolean includeRequest = false;

        // hasNext is checked before every name, so an empty object yields a context made entirely
        // of defaults.
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Property names are matched by hash first, then against the decoded name.
            int field;
            // A hash match alone is not enough, because two different names can share a hash code.
            // Each case therefore still compares the full name with equals and yields -1 when it
            // differs, which sends that property to skipValue.
            switch (name.hashCode()) {
                case 111:
                    field = name.equals(StringDecoderY.decodeStringB("",
                            (short) (SeedProvider2.nextInt() ^ 0x2ec7),
                            (short) (SeedProvider2.nextInt() ^ 0x439d))) ? 0 : -1;
                    break;
                // The expected name is built one code point at a time, and each step combines the
                // key with the running index. Only the first index entries of chars go into the
                // String that is compared.
                case 3588: {
                    short key = (short) (SeedProvider2.nextInt() ^ 0x3f3e);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasMore()) {
                        int codePoint = stream.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        chars[index] = codec.encode(key + index + codec.decode(codePoint));
                        index++;
                    }
                    field = name.equals(new String(chars, 0, index)) ? 1 : -1;
                    break;
                }
                case 104433: {
                    short key = (short) (SeedGenerator.nextInt() ^ 0xffff8164);
                    short factor = (short) (SeedGenerator.nextInt() ^ ~0x2fe4);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasMore()) {
                        int codePoint = stream.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        chars[index] = codec.encode((index * factor ^ key) + codec.decode(codePoint));
                        index++;
                    }
                    field = name.equals(new String(chars, 0, index)) ? 2 : -1;
                    break;
                }
                case 3357091:
                    field = name.equals(StringDecoderB.decodeWithOffset("",
                            (short) (RandomSource.nextInt() ^ 0x499d),
                            (short) (RandomSource.nextInt() ^ 0x3056))) ? 3 : -1;
                    break;
                default:
                    field = -1;
                    break;
            }

            // Recognising the name and reading its value are kept in separate switches. Every
            // branch then consumes exactly one value, which leaves the reader on the next name or
            // on the closing brace.
            switch (field) {
                case 0:
                    // Each loader reads its nested value itself. It has to consume the whole
                    // value, or the next nextName call would land in the middle of that value.
                    integerPipeline = Loaders.loadIntegerPipeline(reader, model);
                    break;
                case 1:
                    resourcePack = Loaders.loadPathAnimator(reader, model);
                    break;
                case 2:
                    includeRequest = reader.nextBoolean();
                    break;
                case 3: {
                    // The mode text goes through the same hash-then-equals match as the property
                    // names. It maps to 0 to 3, or to -1 when nothing matches.
                    String keyboardMode = reader.nextString();
                    int mode;
                    switch (keyboardMode.hashCode()) {
                        case 97: {
                            short key = (short) (RandomSource.nextInt() ^ 0x4764);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int index = 0;
                            while (stream.hasMore()) {
                                int codePoint = stream.nextCodePoint();
                                CharCodec codec = CharCodec.of(codePoint);
                                chars[index] = codec.encode(codec.decode(codePoint) - (key + key + key + index));
                                index++;
                            }
                            mode = keyboardMode.equals(new String(chars, 0, index)) ? 0 : -1;
                            break;
                        }
                        case 105: {
                            short key = (short) (SeedGenerator.nextInt() ^ 0xfffffd77);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int index = 0;
                            while (stream.hasMore()) {
                                int codePoint = stream.nextCodePoint();
                                CharCodec codec = CharCodec.of(codePoint);
                                short tableKey = StringDecoderX.KEYS[index % StringDecoderX.KEYS.length];
                                chars[index] = codec.encode(codec.decode(codePoint) - (tableKey ^ (key + index)));
                                index++;
                            }
                            mode = keyboardMode.equals(new String(chars, 0, index)) ? 1 : -1;
                            break;
                        }
                        case 110: {
                            short key = (short) (NoiseSource.nextInt() ^ 0xffffbbae);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int index = 0;
                            while (stream.hasMore()) {
                                int codePoint = stream.nextCodePoint();
                                CharCodec codec = CharCodec.of(codePoint);
                                chars[index] = codec.encode(key + key + key + index + codec.decode(codePoint));
                                index++;
                            }
                            mode = keyboardMode.equals(new String(chars, 0, index)) ? 2 : -1;
                            break;
                        }
                        case 115:
                            mode = keyboardMode.equals(StringDecoderVariant.decodeVariantText("",
                                    (short) (SeedGenerator.nextInt() ^ ~0xa36),
                                    (short) (SeedGenerator.nextInt() ^ 0xffff834c))) ? 3 : -1;
                            break;
                        default:
                            mode = -1;
                            break;
                    }
                    switch (mode) {
                        case 0:
                            selectedMode = KeyboardMode.DEFAULT;
                            break;
                        case 1:
                            // Only ALPHA adds a label to the model before setting the mode. The
                            // other recognised modes leave model untouched.
                            model.addLabel(StringDecoderVariant.decodeWithKey("",
                                    (short) (EntropySource.nextInt() ^ 0x337f)));
                            selectedMode = KeyboardMode.ALPHA;
                            break;
                        case 2:
                            selectedMode = KeyboardMode.NUMERIC;
                            break;
                        case 3:
                            selectedMode = KeyboardMode.SYMBOLIC;
                            break;
                        // Unrecognised mode text is not treated as an error. A message is logged
                        // around the property name, not the mode text, and the mode falls back to
                        // DEFAULT so parsing continues.
                        default:
                            String prefix = StringDecoderX.decodeStringB("",
                                    (short) (SeedGenerator.nextInt() ^ 0xffffa728));
                            DebugLog.logInfo(prefix + name + TextDecoder.decode("",
                                    (short) (SeedGenerator.nextInt() ^ ~0x7d38)));
                            selectedMode = KeyboardMode.DEFAULT;
                            break;
                    }
                    // Leaves outer case 3. Without this break, control would fall into the default
                    // branch and skip the following value, which belongs to another property.
                    break;
                }
                default:
                    // skipValue discards a whole unknown value, including any nested object or
                    // array, so the next loop turn starts at a property name.
                    reader.skipValue();
                    break;
            }
        }

        // endObject requires the loop to have stopped at the closing brace of the object opened at
        // the start.
        reader.endObject();

        // selectedMode stays null when no mode property appeared. It becomes DEFAULT only when a
        // mode property held the default text or text that matched no known mode.
        return new RequestContext(selectedMode, resourcePack, integerPipeline, includeRequest);
    }
}
