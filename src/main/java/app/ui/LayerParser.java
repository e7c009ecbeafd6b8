/*
 * Turns animation JSON into model objects through a JsonReader2 that matches field names against
 * StringOptions tables. The static block builds the three tables used by parseLayer before either
 * method runs. parseLayer reads one stroke-style object into an ItemConfig, loading its animated
 * values through Loaders. parse reads one whole layer object into a Layer, delegating transforms,
 * masks, shapes, text and effects to other parsers. It then derives visibility keyframes from the
 * layer's in and out frames. The Composition passed in is shared by both methods: they read its
 * last frame and record offsets and an enabled flag on it.
 */
package app.ui;

import android.graphics.Color;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class LayerParser {

	/**
	 * Names of the two fields inside parseLayer's case-1 object; their order in itemNames fixes
	 * the case numbers 0 and 1.
	 */
	private static final StringOptions itemFieldNames;

	/**
	 * Twelve names whose positions in the names array are the case numbers 0 to 11 of parseLayer's
	 * outer switch.
	 */
	private static StringOptions fieldNames;
	/**
	 * Names of the two fields in each entry of parseLayer's case-11 array, in the order of that
	 * inner switch.
	 */
	private static final StringOptions subFieldNames;

	// Field names are decoded when the class is loaded.
	static {
		// Each of the twelve slots is filled by its own loop or helper call, and each slot index
		// must stay aligned with the matching case in parseLayer.
		String[] names = new String[12];
		// Each per-name key comes from a seed source combined with a constant, so the decoded text
		// depends on those sources returning consistent values.
		short key0 = (short) (SeedHolder.getSeedInt() ^ 0x3dd1);
		int[] codes0 = new int["(&".length()];
		CodePointIterator iterator0 = new CodePointIterator("(&");
		int index0 = 0;
		while (iterator0.hasNext()) {
			int codePoint = iterator0.next();
			CharCodec codec = CharCodec.forChar(codePoint);
			int value = codec.toValue(codePoint);
			// The carry loops below add key0 + key0, then index0, then the character's value, one
			// bit at a time: xor gives the sum without carries, and the and-shift gives the
			// carries, until no carries are left.
			int sum = key0 + key0;
			int carry = index0;
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			while (value != 0) {
				int partial = sum ^ value;
				value = (sum & value) << 1;
				sum = partial;
			}
			codes0[index0] = codec.fromValue(sum);
			index0++;
		}
		names[0] = new String(codes0, 0, index0);
		// In key1 and stride1, (a | c) & (~a | ~c) is a xor c, written out with and, or and not.
		int seed1 = SeedSource.nextSeed();
		short key1 = (short) ((seed1 | 0xffffb6dc) & (~seed1 | ~-18724));
		int seed1b = SeedSource.nextSeed();
		short stride1 = (short) ((seed1b | 0xffffc529) & (~seed1b | ~-15063));
		int[] codes1 = new int["\u0010".length()];
		CodePointIterator iterator1 = new CodePointIterator("\u0010");
		int index1 = 0;
		while (iterator1.hasNext()) {
			int codePoint = iterator1.next();
			CharCodec codec = CharCodec.forChar(codePoint);
			int value = codec.toValue(codePoint);
			// Cycles through StringDecoder.keyTable by position, so a name longer than the table
			// reuses its keys from the start.
			short tableKey = StringDecoder.keyTable[index1 % StringDecoder.keyTable.length];
			int sum = index1 * stride1;
			int carry = key1;
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			codes1[index1] = codec.fromValue(value - (tableKey ^ sum));
			// Adds one to index1 through the same carry loop, which advances to the next slot in
			// codes1.
			int step = 1;
			while (step != 0) {
				int partial = index1 ^ step;
				step = (index1 & step) << 1;
				index1 = partial;
			}
		}
		names[1] = new String(codes1, 0, index1);
		int seed2 = RandomSource3.nextInt3();
		int seed2b = RandomSource3.nextInt3();
		// Some names are produced by shared decoding helpers instead of inline loops; only the
		// array slot matters to parseLayer.
		names[2] = SystemUtils.decodeXor(".", (short) (~-11269 & seed2 | ~seed2 & ~0x2c04), (short) (~-17323 & seed2b | ~seed2b & ~0x43aa));
		int seed3 = SecureRandomSource.nextInt2();
		short key3 = (short) (~1796 & seed3 | ~seed3 & 0x704);
		int seed3b = SecureRandomSource.nextInt2();
		short offset3 = (short) (~23558 & seed3b | ~seed3b & 0x5c06);
		int[] codes3 = new int["y".length()];
		CodePointIterator iterator3 = new CodePointIterator("y");
		int index3 = 0;
		while (iterator3.hasNext()) {
			int codePoint = iterator3.next();
			CharCodec codec = CharCodec.forChar(codePoint);
			int value = codec.toValue(codePoint);
			int sum = key3;
			int carry = index3;
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			codes3[index3] = codec.fromValue(value - sum - offset3);
			index3++;
		}
		names[3] = new String(codes3, 0, index3);
		short key4 = (short) (RandomSource2.nextInt() ^ 0xffffc08d);
		short offset4 = (short) (RandomSource2.nextInt() ^ 0xffffd171);
		int[] codes4 = new int["#".length()];
		CodePointIterator iterator4 = new CodePointIterator("#");
		int index4 = 0;
		while (iterator4.hasNext()) {
			int codePoint = iterator4.next();
			CharCodec codec = CharCodec.forChar(codePoint);
			int value = codec.toValue(codePoint);
			int sum = key4;
			int carry = index4;
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			codes4[index4] = codec.fromValue(value - sum + offset4);
			int step = 1;
			while (step != 0) {
				int partial = index4 ^ step;
				step = (index4 & step) << 1;
				index4 = partial;
			}
		}
		names[4] = new String(codes4, 0, index4);
		short key5 = (short) (SeedProvider.provideSeed() ^ 0x1bcf);
		int[] codes5 = new int["M".length()];
		CodePointIterator iterator5 = new CodePointIterator("M");
		int index5 = 0;
		while (iterator5.hasNext()) {
			int codePoint = iterator5.next();
			CharCodec codec = CharCodec.forChar(codePoint);
			int value = codec.toValue(codePoint);
			int mask = key5 ^ index5;
			// (mask & value) + (mask | value) equals mask + value, so this adds the
			// position-adjusted key to the character.
			codes5[index5] = codec.fromValue((mask & value) + (mask | value));
			// (i & 1) + (i | 1) equals i + 1, so this is the loop's increment.
			index5 = (index5 & 1) + (index5 | 1);
		}
		names[5] = new String(codes5, 0, index5);
		int seed6 = RandomSource3.nextInt3();
		int seed6b = RandomSource3.nextInt3();
		names[6] = TextCipher.decipher("=", (short) (~-28320 & seed6 | ~seed6 & ~0x6e9f), (short) ((seed6b | 0xffffb9a3) & (~seed6b | ~-18013)));
		int seed7 = SecureRandomSource.nextInt2();
		short key7 = (short) ((seed7 | 0x6944) & (~seed7 | ~26948));
		int seed7b = SecureRandomSource.nextInt2();
		short stride7 = (short) (~13239 & seed7b | ~seed7b & 0x33b7);
		int[] codes7 = new int["y9".length()];
		CodePointIterator iterator7 = new CodePointIterator("y9");
		int index7 = 0;
		while (iterator7.hasNext()) {
			int codePoint = iterator7.next();
			CharCodec codec = CharCodec.forChar(codePoint);
			int value = codec.toValue(codePoint);
			int product = index7 * stride7;
			// ~k & p | ~p & k is k xor p, so the per-position key here is the stride multiple
			// xored with key7.
			int sum = ~key7 & product | ~product & key7;
			while (value != 0) {
				int partial = sum ^ value;
				value = (sum & value) << 1;
				sum = partial;
			}
			codes7[index7] = codec.fromValue(sum);
			int step = 1;
			while (step != 0) {
				int partial = index7 ^ step;
				step = (index7 & step) << 1;
				index7 = partial;
			}
		}
		names[7] = new String(codes7, 0, index7);
		names[8] = SystemUtils.decodeWithKey("wt", (short) (SeedHolder.getSeedInt() ^ 0x6dce));
		int seed9 = BitMixer.getMixedInt();
		short key9 = (short) (~-249 & seed9 | ~seed9 & ~0xf8);
		int seed9b = BitMixer.getMixedInt();
		short stride9 = (short) ((seed9b | 0xffffcafa) & (~seed9b | ~-13574));
		int[] codes9 = new int["0V".length()];
		CodePointIterator iterator9 = new CodePointIterator("0V");
		int index9 = 0;
		while (iterator9.hasNext()) {
			int codePoint = iterator9.next();
			CharCodec codec = CharCodec.forChar(codePoint);
			int value = codec.toValue(codePoint);
			int product = index9 * stride9;
			// The subtracted term is the stride product xored with key9, so each position gets a
			// different offset.
			codes9[index9] = codec.fromValue(value - ((product | key9) & (~product | ~key9)));
			int step = 1;
			while (step != 0) {
				int partial = index9 ^ step;
				step = (index9 & step) << 1;
				index9 = partial;
			}
		}
		names[9] = new String(codes9, 0, index9);
		int seed10 = BitMixer.getMixedInt();
		int seed10b = BitMixer.getMixedInt();
		names[10] = SystemUtils.decodeStringWithStride("|w", (short) ((seed10 | 0xffffef55) & (~seed10 | ~-4267)), (short) (~-1882 & seed10b | ~seed10b & ~0x759));
		int seed11 = SeedSupplier.supplySeed();
		short key11 = (short) (~28139 & seed11 | ~seed11 & 0x6deb);
		int[] codes11 = new int["2".length()];
		CodePointIterator iterator11 = new CodePointIterator("2");
		int index11 = 0;
		while (iterator11.hasNext()) {
			int codePoint = iterator11.next();
			CharCodec codec = CharCodec.forChar(codePoint);
			int value = codec.toValue(codePoint);
			// The sum becomes three times key11, and the index is then added to form the mask for
			// each position.
			int sum = key11 + key11;
			int carry = key11;
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			int mask = sum + index11;
			codes11[index11] = codec.fromValue((mask & value) + (mask | value));
			index11++;
		}
		names[11] = new String(codes11, 0, index11);
		// From here fieldNames matches in the order names[0] to names[11].
		fieldNames = StringOptions.fromStrings(names);
		String[] itemNames = new String[2];
		int itemSeed = SeedSource.nextSeed();
		itemNames[0] = CharShifter.unshift("\u0015", (short) (~-14364 & itemSeed | ~itemSeed & ~0x381b));
		itemNames[1] = StringDecoder.decryptSecond("|", (short) (RandomSource3.nextInt3() ^ 0xffff9d57));
		itemFieldNames = StringOptions.fromStrings(itemNames);
		String[] subNames = new String[2];
		int subSeed = BitMixer.getMixedInt();
		subNames[0] = StringDecoder.decryptFirst("E", (short) (~-20089 & subSeed | ~subSeed & ~0x4e78));
		int subSeedB = RandomSource3.nextInt3();
		short subKey = (short) (~-12735 & subSeedB | ~subSeedB & ~0x31be);
		int[] subCodes = new int["\u0018".length()];
		CodePointIterator subIterator = new CodePointIterator("\u0018");
		int subIndex = 0;
		while (subIterator.hasNext()) {
			int codePoint = subIterator.next();
			CharCodec codec = CharCodec.forChar(codePoint);
			// Subtracts subIndex xor subKey from each character value, so the offset changes with
			// the position.
			subCodes[subIndex] = codec.fromValue(codec.toValue(codePoint) - (~subIndex & subKey | ~subKey & subIndex));
			subIndex = (subIndex & 1) + (subIndex | 1);
		}
		subNames[1] = new String(subCodes, 0, subIndex);
		subFieldNames = StringOptions.fromStrings(subNames);
	}

	private LayerParser() {
	}

	/**
	 * Fields absent from the JSON keep the defaults set below: nulls, 0f, false and an empty
	 * offset list. Names not found in fieldNames are skipped along with their values.
	 */
	static ItemConfig parseLayer(JsonReader2 reader, Composition model) throws IOException {
		String item = null;
		FillRule fillType = null;
		DeferredRequestChain animationItem = null;
		IntegerPipeline resID = null;
		PointKeyframes resCase = null;
		PointKeyframes spacing = null;
		FloatValueAnimation rating = null;
		FloatValueAnimation skill = null;
		LineCapType maxResults = null;
		LineJoinType productId = null;
		float sku = 0f;
		boolean type = false;
		List<FloatValueAnimation> textOffset = new ArrayList<>();
		while (reader.hasNext()) {
			switch (reader.selectName(fieldNames)) {
				case 0:
					item = reader.nextString();
					break;
				case 1:
					reader.beginObject();
					// Stays -1 unless the index field comes before the animation field in this
					// object, because case 1 passes i as it stands at that moment.
					int i = -1;

					while (reader.hasNext()) {
						switch (reader.selectName(itemFieldNames)) {
							case 0:
								i = reader.nextInt();
								break;
							case 1:
								animationItem = Loaders.loadDeferredRequestChain(reader, model, i);
								break;
							default:
								reader.skipName();
								reader.skipValue();
						}
					}

					reader.endObject();
					break;
				case 2:
					resID = Loaders.loadIntegerPipeline(reader, model);
					break;
				case 3:
					// Only 1 maps to LINEAR. Every other value maps to RADIAL.
					fillType = reader.nextInt() == 1 ? FillRule.LINEAR : FillRule.RADIAL;
					break;
				case 4:
					resCase = Loaders.loadPointKeyframeAnimation(reader, model);
					break;
				case 5:
					spacing = Loaders.loadPointKeyframeAnimation(reader, model);
					break;
				case 6:
					rating = Loaders.loadFloatValueAnimation(reader, model);
					break;
				case 7:
					// JSON cap and join codes are 1-based, so 1 selects values()[0]; a code of 0
					// or above the enum's size throws ArrayIndexOutOfBoundsException.
					maxResults = LineCapType.values()[reader.nextInt() - 1];
					break;
				case 8:
					productId = LineJoinType.values()[reader.nextInt() - 1];
					break;
				case 9:
					sku = (float) reader.nextDouble();
					break;
				case 10:
					type = reader.nextBoolean();
					break;
				case 11:
					reader.beginArray();

					while (reader.hasNext()) {
						String customId;
						FloatValueAnimation mode;
						// customId and mode are reset to null for each array entry, so values
						// never carry over from the previous entry.
						for(customId = null, mode = null, reader.beginObject(); reader.hasNext(); ) {
							switch (reader.selectName(subFieldNames)) {
								case 0:
									customId = reader.nextString();
									break;
								case 1:
									mode = Loaders.loadFloatValueAnimation(reader, model);
									break;
								default:
									reader.skipName();
									reader.skipValue();
							}
						}

						reader.endObject();
						int seed = SeedProvider.provideSeed();
						// The first sub-name that matches sends its value to skill and does not
						// add it to textOffset.
						if (customId.equals(SystemUtils.decodeWithMask("\u001b", (short) ((seed | 0x5d45) & (~seed | ~23877))))) {
							skill = mode;
						} else {
							// The next two candidate names are built here, and matching either one
							// adds the value to textOffset and sets the model enabled.
							short key = (short) (BitMixer.getMixedInt() ^ 0xffffa314);
							int[] codes = new int[":".length()];
							CodePointIterator iterator = new CodePointIterator(":");
							int index = 0;
							while (iterator.hasNext()) {
								int codePoint = iterator.next();
								CharCodec codec = CharCodec.forChar(codePoint);
								int value = codec.toValue(codePoint);
								int sum = key;
								int carry = key;
								while (carry != 0) {
									int partial = sum ^ carry;
									carry = (sum & carry) << 1;
									sum = partial;
								}
								codes[index] = codec.fromValue(value - ((sum & index) + (sum | index)));
								index++;
							}
							boolean matched = customId.equals(new String(codes, 0, index));
							if (!matched) {
								int seedB = RandomSource2.nextInt();
								matched = customId.equals(OffsetDecoder.decodeOffset("@", (short) ((seedB | 0xfffff444) & (~seedB | ~-3004))));
							}
							// Entries whose id matches none of the three names are read and then
							// dropped.
							if (matched) {
								model.setEnabled(true);
								textOffset.add(mode);
							}
						}
					}

					reader.endArray();
					// A single offset value is duplicated so that callers receive two entries; for
					// example, [a] becomes [a, a]. Lists of zero or two or more entries are left
					// unchanged.
					if (textOffset.size() == 1) {
						textOffset.add(textOffset.get(0));
					}
					break;
				default:
					reader.skipName();
					reader.skipValue();
			}
		}

		// Without an opacity-like field, the result falls back to one constant keyframe holding
		// 100.
		if (resID == null) {
			resID = new IntegerPipeline(Collections.singletonList(new Keyframe<>(100)));
		}

		return new ItemConfig(item, fillType, animationItem, resID, resCase, spacing, rating, maxResults, productId, sku, textOffset, skill, type);
	}

	// The fields of one layer of an animation, in the order of parse's cases, and those of its text
	// and of each of its effects.
	private static final StringOptions layerNames = StringOptions.fromStrings(new String[]{
			"nm", "ind", "refId", "ty", "parent", "sw", "sh", "sc", "ks", "tt", "masksProperties", "shapes",
			"t", "ef", "sr", "st", "w", "h", "ip", "op", "tm", "hd"});
	/**
	 * Names for the text object: "d" holds the document keyframes and "a" the property list.
	 */
	private static final StringOptions textNames = StringOptions.fromStrings(new String[]{"d", "a"});
	private static final StringOptions effectNames = StringOptions.fromStrings(new String[]{"ty"});
	/**
	 * Effect type codes read from each effect's "ty" field; effects of any other type are ignored.
	 */
	private static final int EFFECT_BLUR = 29;
	private static final int EFFECT_DROP_SHADOW = 25;

	/**
	 * Reads one layer of an animation (CompositionParser, ExchangeRateReader): its kind, transform,
	 * masks, shapes, text, effects and timing. The layer shows from its in frame to its out frame (the
	 * composition's last frame when it has none).
	 */
	static Layer parse(JsonReader2 reader, Composition composition) throws IOException {
		String layerName = null;
		ViewMode3 layerType = null;
		String refId = null;
		long layerId = 0;
		int solidWidth = 0;
		int solidHeight = 0;
		int solidColor = 0;
		int preCompWidth = 0;
		int preCompHeight = 0;
		// Stays -1 when the JSON has no parent field.
		long parentId = -1;
		// Defaults to 1 when the JSON has no stretch value.
		float timeStretch = 1f;
		float startFrame = 0f;
		float inFrame = 0f;
		float outFrame = 0f;
		boolean hidden = false;
		Wrapper blurEffect = null;
		ButtonStyles dropShadowEffect = null;
		ActionType matteType = ActionType.NONE;
		PositionTransform transform = null;
		TextAnimators text = null;
		ModelPair textProperties = null;
		FloatValueAnimation timeRemapping = null;
		List<RequestContext> masks = new ArrayList<>();
		List<CardFactory> shapes = new ArrayList<>();

		reader.beginObject();
		while (reader.hasNext()) {
			switch (reader.selectName(layerNames)) {
				case 0:
					layerName = reader.nextString();
					break;
				case 1:
					layerId = reader.nextInt();
					break;
				case 2:
					refId = reader.nextString();
					break;
				case 3:
					int layerTypeIndex = reader.nextInt();
					// Types at or beyond UNKNOWN's ordinal map to UNKNOWN instead of indexing past
					// the enum.
					layerType = layerTypeIndex < ViewMode3.UNKNOWN.ordinal() ? ViewMode3.values()[layerTypeIndex] : ViewMode3.UNKNOWN;
					break;
				case 4:
					parentId = reader.nextInt();
					break;
				case 5:
					// Sizes are scaled by screen density; for example, 100 at density 2.0 becomes
					// 200 pixels.
					solidWidth = (int) (reader.nextInt() * GraphicsUtils.getDensity());
					break;
				case 6:
					solidHeight = (int) (reader.nextInt() * GraphicsUtils.getDensity());
					break;
				case 7:
					// Color.parseColor throws IllegalArgumentException for a string it cannot
					// parse.
					solidColor = Color.parseColor(reader.nextString());
					break;
				case 8:
					transform = ShapeLayerParser.parse(reader, composition);
					break;
				case 9:
					int matteTypeIndex = reader.nextInt();
					// An out-of-range matte index keeps NONE and does not bump the composition's
					// offset.
					if (matteTypeIndex < ActionType.values().length) {
						matteType = ActionType.values()[matteTypeIndex];
						composition.addOffset(1);
					}
					break;
				case 10:
					reader.beginArray();
					while (reader.hasNext()) {
						masks.add(ReplyParser.parse(reader, composition));
					}
					// Adds the number of masks read to the composition's offset, so a layer with
					// three masks adds 3.
					composition.addOffset(masks.size());
					reader.endArray();
					break;
				case 11:
					reader.beginArray();
					while (reader.hasNext()) {
						CardFactory shape = ValueReader.readValue(reader, composition);
						// Shapes the reader cannot build come back as null and are left out of the
						// list.
						if (shape != null) {
							shapes.add(shape);
						}
					}
					reader.endArray();
					break;
				case 12:
					reader.beginObject();
					while (reader.hasNext()) {
						switch (reader.selectName(textNames)) {
							case 0:
								text = new TextAnimators(ListParser.parseList(reader, composition, 1f, TextStyleParser.INSTANCE, false));
								break;
							case 1:
								reader.beginArray();
								// Only the first entry of "a" is parsed; any further entries are
								// skipped.
								if (reader.hasNext()) {
									textProperties = ResponseParser4.parse(reader, composition);
								}
								while (reader.hasNext()) {
									reader.skipValue();
								}
								reader.endArray();
								break;
							default:
								reader.skipName();
								reader.skipValue();
						}
					}
					reader.endObject();
					break;
				case 13:
					reader.beginArray();
					while (reader.hasNext()) {
						reader.beginObject();
						while (reader.hasNext()) {
							switch (reader.selectName(effectNames)) {
								case 0:
									int effectType = reader.nextInt();
									// If several effects share a type, the last one read replaces
									// the earlier ones.
									if (effectType == EFFECT_BLUR) {
										blurEffect = ParserTable.parseSection(reader, composition);
									} else if (effectType == EFFECT_DROP_SHADOW) {
										dropShadowEffect = new SectionParser2().parse(reader, composition);
									}
									break;
								default:
									reader.skipName();
									reader.skipValue();
							}
						}
						reader.endObject();
					}
					reader.endArray();
					break;
				case 14:
					timeStretch = (float) reader.nextDouble();
					break;
				case 15:
					startFrame = (float) reader.nextDouble();
					break;
				case 16:
					preCompWidth = (int) (reader.nextInt() * GraphicsUtils.getDensity());
					break;
				case 17:
					preCompHeight = (int) (reader.nextInt() * GraphicsUtils.getDensity());
					break;
				case 18:
					inFrame = (float) reader.nextDouble();
					break;
				case 19:
					outFrame = (float) reader.nextDouble();
					break;
				case 20:
					timeRemapping = Loaders.loadFloatValueAnimation(reader, composition, false);
					break;
				case 21:
					hidden = reader.nextBoolean();
					break;
				default:
					reader.skipName();
					reader.skipValue();
			}
		}
		reader.endObject();

		// Hidden before its in frame, shown up to its out frame, hidden after it.
		List<Keyframe<Float>> inOutKeyframes = new ArrayList<>();
		// A layer that starts at frame 0 gets no leading hidden keyframe.
		if (inFrame > 0) {
			inOutKeyframes.add(new Keyframe<>(composition, 0f, 0f, null, 0f, inFrame));
		}
		// An outFrame of 0 or less means none was given, so the composition's last frame is used.
		// For example, inFrame 10 with a last frame of 60 gives 0 over 0–10, 1 over 10–60, and 0
		// from 60 onward.
		outFrame = outFrame > 0 ? outFrame : composition.getMaxValue();
		inOutKeyframes.add(new Keyframe<>(composition, 1f, 1f, null, inFrame, outFrame));
		// The final keyframe runs to Float.MAX_VALUE, so every frame after outFrame falls inside a
		// keyframe.
		inOutKeyframes.add(new Keyframe<>(composition, 0f, 0f, null, outFrame, Float.MAX_VALUE));

		return new Layer(shapes, composition, layerName, layerId, layerType, parentId, refId, masks, transform,
				solidWidth, solidHeight, solidColor, timeStretch, startFrame, preCompWidth, preCompHeight, text,
				textProperties, inOutKeyframes, matteType, timeRemapping, hidden, blurEffect, dropShadowEffect);
	}
}
