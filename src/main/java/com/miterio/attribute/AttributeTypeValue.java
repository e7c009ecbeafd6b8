/*
 * Represents one attribute as a type identifier paired with a value, and converts it between an
 * ASN.1 encoding and a text form. readData and writeBody handle the type followed by the value.
 * The package constructor parses text, resolving the type name through the shared knownTypes table
 * and the value through parseQuoted or parseUnquoted. format renders the attribute back to text,
 * escaping, quoting or hex-encoding the value. The static initializer must finish first, because
 * it rebuilds the string constants and fills knownTypes, which both the parser and format read.
 */
package com.miterio.attribute;

import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;
import com.miterio.asn1.BitString;
import com.miterio.asn1.BmpString;
import com.miterio.asn1.Tag;
import com.miterio.asn1.Utf8String;
import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.Payload;
import com.miterio.asn1.CachedValue;
import com.miterio.asn1.Sink;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.TextValue;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.TextValue2;

import app.ui.RandomSource;
import app.ui.SecureRandomSource;
import app.ui.SeedGenerator;
import app.ui.SeedHolder;
import app.ui.StringDecoder;
import app.ui.CertificateLoader;
import app.ui.RandomSource2;
import app.ui.ArchiveScanner;
import app.ui.RandomSource3;
import app.ui.BitMixer;
import app.ui.SeededRandom;
import app.ui.StringCursor;
import app.ui.CodeStrategy;
import app.ui.StorageLocator;
import app.ui.ZipUtil;
import app.ui.ResourceUtils;
import app.ui.SystemUtils;

import java.io.IOException;
import java.text.ParseException;
import java.util.HashMap;

/**
 * ASN.1 type value.
 */
public final class AttributeTypeValue extends EncodedValue {
   private static int x;
   private static int y = 1;
   private static int z = 2;
   // tags accepted as attribute values
   private static final long VALUE_TAG_MASK = -9223372036449236988L;
   /**
    * Holder for the attribute type, interned from an AlgorithmId by the text constructors or read
    * from the stream in readData; writeBody always writes it before the value.
    */
   private CachedValue attributeType;
   /**
    * The attribute value: a BitString when binaryValue is set, otherwise a text value built as
    * TextValue, BmpString or Utf8String depending on which constructor ran.
    */
   private Payload value;
   private static final String firstText;
   private static final String secondText;
   private static final String thirdText;
   private static final String fourthText;
   private static final String fifthText;
   // attribute types by name and by OID
   private static HashMap knownTypes;
   /**
    * Set only by readData, when the decoded value is a BitString; while true, getStringValue
    * returns null and format hex-encodes the value. The text constructors leave it false.
    */
   private boolean binaryValue = false;

   static {
      // the constants below are decoded at load time
      {
         // Each block derives a 16-bit key, and sometimes an offset or step, by mixing a draw from
         // a random source with a constant. It then walks the encoded literal one character at a
         // time: CodeStrategy.forCode picks a strategy for the character, computeShift maps it to
         // a number, the key and the running index are folded in, and transform maps the result
         // back. The codes array is sized to the literal, and index doubles as the output length.
         int seed = RandomSource2.nextInt();
         // The (short) cast keeps the low 16 bits of the mixed value, so key lies in the short
         // range and is sign-extended when it is later combined with int values.
         short key = (short) (~-4258 & seed | ~seed & ~0x10a1);
         int seed2 = RandomSource2.nextInt();
         short offset = (short) (~-25343 & seed2 | ~seed2 & ~0x62fe);
         int[] codes = new int["".length()];
         StringCursor cursor = new StringCursor("");
         int index = 0;
         while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            // (key & index) + (key | index) equals key + index, so each character is shifted down
            // by key plus its position and then by offset before transform.
            codes[index] = strategy.transform(strategy.computeShift(code) - ((key & index) + (key | index)) - offset);
            // (index & 1) + (index | 1) is index + 1; the same identity recurs throughout the file
            // wherever a counter advances.
            index = (index & 1) + (index | 1);
         }
         firstText = new String(codes, 0, index);
      }
      {
         int seed = RandomSource2.nextInt();
         short key = (short) ((seed | 0xffffbb1c) & (~seed | ~-17636));
         int seed2 = RandomSource2.nextInt();
         short offset = (short) ((seed2 | 0xffffbc88) & (~seed2 | ~-17272));
         int[] codes = new int["".length()];
         StringCursor cursor = new StringCursor("");
         int index = 0;
         while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shift = strategy.computeShift(code);
            int sum = key;
            int carry = index;
            // This loop adds index to key without the + operator: XOR gives the sum without
            // carries, and the AND shifted left gives the carries, repeated until none remain. For
            // key 5 and index 3 the pairs run 6 and 2, 4 and 4, 0 and 8, then 8 and 0, ending at
            // 8.
            while (carry != 0) {
               int partial = sum ^ carry;
               carry = (sum & carry) << 1;
               sum = partial;
            }
            int shifted = shift - sum;
            // (shifted & offset) + (shifted | offset) adds offset, so the net change per character
            // is minus (key + index) plus offset.
            codes[index] = strategy.transform((shifted & offset) + (shifted | offset));
            index++;
         }
         secondText = new String(codes, 0, index);
      }
      {
         short key = (short) (SeededRandom.nextInt() ^ 0xffff81a2);
         int[] codes = new int["".length()];
         StringCursor cursor = new StringCursor("");
         int index = 0;
         while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shift = strategy.computeShift(code);
            // ~index & key | ~key & index is index XOR key; the loop below then adds the
            // character's shift to it by carry propagation.
            int sum = ~index & key | ~key & index;
            while (shift != 0) {
               int partial = sum ^ shift;
               shift = (sum & shift) << 1;
               sum = partial;
            }
            codes[index] = strategy.transform(sum);
            index++;
         }
         thirdText = new String(codes, 0, index);
      }
      {
         short key = (short) (SeededRandom.nextInt() ^ 0xffff98e9);
         int seed = SeededRandom.nextInt();
         short offset = (short) ((seed | 0xffffd2fc) & (~seed | ~-11524));
         int[] codes = new int["".length()];
         StringCursor cursor = new StringCursor("");
         int index = 0;
         while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shift = strategy.computeShift(code);
            int sum = key;
            int carry = index;
            while (carry != 0) {
               int partial = sum ^ carry;
               carry = (sum & carry) << 1;
               sum = partial;
            }
            // The key-plus-index sum is added to the shift here, and offset is then added by the
            // carry loop.
            int total = sum + shift;
            int addend = offset;
            while (addend != 0) {
               int partial = total ^ addend;
               addend = (total & addend) << 1;
               total = partial;
            }
            codes[index] = strategy.transform(total);
            index++;
         }
         fourthText = new String(codes, 0, index);
      }
      {
         int seed = SeededRandom.nextInt();
         short key = (short) (~-31208 & seed | ~seed & ~0x79e7);
         int seed2 = SeededRandom.nextInt();
         short step = (short) (~-6821 & seed2 | ~seed2 & ~0x1aa4);
         int[] codes = new int["".length()];
         StringCursor cursor = new StringCursor("");
         int index = 0;
         while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shift = strategy.computeShift(code);
            // The position times step is XORed with key on the next line, then added to the shift
            // by the (a & b) + (a | b) identity.
            int product = index * step;
            int mixed = ~key & product | ~product & key;
            codes[index] = strategy.transform((mixed & shift) + (mixed | shift));
            int increment = 1;
            // Increments index by one through the carry loop, equivalent to index++.
            while (increment != 0) {
               int next = index ^ increment;
               increment = (index & increment) << 1;
               index = next;
            }
         }
         fifthText = new String(codes, 0, index);
      }
      // The table is created before the eighteen type lookups so that register can fill it at the
      // end of the block.
      knownTypes = new HashMap<>();
      AlgorithmId firstType;
      {
         int seed = SeedHolder.nextInt();
         // Some identifiers are rebuilt by helper decode methods taking the literal and one or two
         // 16-bit keys, others by inline loops like the ones above; each result is resolved with
         // AlgorithmRegistry.fromOid.
         firstType = AlgorithmRegistry.fromOid(SystemUtils.decode("",
               (short) ((seed | 0x57db) & (~seed | ~22491))));
      }
      AlgorithmId secondType;
      {
         short key = (short) (RandomSource2.nextInt() ^ 0xffffca3b);
         int seed = RandomSource2.nextInt();
         short step = (short) ((seed | 0xffffa9f2) & (~seed | ~-22030));
         int[] codes = new int["".length()];
         StringCursor cursor = new StringCursor("");
         int index = 0;
         while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            codes[index] = strategy.transform(strategy.computeShift(code) - (index * step ^ key));
            int increment = 1;
            while (increment != 0) {
               int next = index ^ increment;
               increment = (index & increment) << 1;
               index = next;
            }
         }
         secondType = AlgorithmRegistry.fromOid(new String(codes, 0, index));
      }
      AlgorithmId thirdType;
      {
         int seed = SeedHolder.nextInt();
         int seed2 = SeedHolder.nextInt();
         thirdType = AlgorithmRegistry.fromOid(SystemUtils.decodeWithKeys("",
               (short) ((seed | 0x4c2) & (~seed | ~1218)), (short) (~8400 & seed2 | ~seed2 & 0x20d0)));
      }
      AlgorithmId fourthType;
      {
         int seed = SeedGenerator.nextInt();
         short key = (short) ((seed | 0x2bbc) & (~seed | ~11196));
         int[] codes = new int["".length()];
         StringCursor cursor = new StringCursor("");
         int index = 0;
         while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shift = strategy.computeShift(code);
            // doubled starts at 2 * key and the carry loop adds key again, giving 3 * key before
            // index and the shift are added.
            int doubled = key + key;
            int carry = key;
            while (carry != 0) {
               int partial = doubled ^ carry;
               carry = (doubled & carry) << 1;
               doubled = partial;
            }
            codes[index] = strategy.transform(doubled + index + shift);
            int increment = 1;
            while (increment != 0) {
               int next = index ^ increment;
               increment = (index & increment) << 1;
               index = next;
            }
         }
         fourthType = AlgorithmRegistry.fromOid(new String(codes, 0, index));
      }
      AlgorithmId fifthType;
      {
         int seed = SeededRandom.nextInt();
         short key = (short) ((seed | 0xffff8844) & (~seed | ~-30652));
         int[] codes = new int["".length()];
         StringCursor cursor = new StringCursor("");
         int index = 0;
         while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shift = strategy.computeShift(code);
            // This scheme also XORs with an entry of StringDecoder.keyTable chosen by position
            // modulo the table length, so the table repeats over literals longer than itself.
            short tableKey = StringDecoder.keyTable[index % StringDecoder.keyTable.length];
            int sum = key;
            int carry = index;
            while (carry != 0) {
               int partial = sum ^ carry;
               carry = (sum & carry) << 1;
               sum = partial;
            }
            // (tableKey | sum) & (~tableKey | ~sum) is tableKey XOR sum, subtracted from the
            // shift.
            codes[index] = strategy.transform(shift - ((tableKey | sum) & (~tableKey | ~sum)));
            int increment = 1;
            while (increment != 0) {
               int next = index ^ increment;
               increment = (index & increment) << 1;
               index = next;
            }
         }
         fifthType = AlgorithmRegistry.fromOid(new String(codes, 0, index));
      }
      AlgorithmId sixthType;
      {
         int seed = SeededRandom.nextInt();
         sixthType = AlgorithmRegistry.fromOid(StringDecoder.decode("", (short) (~-27836 & seed | ~seed & ~0x6cbb)));
      }
      AlgorithmId seventhType = AlgorithmRegistry.fromOid(StringDecoder.decodeAlt("", (short) (SeedGenerator.nextInt() ^ 0x28b6)));
      AlgorithmId eighthType;
      {
         int seed = SeedHolder.nextInt();
         eighthType = AlgorithmRegistry.fromOid(StorageLocator.decode("",
               (short) ((seed | 0x3dd7) & (~seed | ~15831))));
      }
      AlgorithmId ninthType;
      {
         int seed = SeedGenerator.nextInt();
         short key = (short) ((seed | 0x196c) & (~seed | ~6508));
         int[] codes = new int["".length()];
         StringCursor cursor = new StringCursor("");
         int index = 0;
         while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shift = strategy.computeShift(code);
            short tableKey = StringDecoder.keyTable[index % StringDecoder.keyTable.length];
            int doubled = key + key;
            // (doubled & index) + (doubled | index) is 2 * key + index; it is then XORed with the
            // table entry and added to the shift.
            int mixed = (doubled & index) + (doubled | index);
            int masked = (tableKey | mixed) & (~tableKey | ~mixed);
            codes[index] = strategy.transform((masked & shift) + (masked | shift));
            index = (index & 1) + (index | 1);
         }
         ninthType = AlgorithmRegistry.fromOid(new String(codes, 0, index));
      }
      AlgorithmId tenthType;
      {
         int seed = SeedHolder.nextInt();
         short key = (short) ((seed | 0x1164) & (~seed | ~4452));
         int[] codes = new int["".length()];
         StringCursor cursor = new StringCursor("");
         int index = 0;
         while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shift = strategy.computeShift(code);
            int doubled = key + key;
            // Each character is shifted down by 2 * key + index.
            codes[index] = strategy.transform(shift - ((doubled & index) + (doubled | index)));
            int increment = 1;
            while (increment != 0) {
               int next = index ^ increment;
               increment = (index & increment) << 1;
               index = next;
            }
         }
         tenthType = AlgorithmRegistry.fromOid(new String(codes, 0, index));
      }
      AlgorithmId eleventhType;
      {
         short key = (short) (SeedGenerator.nextInt() ^ 0x7815);
         int[] codes = new int["".length()];
         StringCursor cursor = new StringCursor("");
         int index = 0;
         while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shift = strategy.computeShift(code);
            int sum = key;
            int carry = key;
            // sum becomes 2 * key here; index is added by the identity below, and the shift by the
            // following carry loop.
            while (carry != 0) {
               int partial = sum ^ carry;
               carry = (sum & carry) << 1;
               sum = partial;
            }
            int total = (sum & index) + (sum | index);
            while (shift != 0) {
               int partial = total ^ shift;
               shift = (total & shift) << 1;
               total = partial;
            }
            codes[index] = strategy.transform(total);
            index++;
         }
         eleventhType = AlgorithmRegistry.fromOid(new String(codes, 0, index));
      }
      AlgorithmId twelfthType;
      {
         short key = (short) (RandomSource.nextInt() ^ 0x3976);
         short step = (short) (RandomSource.nextInt() ^ 0x1e27);
         int[] codes = new int["".length()];
         StringCursor cursor = new StringCursor("");
         int index = 0;
         while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shift = strategy.computeShift(code);
            short tableKey = StringDecoder.keyTable[index % StringDecoder.keyTable.length];
            // index * step, with key then added by the carry loop, is XORed with the table entry
            // and subtracted from the shift.
            int sum = index * step;
            int carry = key;
            while (carry != 0) {
               int partial = sum ^ carry;
               carry = (sum & carry) << 1;
               sum = partial;
            }
            codes[index] = strategy.transform(shift - ((tableKey | sum) & (~tableKey | ~sum)));
            int increment = 1;
            while (increment != 0) {
               int next = index ^ increment;
               increment = (index & increment) << 1;
               index = next;
            }
         }
         twelfthType = AlgorithmRegistry.fromOid(new String(codes, 0, index));
      }
      AlgorithmId thirteenthType;
      {
         int seed = SeedHolder.nextInt();
         short key = (short) ((seed | 0x435a) & (~seed | ~17242));
         int seed2 = SeedHolder.nextInt();
         short step = (short) ((seed2 | 0x2205) & (~seed2 | ~8709));
         int[] codes = new int["".length()];
         StringCursor cursor = new StringCursor("");
         int index = 0;
         while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shift = strategy.computeShift(code);
            short tableKey = StringDecoder.keyTable[index % StringDecoder.keyTable.length];
            // sum becomes 2 * key + index * step across the two carry loops, is XORed with the
            // table entry, and then has the shift added.
            int sum = key;
            int carry = key;
            while (carry != 0) {
               int partial = sum ^ carry;
               carry = (sum & carry) << 1;
               sum = partial;
            }
            int product = index * step;
            while (product != 0) {
               int partial = sum ^ product;
               product = (sum & product) << 1;
               sum = partial;
            }
            int total = tableKey ^ sum;
            while (shift != 0) {
               int partial = total ^ shift;
               shift = (total & shift) << 1;
               total = partial;
            }
            codes[index] = strategy.transform(total);
            index = (index & 1) + (index | 1);
         }
         thirteenthType = AlgorithmRegistry.fromOid(new String(codes, 0, index));
      }
      AlgorithmId fourteenthType;
      {
         int seed = RandomSource3.nextInt();
         int seed2 = RandomSource3.nextInt();
         fourteenthType = AlgorithmRegistry.fromOid(CertificateLoader.decodeWithKeys("",
               (short) ((seed | 0xffffb4e8) & (~seed | ~-19224)), (short) ((seed2 | 0xffffa48b) & (~seed2 | ~-23413))));
      }
      AlgorithmId fifteenthType;
      {
         int seed = RandomSource.nextInt();
         fifteenthType = AlgorithmRegistry.fromOid(ArchiveScanner.decodeWithKeys("", (short) ((seed | 0x8db) & (~seed | ~2267)),
               (short) (RandomSource.nextInt() ^ 0x779c)));
      }
      AlgorithmId sixteenthType = AlgorithmRegistry.fromOid(ArchiveScanner.decode("",
            (short) (RandomSource3.nextInt() ^ 0xffffe51e)));
      AlgorithmId seventeenthType;
      {
         int seed = RandomSource.nextInt();
         seventeenthType = AlgorithmRegistry.fromOid(ZipUtil.decodeWithKeys("",
               (short) ((seed | 0x3ce5) & (~seed | ~15589)), (short) (RandomSource.nextInt() ^ 0x257b)));
      }
      AlgorithmId eighteenthType;
      {
         short key = (short) (SeedGenerator.nextInt() ^ 0x6487);
         int seed = SeedGenerator.nextInt();
         short step = (short) (~10127 & seed | ~seed & 0x278f);
         int[] codes = new int["".length()];
         StringCursor cursor = new StringCursor("");
         int index = 0;
         while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            // Java binds * before ^, so (index * step) XOR key is added to the shift.
            codes[index] = strategy.transform((index * step ^ key) + strategy.computeShift(code));
            index = (index & 1) + (index | 1);
         }
         eighteenthType = AlgorithmRegistry.fromOid(new String(codes, 0, index));
      }
      // Registration order matters only when two types share a name or OID: HashMap.put replaces
      // the earlier entry, so the later call wins.
      register(knownTypes, seventhType);
      register(knownTypes, eleventhType);
      register(knownTypes, twelfthType);
      register(knownTypes, seventeenthType);
      register(knownTypes, ninthType);
      register(knownTypes, tenthType);
      register(knownTypes, fourthType);
      register(knownTypes, sixthType);
      register(knownTypes, eighthType);
      register(knownTypes, thirteenthType);
      register(knownTypes, fifthType);
      register(knownTypes, fourteenthType);
      register(knownTypes, fifteenthType);
      register(knownTypes, eighteenthType);
      register(knownTypes, sixteenthType);
      register(knownTypes, firstType);
      register(knownTypes, thirdType);
      register(knownTypes, secondType);
   }

   /**
    * The stream constructors pass the stream to EncodedValue; this one and the public one use this
    * class's TAG, and the third uses a caller-chosen tag.
    */
   private AttributeTypeValue(Tag tag, AsnInputStream in) throws CodedException, IOException {
      super(tag, in, TAG);
   }

   public AttributeTypeValue(AsnInputStream in) throws CodedException, IOException {
      super(in, TAG);
   }

   private AttributeTypeValue(AsnInputStream in, Tag tag) throws CodedException, IOException {
      super(in, tag);
   }

   /**
    * Builds a value from a resolved type and plain text, storing the text as a Utf8String;
    * binaryValue remains false.
    */
   private AttributeTypeValue(AlgorithmId attrType, String stringValue) {
      super(TAG);
      this.attributeType = CachedValue.intern(attrType);
      this.value = new Utf8String(stringValue);
   }

   /**
    * Parses an attribute from text. name is a type name or identifier, attribute is the value
    * text, and type is a mode of 0, 1 or 2, where mode 0 restricts unregistered names to a
    * recognized prefix. A bad mode or unknown type throws ParseException at offset 0; value errors
    * report the failing position.
    */
   AttributeTypeValue(String name, String attribute, int type) throws ParseException {
      int invalidTypeSeed = SecureRandomSource.nextInt();
      // The invalid-mode message is built up front because both mode checks below use it.
      String invalidTypeMessage = SystemUtils.decode("",
            (short) ((invalidTypeSeed | 0x7d08) & (~invalidTypeSeed | ~32008)));
      // Any mode other than 0, 1 and 2 is rejected, with the mode number appended to the message;
      // type 7, for example, yields a message ending in 7.
      if (type != 0 && type != 1 && type != 2) {
         String message = new StringBuilder(invalidTypeMessage).append(type).toString();
         throw new ParseException(message, 0);
      }
      // Registered names and OIDs resolve directly from the table; a null result sends the name
      // through the fallback below.
      AlgorithmId attrType = (AlgorithmId) knownTypes.get(name);
      if (attrType == null) {
         prefixCheck: {
            // In mode 0, an unregistered name is accepted only when it is longer than four
            // characters and its first four characters match the decoded prefix, ignoring case.
            // The prefix is then stripped and the rest is resolved by fromOid. A name of exactly
            // four characters therefore always fails here.
            if (type == 0) {
               if (name.length() > 4) {
                  String prefix = name.substring(0, 4);
                  short key = (short) (BitMixer.nextInt() ^ 0xffffbca0);
                  int seed = BitMixer.nextInt();
                  short step = (short) ((seed | 0xffffddec) & (~seed | ~-8724));
                  int[] codes = new int["".length()];
                  StringCursor cursor = new StringCursor("");
                  int index = 0;
                  while (cursor.hasNext()) {
                     int code = cursor.nextChar();
                     CodeStrategy strategy = CodeStrategy.forCode(code);
                     // (index * step ^ key) is subtracted from each shift, and index++ counts the
                     // output.
                     codes[index] = strategy.transform(strategy.computeShift(code) - (index * step ^ key));
                     index++;
                  }
                  if (prefix.equalsIgnoreCase(new String(codes, 0, index))) {
                     name = name.substring(4);
                     break prefixCheck;
                  }
               }
               // Reaching here in mode 0 means no prefix matched, so the error message ends with
               // the unresolved name.
               int seed = RandomSource3.nextInt();
               int seed2 = RandomSource3.nextInt();
               String unknownTypeMessage = SystemUtils.decodeWithKeys("",
                     (short) ((seed | 0xfffffd4d) & (~seed | ~-691)), (short) ((seed2 | 0xffffaff8) & (~seed2 | ~-20488)));
               String message = new StringBuilder(unknownTypeMessage).append(name).toString();
               throw new ParseException(message, 0);
            }
            if (type != 1 && type != 2) {
               String message = new StringBuilder(invalidTypeMessage).append(type).toString();
               throw new ParseException(message, 0);
            }
         }
         // Modes 1 and 2, and mode 0 after the prefix is stripped, treat the name as an identifier
         // string for the registry.
         attrType = AlgorithmRegistry.fromOid(name);
      }
      // The type is interned through CachedValue, the same holder type that readData builds from a
      // stream.
      this.attributeType = CachedValue.intern(attrType);
      // An empty attribute string makes charAt(0) throw StringIndexOutOfBoundsException rather
      // than ParseException.
      char first = attribute.charAt(0);
      if (first != '#') {
         TextValue2 parsed;
         if (first == '"') {
            // A quoted value must end with a quote, and the error points at the last character. A
            // lone quote passes this test because its first and last characters coincide;
            // parseQuoted then scans nothing and returns an empty string.
            if (attribute.charAt(attribute.length() - 1) != '"') {
               int position = attribute.length() - 1;
               int seed = SeedHolder.nextInt();
               String message = StorageLocator.decodeAlt("",
                     (short) ((seed | 0x1433) & (~seed | ~5171)));
               throw new ParseException(message, position);
            }
            String text = this.parseQuoted(attribute);
            // Text matching the decoded regular expression is stored as TextValue and any other
            // text as BmpString; both are TextValue2, which getStringValue reads back.
            parsed = matchesPattern(text) ? new TextValue(text) : new BmpString(text);
         } else {
            String text = this.parseUnquoted(attribute);
            parsed = matchesPattern(text) ? new TextValue(text) : new BmpString(text);
         }
         this.value = parsed;
         return;
      }
      // values given in hexadecimal form are rejected
      int seed = SeedGenerator.nextInt();
      // This message uses the table-keyed XOR scheme, and the ParseException always reports offset
      // 0.
      short key = (short) ((seed | 0xc3c) & (~seed | ~3132));
      int[] codes = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int code = cursor.nextChar();
         CodeStrategy strategy = CodeStrategy.forCode(code);
         int shift = strategy.computeShift(code);
         short tableKey = StringDecoder.keyTable[index % StringDecoder.keyTable.length];
         int sum = key;
         int carry = index;
         while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }
         // ~sum & tableKey | ~tableKey & sum is sum XOR tableKey, subtracted from the shift.
         codes[index] = strategy.transform(shift - (~sum & tableKey | ~tableKey & sum));
         index = (index & 1) + (index | 1);
      }
      String message = new String(codes, 0, index);
      throw new ParseException(message, 0);
   }

   /**
    * Returns 0 to 15 for a hex digit in either case and -1 for anything else; callers test for -1
    * to reject bad escapes. For example, '7' (55) gives 7 and 'a' (97) gives 10.
    */
   private static int hexDigitValue(char c) {
      int code = c;
      if (code >= '0' && code <= '9') {
         return code - 48;
      }
      if (code >= 'A' && code <= 'F') {
         // The loop adds -55 to the code through carry propagation, so 'A' (65) yields 10 and 'F'
         // (70) yields 15.
         int addend = -55;
         while (addend != 0) {
            int sum = code ^ addend;
            addend = (code & addend) << 1;
            code = sum;
         }
         return code;
      }
      if (code >= 'a' && code <= 'f') {
         return code - 87;
      }
      return -1;
   }

   /**
    * Stores the type under both getName() and getOid(), so one table answers either spelling; a
    * repeated key overwrites the earlier entry.
    */
   private static void register(HashMap map, AlgorithmId type) {
      map.put(type.getName(), type);
      map.put(type.getOid(), type);
   }

   /**
    * Rebuilds a regular expression on every call and tests the whole text against it with
    * String.matches; the constructor uses the answer to choose between TextValue and BmpString.
    */
   private static boolean matchesPattern(String text) {
      int seed = SeededRandom.nextInt();
      short key = (short) (~-31527 & seed | ~seed & ~0x7b26);
      int[] codes = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int code = cursor.nextChar();
         CodeStrategy strategy = CodeStrategy.forCode(code);
         int shift = strategy.computeShift(code);
         int sum = key;
         int carry = key;
         while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }
         // sum is 2 * key, so each character is shifted down by 3 * key plus its index.
         codes[index] = strategy.transform(shift - (sum + key + index));
         int increment = 1;
         while (increment != 0) {
            int next = index ^ increment;
            increment = (index & increment) << 1;
            index = next;
         }
      }
      return text.matches(new String(codes, 0, index));
   }

   /**
    * Unescapes a value whose first and last characters are quotes, scanning only the characters
    * between them; end is the index of the closing quote. Escaped characters from a decoded set
    * are copied, other escapes must be two hex digits forming one char, and an unescaped quote
    * inside the value is an error.
    */
   private String parseQuoted(String text) throws ParseException {
      StringBuffer buffer = new StringBuffer();
      int end = text.length() - 1;
      for (int pos = 1; pos < end; pos++) {
         char ch = text.charAt(pos);
         if (ch == '\\') {
            // The carry loop sets next to pos + 1, the character after the backslash.
            int addend = 1;
            int next = pos;
            while (addend != 0) {
               int sum = next ^ addend;
               addend = (next & addend) << 1;
               next = sum;
            }
            // A backslash directly before the closing quote has nothing to escape, so it is
            // rejected at that position.
            if (next >= end) {
               int seed = BitMixer.nextInt();
               throw new ParseException(StringDecoder.decodeVariant("",
                     (short) (~-17450 & seed | ~seed & ~0x4429)), next);
            }
            char escaped = text.charAt(next);
            int seed = SeedHolder.nextInt();
            short key = (short) ((seed | 0x2cbd) & (~seed | ~11453));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
               int code = cursor.nextChar();
               CodeStrategy strategy = CodeStrategy.forCode(code);
               codes[index] = strategy.transform(strategy.computeShift(code) - ((key & index) + (key | index)));
               index = (index & 1) + (index | 1);
            }
            // If the escaped character is in the decoded set, it is taken literally, except that n
            // becomes a newline; setting pos to next makes the loop's pos++ resume after it.
            if (new String(codes, 0, index).indexOf(escaped) >= 0) {
               if (escaped == 'n') {
                  buffer.append('\n');
               } else {
                  buffer.append(escaped);
               }
               pos = next;
               continue;
            }
            // otherwise the escape is a pair of hex digits
            int high = hexDigitValue(escaped);
            // The bad-hex message is built before the checks because the same text serves both the
            // bad-first-digit error and the missing-second-digit error.
            int hexSeed = RandomSource2.nextInt();
            short hexKey = (short) (~-250 & hexSeed | ~hexSeed & ~0xf9);
            int[] hexCodes = new int[""
                  .length()];
            StringCursor hexCursor = new StringCursor("");
            int hexIndex = 0;
            while (hexCursor.hasNext()) {
               int code = hexCursor.nextChar();
               CodeStrategy strategy = CodeStrategy.forCode(code);
               hexCodes[hexIndex] = strategy.transform(strategy.computeShift(code) - (~hexIndex & hexKey | ~hexKey & hexIndex));
               int increment = 1;
               while (increment != 0) {
                  int sum = hexIndex ^ increment;
                  increment = (hexIndex & increment) << 1;
                  hexIndex = sum;
               }
            }
            String badHexMessage = new String(hexCodes, 0, hexIndex);
            if (high < 0) {
               throw new ParseException(badHexMessage, next);
            }
            // pos moves from the backslash to the second hex digit, which must still lie before
            // the closing quote.
            pos += 2;
            if (pos >= end) {
               throw new ParseException(badHexMessage, pos);
            }
            int low = hexDigitValue(text.charAt(pos));
            if (low < 0) {
               int lowSeed = BitMixer.nextInt();
               throw new ParseException(SystemUtils.decodeAlt("",
                     (short) ((lowSeed | 0xffffddd1) & (~lowSeed | ~-8751))), pos);
            }
            // The two digits combine as high * 16 + low. For the escape \41 this is 0x41, the
            // letter A, and the for loop's pos++ then steps past the second digit.
            ch = (char) (low | high << 4);
         } else if (ch == '"') {
            int seed = SeedGenerator.nextInt();
            throw new ParseException(StorageLocator.decodeVariant("",
                  (short) ((seed | 0x2ff1) & (~seed | ~12273))), pos);
         }
         buffer.append(ch);
      }
      return buffer.toString();
   }

   /**
    * Only space and newline count; tabs and other whitespace are ordinary characters to both
    * parsers and to format.
    */
   private static boolean isWhitespace(char c) {
      return c == ' ' || c == '\n';
   }

   /**
    * Unescapes a bare value. Escapes follow the same rules as in parseQuoted, but the whole string
    * is scanned, decoded special characters must be escaped, and whitespace is refused at the
    * start, at the end, or twice in a row. pos advances by one at the bottom of every pass, so
    * each branch leaves it on the last character it consumed.
    */
   private String parseUnquoted(String text) throws ParseException {
      StringBuffer buffer = new StringBuffer();
      int length = text.length();
      int pos = 0;
      while (pos < length) {
         char ch = text.charAt(pos);
         if (ch == '\\') {
            // (pos & 1) + (1 | pos) is pos + 1, the character after the backslash.
            int next = (pos & 1) + (1 | pos);
            // A trailing backslash has no character to escape.
            if (next >= length) {
               short key = (short) (RandomSource2.nextInt() ^ 0xffffe092);
               int seed = RandomSource2.nextInt();
               short offset = (short) (~-4454 & seed | ~seed & ~0x1165);
               int[] codes = new int[""
                     .length()];
               StringCursor cursor = new StringCursor("");
               int index = 0;
               while (cursor.hasNext()) {
                  int code = cursor.nextChar();
                  CodeStrategy strategy = CodeStrategy.forCode(code);
                  // Each character is shifted down by key plus its index and up by offset.
                  codes[index] = strategy.transform(strategy.computeShift(code) - (key + index) + offset);
                  int increment = 1;
                  while (increment != 0) {
                     int sum = index ^ increment;
                     increment = (index & increment) << 1;
                     index = sum;
                  }
               }
               String message = new String(codes, 0, index);
               throw new ParseException(message, next);
            }
            char escaped = text.charAt(next);
            int seed = RandomSource.nextInt();
            short key = (short) ((seed | 0x7108) & (~seed | ~28936));
            int seed2 = RandomSource.nextInt();
            short step = (short) (~27323 & seed2 | ~seed2 & 0x6abb);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
               int code = cursor.nextChar();
               CodeStrategy strategy = CodeStrategy.forCode(code);
               int shift = strategy.computeShift(code);
               short tableKey = StringDecoder.keyTable[index % StringDecoder.keyTable.length];
               int product = index * step;
               int mixed = (product & key) + (product | key);
               codes[index] = strategy.transform(shift - ((tableKey | mixed) & (~tableKey | ~mixed)));
               int increment = 1;
               while (increment != 0) {
                  int sum = index ^ increment;
                  increment = (index & increment) << 1;
                  index = sum;
               }
            }
            // In-set escapes are copied literally, with n becoming a newline, and pos lands on the
            // escaped character.
            if (new String(codes, 0, index).indexOf(escaped) >= 0) {
               if (escaped == 'n') {
                  buffer.append('\n');
               } else {
                  buffer.append(escaped);
               }
               pos = next;
            } else {
               // otherwise the escape is a pair of hex digits
               int high = hexDigitValue(escaped);
               int hexSeed = SeededRandom.nextInt();
               short hexKey = (short) ((hexSeed | 0xffff9cb4) & (~hexSeed | ~-25420));
               short hexStep = (short) (SeededRandom.nextInt() ^ 0xffffecea);
               int[] hexCodes = new int["".length()];
               StringCursor hexCursor = new StringCursor("");
               int hexIndex = 0;
               while (hexCursor.hasNext()) {
                  int code = hexCursor.nextChar();
                  CodeStrategy strategy = CodeStrategy.forCode(code);
                  int shift = strategy.computeShift(code);
                  short tableKey = StringDecoder.keyTable[hexIndex % StringDecoder.keyTable.length];
                  int doubled = hexKey;
                  int carry = hexKey;
                  while (carry != 0) {
                     int partial = doubled ^ carry;
                     carry = (doubled & carry) << 1;
                     doubled = partial;
                  }
                  int product = hexIndex * hexStep;
                  int mixed = (doubled & product) + (doubled | product);
                  hexCodes[hexIndex] = strategy.transform(((tableKey | mixed) & (~tableKey | ~mixed)) + shift);
                  int increment = 1;
                  while (increment != 0) {
                     int sum = hexIndex ^ increment;
                     increment = (hexIndex & increment) << 1;
                     hexIndex = sum;
                  }
               }
               String badHexMessage = new String(hexCodes, 0, hexIndex);
               if (high < 0) {
                  throw new ParseException(badHexMessage, next);
               }
               // The carry loop adds 2, moving pos from the backslash to the second hex digit,
               // which must exist.
               int addend = 2;
               while (addend != 0) {
                  int sum = pos ^ addend;
                  addend = (pos & addend) << 1;
                  pos = sum;
               }
               if (pos >= length) {
                  throw new ParseException(badHexMessage, pos);
               }
               int low = hexDigitValue(text.charAt(pos));
               if (low < 0) {
                  int lowSeed = SeededRandom.nextInt();
                  short lowKey = (short) (~-28879 & lowSeed | ~lowSeed & ~0x70ce);
                  int lowSeed2 = SeededRandom.nextInt();
                  short lowOffset = (short) ((lowSeed2 | 0xffffaaf2) & (~lowSeed2 | ~-21774));
                  int[] lowCodes = new int[""
                        .length()];
                  StringCursor lowCursor = new StringCursor("");
                  int lowIndex = 0;
                  while (lowCursor.hasNext()) {
                     int code = lowCursor.nextChar();
                     CodeStrategy strategy = CodeStrategy.forCode(code);
                     // Each character is shifted down by lowKey + lowIndex and then by lowOffset.
                     lowCodes[lowIndex] = strategy.transform(strategy.computeShift(code) - (lowKey + lowIndex) - lowOffset);
                     lowIndex++;
                  }
                  String message = new String(lowCodes, 0, lowIndex);
                  throw new ParseException(message, pos);
               }
               // -1 - (-1 - a & -1 - b) is a | b by De Morgan's law, so this is low | high << 4,
               // the same byte that parseQuoted builds.
               ch = (char) (-1 - (-1 - low & -1 - (high << 4)));
               buffer.append(ch);
            }
         } else {
            // Every unescaped character is checked against a decoded character set that is rebuilt
            // for each character.
            int seed = SeedHolder.nextInt();
            short key = (short) (~16862 & seed | ~seed & 0x41de);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
               int code = cursor.nextChar();
               CodeStrategy strategy = CodeStrategy.forCode(code);
               int shift = strategy.computeShift(code);
               int mixed = (key | index) & (~key | ~index);
               codes[index] = strategy.transform((mixed & shift) + (mixed | shift));
               index = (index & 1) + (index | 1);
            }
            // characters that must be escaped
            if (new String(codes, 0, index).indexOf(ch) >= 0) {
               // The error message ends with the offending character and points at its position.
               int seed2 = RandomSource2.nextInt();
               short key2 = (short) (~-6760 & seed2 | ~seed2 & ~0x1a67);
               short step = (short) (RandomSource2.nextInt() ^ 0xfffff576);
               int[] messageCodes = new int[""
                     .length()];
               StringCursor messageCursor = new StringCursor("");
               int messageIndex = 0;
               while (messageCursor.hasNext()) {
                  int code = messageCursor.nextChar();
                  CodeStrategy strategy = CodeStrategy.forCode(code);
                  int shift = strategy.computeShift(code);
                  int product = messageIndex * step;
                  // (product | key2) & (~product | ~key2) is product XOR key2, subtracted from the
                  // shift.
                  messageCodes[messageIndex] = strategy.transform(shift - ((product | key2) & (~product | ~key2)));
                  messageIndex++;
               }
               String prefix = new String(messageCodes, 0, messageIndex);
               String message = new StringBuilder(prefix).append(ch).toString();
               throw new ParseException(message, pos);
            }
            if (isWhitespace(ch)) {
               // Leading whitespace is rejected, because a bare value cannot start with it.
               if (pos == 0) {
                  int seed2 = SeededRandom.nextInt();
                  String message = SystemUtils.decode("",
                        (short) ((seed2 | 0xffff907e) & (~seed2 | ~-28546)));
                  throw new ParseException(message, pos);
               }
               // Trailing whitespace is rejected; this check also guarantees that pos + 1 is in
               // range for the lookahead below.
               if (pos == -1 + length) {
                  int seed2 = SecureRandomSource.nextInt();
                  int seed3 = SecureRandomSource.nextInt();
                  String message = ArchiveScanner.decodePaired("",
                        (short) ((seed2 | 0x12d2) & (~seed2 | ~4818)), (short) ((seed3 | 0x3b1) & (~seed3 | ~945)));
                  throw new ParseException(message, pos);
               }
               int next = pos + 1;
               // Two whitespace characters in a row are rejected and reported at the second one;
               // for "a  b" with two spaces, the error is at offset 2.
               if (isWhitespace(text.charAt(next))) {
                  int seed2 = RandomSource2.nextInt();
                  short key2 = (short) ((seed2 | 0xffffe198) & (~seed2 | ~-7784));
                  int seed3 = RandomSource2.nextInt();
                  short offset = (short) (~-24461 & seed3 | ~seed3 & ~0x5f8c);
                  int[] messageCodes = new int[""
                        .length()];
                  StringCursor messageCursor = new StringCursor("");
                  int messageIndex = 0;
                  while (messageCursor.hasNext()) {
                     int code = messageCursor.nextChar();
                     CodeStrategy strategy = CodeStrategy.forCode(code);
                     int shift = strategy.computeShift(code);
                     // The shift plus messageIndex plus key2 is formed by the two identities, and
                     // offset is then added by the carry loop.
                     int mixed = (key2 & messageIndex) + (key2 | messageIndex);
                     int sum = (mixed & shift) + (mixed | shift);
                     int addend = offset;
                     while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                     }
                     messageCodes[messageIndex] = strategy.transform(sum);
                     int increment = 1;
                     while (increment != 0) {
                        int partial = messageIndex ^ increment;
                        increment = (messageIndex & increment) << 1;
                        messageIndex = partial;
                     }
                  }
                  String message = new String(messageCodes, 0, messageIndex);
                  throw new ParseException(message, next);
               }
            }
            buffer.append(ch);
         }
         // Advances pos by one after every branch, including escapes, which left pos on the last
         // character they consumed.
         int increment = 1;
         while (increment != 0) {
            int sum = pos ^ increment;
            increment = (pos & increment) << 1;
            pos = sum;
         }
      }
      return buffer.toString();
   }

   /**
    * Returns the raw bytes of the value: the BitString bytes when binaryValue is set, otherwise
    * the data of the text value.
    */
   private byte[] getBinaryValue() {
      if (this.binaryValue) {
         return ((BitString) this.value).getBytes();
      }
      return ((TextValue2) this.value).getData();
   }

   private boolean isTextual() {
      return !this.binaryValue;
   }

   /**
    * Renders the attribute as text. Style 0 uses one decoded set of special characters and may
    * prefix unregistered types, while styles 1 and 2 share another set. The output is the type
    * text, a decoded separator, and then the value, escaped and possibly wrapped in decoded quote
    * text, or hex-encoded when binary.
    */
   public final String format(int style) {
      HashMap types;
      String specialChars;
      if (style == 0) {
         types = knownTypes;
         int seed = SecureRandomSource.nextInt();
         int seed2 = SecureRandomSource.nextInt();
         specialChars = SystemUtils.decodeWithKeys("", (short) (~26285 & seed | ~seed & 0x66ad),
               (short) (~24893 & seed2 | ~seed2 & 0x613d));
      } else {
         int seed = RandomSource2.nextInt();
         specialChars = StorageLocator.decodeAlt("", (short) (~-19456 & seed | ~seed & ~0x4bff));
         // The style is checked only after the non-zero branch's set is decoded; style 5, for
         // example, throws IllegalArgumentException with a message ending in 5.
         if (style != 1 && style != 2) {
            throw new IllegalArgumentException(new StringBuilder(StringDecoder.decodeVariant("",
                  (short) (RandomSource3.nextInt() ^ 0xffff8050))).append(style).toString());
         }
         types = knownTypes;
      }
      // serialize on the holder yields the AlgorithmId whose name is checked against knownTypes.
      AlgorithmId type = this.attributeType.serialize();
      StringBuffer buffer = new StringBuffer();
      String typeText;
      // A type whose name is registered is written as its OID; any other type is written through
      // toString, with a decoded prefix added first under style 0.
      if (types.get(type.getName()) != null) {
         typeText = type.getOid();
      } else {
         if (style == 0) {
            int seed = RandomSource2.nextInt();
            buffer.append(ResourceUtils.decode("", (short) (~-28970 & seed | ~seed & ~0x7129)));
         }
         typeText = type.toString();
      }
      // result is the same buffer, now holding any prefix, the type text and the separator, so
      // later appends extend it.
      StringBuffer result = buffer.append(typeText).append(StringDecoder.decode("", (short) (RandomSource3.nextInt() ^ 0xffff809a)));
      StringBuffer valueText = new StringBuffer();
      boolean binary = this.binaryValue;
      // quoted becomes 1 when the value needs the surrounding quote text.
      int quoted = 0;
      if (!binary) {
         // This path handles text values only, and an empty string would make charAt(0) throw.
         String text = getStringValue();
         char first = text.charAt(0);
         char last = text.charAt(text.length() - 1);
         int needsQuotes;
         // Leading or trailing whitespace forces quoting from the start. This also keeps the
         // lookahead below in range, since a final whitespace character is never examined while
         // needsQuotes is 0.
         if (!isWhitespace(first) && !isWhitespace(last)) {
            needsQuotes = 0;
         } else {
            needsQuotes = 1;
         }
         for (int pos = 0; pos < text.length(); pos++) {
            char ch = text.charAt(pos);
            // Quotes and backslashes always get a preceding backslash, whether or not the value
            // ends up quoted.
            if (ch != '"' && ch != '\\') {
               if (needsQuotes == 0) {
                  // While quoting is not yet required, a special character or a doubled whitespace
                  // switches it on; after that, only escaping continues.
                  if (specialChars.indexOf(ch) < 0) {
                     // two whitespace characters in a row need quoting
                     if (isWhitespace(ch)) {
                        int addend = 1;
                        int next = pos;
                        while (addend != 0) {
                           int sum = next ^ addend;
                           addend = (next & addend) << 1;
                           next = sum;
                        }
                        // next is pos + 1, which stays in range because on this path the last
                        // character is not whitespace.
                        if (isWhitespace(text.charAt(next))) {
                           needsQuotes = 1;
                        }
                     }
                  } else {
                     needsQuotes = 1;
                  }
               }
            } else {
               valueText.append('\\');
            }
            valueText.append(ch);
         }
         quoted = needsQuotes;
      } else {
         byte[] bytes;
         if (binary) {
            bytes = ((BitString) this.value).getBytes();
         } else {
            bytes = ((TextValue2) this.value).getData();
         }
         // The hex form starts with a decoded prefix, followed by two lowercase hex digits per
         // byte.
         int seed = RandomSource2.nextInt();
         short key = (short) ((seed | 0xffffd344) & (~seed | ~-11452));
         int[] codes = new int["".length()];
         StringCursor cursor = new StringCursor("");
         int index = 0;
         while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            codes[index] = strategy.transform(strategy.computeShift(code) - ((key & index) + (key | index)));
            index = (index & 1) + (index | 1);
         }
         valueText.append(new String(codes, 0, index));
         for (int pos = 0; pos < bytes.length; pos++) {
            // -1 - (-1 - b | -1 - 255) is b & 255, the byte read as unsigned; byte -1 gives 255,
            // written ff.
            int unsigned = -1 - (-1 - bytes[pos] | -1 - 255);
            // single hex digits are padded
            if (unsigned < 16) {
               // Values below 16 print as one hex digit, so a decoded pad string goes first; byte
               // 10 gives the pad followed by a.
               int padSeed = BitMixer.nextInt();
               short padKey = (short) ((padSeed | 0xffff8c23) & (~padSeed | ~-29661));
               int[] padCodes = new int["".length()];
               StringCursor padCursor = new StringCursor("");
               int padIndex = 0;
               while (padCursor.hasNext()) {
                  int code = padCursor.nextChar();
                  CodeStrategy strategy = CodeStrategy.forCode(code);
                  int shift = strategy.computeShift(code);
                  short tableKey = StringDecoder.keyTable[padIndex % StringDecoder.keyTable.length];
                  int sum = padKey;
                  int carry = padKey;
                  while (carry != 0) {
                     int partial = sum ^ carry;
                     carry = (sum & carry) << 1;
                     sum = partial;
                  }
                  int mixed = sum + padIndex;
                  // ~mixed & tableKey | ~tableKey & mixed is mixed XOR tableKey, which is then
                  // added to the shift.
                  padCodes[padIndex] = strategy.transform((~mixed & tableKey | ~tableKey & mixed) + shift);
                  int increment = 1;
                  while (increment != 0) {
                     int partial = padIndex ^ increment;
                     increment = (padIndex & increment) << 1;
                     padIndex = partial;
                  }
               }
               valueText.append(new String(padCodes, 0, padIndex));
            }
            // Integer.toString with radix 16 writes lowercase digits with no sign for values 0 to
            // 255.
            valueText.append(Integer.toString(unsigned, 16));
         }
      }
      String quoteText;
      // When quoting is needed, the same decoded quote text goes before and after the escaped
      // value; binary values are never quoted, because quoted stays 0 on that path.
      return result.append(quoted != 0
            ? new StringBuilder(quoteText = StorageLocator.decode("", (short) (BitMixer.nextInt() ^ 0xffffba3a))).append(valueText.toString())
            .append(quoteText).toString() : valueText.toString()).toString();
   }

   /**
    * Reads the type holder, then checks the next tag before reading the value. The tag must have
    * class 0, be primitive, have a number inside Tag.EMPTY_LONGS, and share a bit with
    * VALUE_TAG_MASK; otherwise CodedException reports the stream position. A BitString value sets
    * binaryValue.
    */
   @Override
   public final void readData(AsnInputStream in) throws CodedException, IOException {
      this.attributeType = new CachedValue(in);
      Tag tag = in.peekTag();
      int tagNumber = tag.getTagNumber();
      int tagClass = tag.getTagClass();
      int seed = SeededRandom.nextInt();
      String message = StorageLocator.decodeVariant("", (short) (~-30241 & seed | ~seed & ~0x7620));
      // The length check comes before the array index on the next line, so a large tag number
      // cannot run past EMPTY_LONGS.
      if (tagClass != 0 || tag.isConstructed() || tagNumber >= Tag.EMPTY_LONGS.length) {
         throw new CodedException(message, in.getPosition());
      }
      // -1L - (-1L - e | -1L - m) is e & m; a zero result means the tag is outside the accepted
      // set.
      if (-1L - (-1L - Tag.EMPTY_LONGS[tagNumber] | -1L - VALUE_TAG_MASK) == 0L) {
         throw new CodedException(message, in.getPosition());
      }
      // binaryValue is only ever set here, never cleared, so a non-BitString read leaves any
      // earlier true value in place.
      if ((this.value = in.readObject()) instanceof BitString) {
         this.binaryValue = true;
      }
   }

   /**
    * Writes the type and then the value, the order that readData expects.
    */
   @Override
   public final void writeBody(Sink out) throws IOException {
      this.attributeType.writeTo(out);
      this.value.writeTo(out);
   }

   /**
    * Returns the AlgorithmId held by the type holder, the same one format renders.
    */
   public final AlgorithmId serialize() {
      return this.attributeType.serialize();
   }

   /**
    * Two attributes are equal when their type holders are equal, their values report the same
    * getType(), and the values themselves are equal. Checking getType() first makes values of
    * different kinds unequal even when their own equals would accept each other.
    */
   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (other == null) {
         return false;
      }
      if (!(other instanceof AttributeTypeValue)) {
         return false;
      }
      AttributeTypeValue that = (AttributeTypeValue) other;
      if (!this.attributeType.equals(that.attributeType)) {
         return false;
      }
      if (!this.value.getType().equals(that.value.getType())) {
         return false;
      }
      return this.value.equals(that.value);
   }

   /**
    * Returns null for binary values; otherwise returns the text held by the TextValue2.
    */
   public final String getStringValue() {
      if (this.binaryValue) {
         return null;
      }
      return ((TextValue2) this.value).getString();
   }

   /**
    * Caches the result in the inherited hashCache, where (hash & v) + (hash | v) is hash + v. A
    * computed hash of 0 cannot be told apart from an empty cache, so it is recomputed on every
    * call; readData does not clear the cache.
    */
   @Override
   public final int hashCode() {
      if (this.hashCache != 0) {
         return this.hashCache;
      }
      int hash = this.attributeType.hashCode();
      Payload current = this.value;
      // A null value adds nothing, leaving the type hash as the result.
      if (current != null) {
         int valueHash = current.hashCode();
         hash = (hash & valueHash) + (hash | valueHash);
      }
      this.hashCache = hash;
      return hash;
   }

   /**
    * Delegates to format with style 0.
    */
   @Override
   public final String toString() {
      return this.format(0);
   }
}
