/*
 * Singleton that turns one JSON object into a TextStyle. A static block rebuilds eleven field
 * names at run time from literals and seeded keys and wraps them in StringOptions. parse matches
 * each JSON name to its index in that list and reads the value with the type that index expects.
 * Unknown fields are skipped. Fields missing from the object keep their defaults, so an empty
 * object yields null strings, zero numbers, CENTER and justified true.
 */
package app.ui;

import java.io.IOException;

public class TextStyleParser implements ValueParser<TextStyle> {
	public static final TextStyleParser INSTANCE = new TextStyleParser();
	/**
	 * The index of each decoded name in this set is the case number parse switches on, so the
	 * order of names matters.
	 */
	private static final StringOptions strings;

	static {
		// Eleven slots, one for each case from 0 to 10 in parse.
		String[] names = new String[11];
		{
			int seed = SeedSource.getSeedInt();
			short base = (short) (~-7509 & seed | ~seed & ~0x1d54);
			short shift = (short) (SeedSource.getSeedInt() ^ 0xffffc070);
			int[] codes = new int["".length()];
			CodePointIterator iter = new CodePointIterator("");
			int length = 0;
			while (iter.hasNext()) {
				int codePoint = iter.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				int code = codec.toCode(codePoint);
				// The result is code - (base + i) - shift.
				int sum = base;
				int carry = length;
				while (carry != 0) {
					int partial = sum ^ carry;
					carry = (sum & carry) << 1;
					sum = partial;
				}
				codes[length] = codec.fromCode(code - sum - shift);
				int step = 1;
				while (step != 0) {
					int next = length ^ step;
					step = (length & step) << 1;
					length = next;
				}
			}
			names[0] = new String(codes, 0, length);
		}
		{
			short base = (short) (SeedStore.nextInt() ^ 0x4f82);
			int seed = SeedStore.nextInt();
			short shift = (short) ((seed | 0x7be4) & (~seed | ~31716));
			int[] codes = new int[",".length()];
			CodePointIterator iter = new CodePointIterator(",");
			int length = 0;
			while (iter.hasNext()) {
				int codePoint = iter.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				// Subtracts base plus the index, then adds shift through the carry loop.
				int sum = codec.toCode(codePoint) - (base + length);
				int carry = shift;
				while (carry != 0) {
					int partial = sum ^ carry;
					carry = (sum & carry) << 1;
					sum = partial;
				}
				codes[length] = codec.fromCode(sum);
				int step = 1;
				while (step != 0) {
					int next = length ^ step;
					step = (length & step) << 1;
					length = next;
				}
			}
			names[1] = new String(codes, 0, length);
		}
		{
			int seed = SeedHolder.getSeedInt();
			// The seed XOR a constant gives the key passed to the shared decoder.
			names[2] = KeyedDecoder.decode("", (short) ((seed | 0x1ed7) & (~seed | ~7895)));
		}
		{
			int firstSeed = SeedGenerator.getSeedInt();
			int secondSeed = SeedGenerator.getSeedInt();
			names[3] = PairDecoder.decode("", (short) (~23322 & firstSeed | ~firstSeed & 0x5b1a), (short) ((secondSeed | 0x6f4a) & (~secondSeed | ~28490)));
		}
		{
			int firstSeed = SeedCounter.nextInt();
			short base = (short) ((firstSeed | 0xffffee6b) & (~firstSeed | ~-4501));
			int secondSeed = SeedCounter.nextInt();
			short factor = (short) (~-16563 & secondSeed | ~secondSeed & ~0x40b2);
			int[] codes = new int["+)".length()];
			CodePointIterator iter = new CodePointIterator("+)");
			int length = 0;
			while (iter.hasNext()) {
				int codePoint = iter.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				int code = codec.toCode(codePoint);
				// * binds tighter than ^, so the addend is (index*factor) XOR base, which the loop
				// then adds to the code point.
				int sum = length * factor ^ base;
				while (code != 0) {
					int partial = sum ^ code;
					code = (sum & code) << 1;
					sum = partial;
				}
				codes[length] = codec.fromCode(sum);
				int step = 1;
				while (step != 0) {
					int next = length ^ step;
					step = (length & step) << 1;
					length = next;
				}
			}
			names[4] = new String(codes, 0, length);
		}
		{
			short base = (short) (SeedGenerator.getSeedInt() ^ 0x63d6);
			int[] codes = new int["".length()];
			CodePointIterator iter = new CodePointIterator("");
			int length = 0;
			while (iter.hasNext()) {
				int codePoint = iter.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				int code = codec.toCode(codePoint);
				int sum = base;
				int carry = length;
				while (carry != 0) {
					int partial = sum ^ carry;
					carry = (sum & carry) << 1;
					sum = partial;
				}
				// (a & b) + (a | b) equals a + b, so this adds base plus the index to the code
				// point.
				codes[length] = codec.fromCode((sum & code) + (sum | code));
				// The same identity increments length by one.
				length = (length & 1) + (length | 1);
			}
			names[5] = new String(codes, 0, length);
		}
		{
			int firstSeed = SeedStore.nextInt();
			int secondSeed = SeedStore.nextInt();
			names[6] = CommonUtils.decodeText("", (short) ((firstSeed | 0x5f5b) & (~firstSeed | ~24411)), (short) ((secondSeed | 0x60bd) & (~secondSeed | ~24765)));
		}
		{
			int firstSeed = SeedGenerator.getSeedInt();
			short base = (short) (~29136 & firstSeed | ~firstSeed & 0x71d0);
			int secondSeed = SeedGenerator.getSeedInt();
			short shift = (short) (~17948 & secondSeed | ~secondSeed & 0x461c);
			int[] codes = new int["".length()];
			CodePointIterator iter = new CodePointIterator("");
			int length = 0;
			while (iter.hasNext()) {
				int codePoint = iter.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				// Adds base and the index, then subtracts shift.
				codes[length] = codec.fromCode(base + length + codec.toCode(codePoint) - shift);
				int step = 1;
				while (step != 0) {
					int next = length ^ step;
					step = (length & step) << 1;
					length = next;
				}
			}
			names[7] = new String(codes, 0, length);
		}
		names[8] = StorageLocator.decodeName("", (short) (RandomSource3.nextInt3() ^ 0xffffa30c));
		{
			int seed = SeedSource.getSeedInt();
			short base = (short) ((seed | 0xffffc0d2) & (~seed | ~-16174));
			int[] codes = new int["".length()];
			CodePointIterator iter = new CodePointIterator("");
			int length = 0;
			while (iter.hasNext()) {
				int codePoint = iter.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				int code = codec.toCode(codePoint);
				// OFFSETS repeats, indexed by position modulo its length.
				short offset = StringDecoder.OFFSETS[length % StringDecoder.OFFSETS.length];
				int sum = (base & length) + (base | length);
				// The subtracted amount is (base + index) XOR the offset, because ~a & b | ~b & a
				// is a ^ b.
				codes[length] = codec.fromCode(code - (~sum & offset | ~offset & sum));
				length++;
			}
			names[9] = new String(codes, 0, length);
		}
		{
			int seed = SeedSource.getSeedInt();
			names[10] = StringDecoder.decryptWithKey("", (short) ((seed | 0xffffd046) & (~seed | ~-12218)));
		}
		// Built once at class load and shared by every parse call.
		strings = StringOptions.fromStrings(names);
	}

	private TextStyleParser() {
	}

	@Override
	public TextStyle parse(JsonReader2 reader, float scale) throws IOException {
		// These are the defaults for fields missing from the object.
		OwnerType owner = OwnerType.CENTER;
		float lineSpacing = 0.0F;
		reader.beginObject();
		String fontFamily = null;
		int lines = 0;
		float tracking = 0.0F;
		int fill = 0;
		int stroke = 0;
		float strokeWidth = 0.0F;
		float offset = 0.0F;
		boolean justified = true;
		String mcAnimSlot = null;

		while(reader.hasNext()) {
			// The default branch skips the name before the value, so an unmatched name is left
			// unconsumed by selectName.
			switch(reader.selectName(strings)) {
				case 0:
					fontFamily = reader.nextString();
					break;
				case 1:
					mcAnimSlot = reader.nextString();
					break;
				case 2:
					lineSpacing = (float)reader.nextDouble();
					break;
				case 3:
					int typeOrdinal = reader.nextInt();
					// Only ordinals from 0 up to CENTER's ordinal are accepted. Anything else,
					// such as -1, falls back to CENTER.
					owner = typeOrdinal <= OwnerType.CENTER.ordinal() && typeOrdinal >= 0 ? OwnerType.values()[typeOrdinal] : OwnerType.CENTER;
					break;
				case 4:
					lines = reader.nextInt();
					break;
				case 5:
					tracking = (float)reader.nextDouble();
					break;
				case 6:
					strokeWidth = (float)reader.nextDouble();
					break;
				case 7:
					// Colors are read as ints through PointParser.readColor.
					fill = PointParser.readColor(reader);
					break;
				case 8:
					stroke = PointParser.readColor(reader);
					break;
				case 9:
					offset = (float)reader.nextDouble();
					break;
				case 10:
					justified = reader.nextBoolean();
					break;
				default:
					reader.skipName();
					reader.skipValue();
					break;
			}
		}

		reader.endObject();
		// The argument order differs from the case order: strokeWidth comes before fill and
		// stroke.
		return new TextStyle(fontFamily, mcAnimSlot, lineSpacing, owner, lines, tracking, strokeWidth, fill, stroke, offset, justified);
	}
}
