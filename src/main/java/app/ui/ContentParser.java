/*
 * Reads one JSON object that describes a shape into a ShapeModel. A static table of ten field
 * names is built once, when the class loads, and handed to the reader's selectName. The index
 * selectName returns picks which field is read: a string name, an integer type code, six float
 * animations, a point keyframe or a boolean. Names the table does not match are skipped along with
 * their values. Any field that never appears stays null, or false for the flag, in the result.
 */
package app.ui;

import android.graphics.PointF;

import java.io.IOException;

class ContentParser {
   /**
    * Holds the ten names in the order selectName indexes them. Index i here must match case i in
    * parseContent, so reordering names changes which field each key fills.
    */
   private static final StringOptions fieldKeys;

   // Field names are decoded at class load time
   static {
      // Each entry follows the same pattern. The encoded literal is read one code point at a time,
      // CodeStrategy picks a strategy for each code point, and the strategy's shift is combined
      // with a seed from a runtime source and the position index. Some entries also mix in
      // KeyTable, a step or an offset.
      String[] names = new String[10];

      int seedInt0 = SeedHolder.getSeedInt();
      // The expression (x | C) & (~x | ~C) equals x ^ C, so seed0 is the low 16 bits of the seed
      // XOR that constant.
      short seed0 = (short) ((seedInt0 | 0x30ec) & (~seedInt0 | ~12524));
      String encoded0 = "";
      // The array is sized by UTF-16 length, which is at least the number of code points read, so
      // it cannot overflow. new String uses only the first length0 slots, which drops unused slots
      // when the literal holds surrogate pairs.
      int[] decoded0 = new int[encoded0.length()];
      CodePointReader reader0 = new CodePointReader(encoded0);
      int length0 = 0;
      while (reader0.hasNext()) {
         int codePoint = reader0.next();
         CodeStrategy strategy = CodeStrategy.forCode(codePoint);
         int shift = strategy.computeShift(codePoint);
         // The key index wraps by modulo, so literals longer than KeyTable.KEYS reuse keys from
         // the start.
         short key = KeyTable.KEYS[length0 % KeyTable.KEYS.length];
         // The position length0 goes into the value, so the same code point at two positions is
         // transformed from different inputs.
         decoded0[length0] = strategy.transform((key ^ (seed0 + seed0 + length0)) + shift);
         length0++;
      }
      names[0] = new String(decoded0, 0, length0);

      short seed1 = (short) (SaltSource.getSalt() ^ 0xffffaee6);
      String encoded1 = "8?";
      int[] decoded1 = new int[encoded1.length()];
      CodePointReader reader1 = new CodePointReader(encoded1);
      int length1 = 0;
      while (reader1.hasNext()) {
         int codePoint = reader1.next();
         CodeStrategy strategy = CodeStrategy.forCode(codePoint);
         int shift = strategy.computeShift(codePoint);
         // Unlike entry 0, this variant uses no key table and subtracts the seeded position term
         // from the shift.
         decoded1[length1] = strategy.transform(shift - (seed1 + seed1 + length1));
         length1++;
      }
      names[1] = new String(decoded1, 0, length1);

      int seedInt2 = OffsetSource.getOffset();
      short seed2 = (short) ((seedInt2 | 0xffffa1a2) & (~seedInt2 | ~-24158));
      String encoded2 = "9<";
      int[] decoded2 = new int[encoded2.length()];
      CodePointReader reader2 = new CodePointReader(encoded2);
      int length2 = 0;
      while (reader2.hasNext()) {
         int codePoint = reader2.next();
         CodeStrategy strategy = CodeStrategy.forCode(codePoint);
         int shift = strategy.computeShift(codePoint);
         decoded2[length2] = strategy.transform(seed2 + seed2 + length2 + shift);
         length2++;
      }
      names[2] = new String(decoded2, 0, length2);

      int seedInt3 = OffsetSource.getOffset();
      short seed3 = (short) ((seedInt3 | 0xffffda51) & (~seedInt3 | ~-9647));
      int stepInt3 = OffsetSource.getOffset();
      // ~-23738 and ~0x5cb9 are the same value, so this keeps the bits where stepInt3 agrees with
      // that constant, which is the complement of their XOR.
      short step3 = (short) (~-23738 & stepInt3 | ~stepInt3 & ~0x5cb9);
      String encoded3 = "*";
      int[] decoded3 = new int[encoded3.length()];
      CodePointReader reader3 = new CodePointReader(encoded3);
      int length3 = 0;
      while (reader3.hasNext()) {
         int codePoint = reader3.next();
         CodeStrategy strategy = CodeStrategy.forCode(codePoint);
         int shift = strategy.computeShift(codePoint);
         short key = KeyTable.KEYS[length3 % KeyTable.KEYS.length];
         // step3 scales the position before the key XOR, so each position changes the value by
         // step3 rather than by 1.
         decoded3[length3] = strategy.transform(shift - (key ^ (length3 * step3 + seed3)));
         length3++;
      }
      names[3] = new String(decoded3, 0, length3);

      int seedInt4 = OffsetSource.getOffset();
      short seed4 = (short) ((seedInt4 | 0xffffa03a) & (~seedInt4 | ~-24518));
      int stepInt4 = OffsetSource.getOffset();
      short step4 = (short) (~-2578 & stepInt4 | ~stepInt4 & ~0xa11);
      String encoded4 = "";
      int[] decoded4 = new int[encoded4.length()];
      CodePointReader reader4 = new CodePointReader(encoded4);
      int length4 = 0;
      while (reader4.hasNext()) {
         int codePoint = reader4.next();
         CodeStrategy strategy = CodeStrategy.forCode(codePoint);
         int shift = strategy.computeShift(codePoint);
         short key = KeyTable.KEYS[length4 % KeyTable.KEYS.length];
         decoded4[length4] = strategy.transform((key ^ (seed4 + seed4 + length4 * step4)) + shift);
         length4++;
      }
      names[4] = new String(decoded4, 0, length4);

      int seedInt5 = MaskSource.getMask();
      short seed5 = (short) ((seedInt5 | 0x720c) & (~seedInt5 | ~29196));
      // offset5 is a second constant term, subtracted after the position term. It comes from its
      // own getMask call, separate from the one that gives seed5.
      short offset5 = (short) (MaskSource.getMask() ^ 0x28e7);
      String encoded5 = "";
      int[] decoded5 = new int[encoded5.length()];
      CodePointReader reader5 = new CodePointReader(encoded5);
      int length5 = 0;
      while (reader5.hasNext()) {
         int codePoint = reader5.next();
         CodeStrategy strategy = CodeStrategy.forCode(codePoint);
         decoded5[length5] = strategy.transform(strategy.computeShift(codePoint) - (seed5 + length5) - offset5);
         length5++;
      }
      names[5] = new String(decoded5, 0, length5);

      short seed6 = (short) (MaskSource.getMask() ^ 0x3833);
      int offsetInt6 = MaskSource.getMask();
      short offset6 = (short) (~8503 & offsetInt6 | ~offsetInt6 & 0x2137);
      String encoded6 = "";
      int[] decoded6 = new int[encoded6.length()];
      CodePointReader reader6 = new CodePointReader(encoded6);
      int length6 = 0;
      while (reader6.hasNext()) {
         int codePoint = reader6.next();
         CodeStrategy strategy = CodeStrategy.forCode(codePoint);
         decoded6[length6] = strategy.transform(strategy.computeShift(codePoint) - (seed6 + length6) + offset6);
         length6++;
      }
      names[6] = new String(decoded6, 0, length6);

      int seedInt7 = SaltSource.getSalt();
      // Entries 7 and 9 hand the work to ArchiveScanner decoders instead of the inline loop,
      // passing one or two derived 16-bit values.
      names[7] = ArchiveScanner.decodeStringC("", (short) (~-4561 & seedInt7 | ~seedInt7 & ~0x11d0));

      int seedInt8 = OffsetSource.getOffset();
      short seed8 = (short) ((seedInt8 | 0xffffac6c) & (~seedInt8 | ~-21396));
      short offset8 = (short) (OffsetSource.getOffset() ^ 0xffffddad);
      String encoded8 = "#,";
      int[] decoded8 = new int[encoded8.length()];
      CodePointReader reader8 = new CodePointReader(encoded8);
      int length8 = 0;
      while (reader8.hasNext()) {
         int codePoint = reader8.next();
         CodeStrategy strategy = CodeStrategy.forCode(codePoint);
         decoded8[length8] = strategy.transform(seed8 + length8 + strategy.computeShift(codePoint) + offset8);
         length8++;
      }
      names[8] = new String(decoded8, 0, length8);

      int seedInt9 = SeedHolder.getSeedInt();
      int stepInt9 = SeedHolder.getSeedInt();
      names[9] = ArchiveScanner.decodeStringA("", (short) (~22438 & seedInt9 | ~seedInt9 & 0x57a6),
              (short) ((stepInt9 | 0x1b56) & (~stepInt9 | ~6998)));

      // StringOptions.of receives the array in index order, and that order is what selectName's
      // return value refers to.
      fieldKeys = StringOptions.of(names);
   }

   private ContentParser() {
   }

   /**
    * Dispatches each remaining name of the current object on its selectName index. If a name
    * appears twice, its last value wins.
    */
   static ShapeModel parseContent(JsonReader2 reader, Composition chart) throws IOException {
      PolystarType type = null;
      boolean flag = false;
      FloatValueAnimation firstFloat = null;
      PagedSource<PointF, PointF> pointValue = null;
      FloatValueAnimation fourthFloat = null;
      String name = null;
      FloatValueAnimation secondFloat = null;
      FloatValueAnimation fifthFloat = null;
      FloatValueAnimation thirdFloat = null;
      FloatValueAnimation sixthFloat = null;

      // The object is neither begun nor ended here, so the reader must already be inside it and
      // the caller closes it afterwards.
      while(reader.hasNext()) {
         switch(reader.selectName(fieldKeys)) {
         case 0:
            name = reader.nextString();
            break;
         case 1:
            type = PolystarType.forValue(reader.nextInt());
            break;
         case 2:
            firstFloat = Loaders.loadFloatValueAnimation(reader, chart, false);
            break;
         case 3:
            pointValue = KeyframeParsers.parsePointKeyframe(reader, chart);
            break;
         case 4:
            secondFloat = Loaders.loadFloatValueAnimation(reader, chart, false);
            break;
         case 5:
            // Cases 5 and 7 call the two-argument overload, while the other float fields pass
            // false explicitly; keep that difference when editing cases.
            fourthFloat = Loaders.loadFloatValueAnimation(reader, chart);
            break;
         case 6:
            sixthFloat = Loaders.loadFloatValueAnimation(reader, chart, false);
            break;
         case 7:
            thirdFloat = Loaders.loadFloatValueAnimation(reader, chart);
            break;
         case 8:
            fifthFloat = Loaders.loadFloatValueAnimation(reader, chart, false);
            break;
         case 9:
            flag = reader.nextBoolean();
            break;
         // An unmatched name must be consumed along with its value, or the next selectName would
         // meet the leftover value instead of a name.
         default:
            reader.skipName();
            reader.skipValue();
         }
      }

      // The constructor takes arguments in a different order from the cases. The float arguments
      // come from cases 2, 4, 7, 5, 8 and 6 in that order, with the point value from case 3 after
      // the first float.
      return new ShapeModel(name, type, firstFloat, pointValue, secondFloat, thirdFloat, fourthFloat, fifthFloat, sixthFloat, flag);
   }
}
