/*
 * Compares SHA-256 digests of certificates, loaded from a path that a Context method returns,
 * against a String array read from a static field, and reports the outcome through
 * TextUtil.report. The static initializer gets a String array from a reflectively called
 * no-argument static method and stores it into a static field of a reflectively named class.
 * runSignatureCheck combines the digest comparison with a second reflective boolean check and then
 * reports one of two messages. init runs expired tasks before starting that check. Every
 * reflective class, method and field name, and both messages, are built at run time from seed
 * values and key arithmetic.
 */
package app.ui;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Iterator;

public class SignatureChecker {
   public static String[] sharedStrings;

   static {
      // Runs once at class initialization. A failure outside the inner field-store block
      // propagates from here and makes initialization of this class fail.
      try {
         int keySeed = KeySeed.value();
         // The form ~a & b | ~b & a is an exclusive or; both constants are the same value written
         // in decimal and hex, so classKey is keySeed XOR 0xfe8e41a1.
         int classKey = ~-24231519 & keySeed | ~keySeed & 0xfe8e41a1;
         int maskSeed = MaskSeed.value();
         // The short cast keeps only the low 16 bits of maskSeed XOR classKey as the key.
         Class<?> c = Class.forName(
            CharShifter.decode("", (short)(~classKey & maskSeed | ~maskSeed & classKey))
         );
         // Empty arrays select and call a method that takes no parameters.
         Class[] paramTypes = new Class[0];
         Object[] args = new Object[0];
         int saltSeed = SaltSeed.value();
         // (a | b) & (~a | ~b) equals a XOR b, and the decimal operands equal the hex ones, so
         // methodKey is a fixed constant.
         int methodKey = (0x422fb04 | 0xa2e847f2) & (~69401348 | ~-1561835534);
         // getDeclaredMethod also finds private methods, and setAccessible below permits calling
         // them.
         Method m = c.getDeclaredMethod(
            CharMixer.decode(
               "",
               (short)(ShiftSeed.value() ^ ((~332323667 & 0x1fe45158 | ~535056728 & 0x13cedb53) ^ 0xf3d57e74)),
               (short)(ShiftSeed.value() ^ (saltSeed | methodKey) & (~saltSeed | ~methodKey))
            ),
            paramTypes
         );
         Object result;

         try {
            m.setAccessible(true);
            // A null receiver works only because the method is static.
            result = m.invoke(null, args);
         } catch (InvocationTargetException e) {
            // Rethrows the invoked method's own exception instead of the reflection wrapper.
            throw e.getCause();
         }

         // A result that is not a String array throws ClassCastException here, which fails
         // initialization.
         String[] strDecoded = (String[])result;
         int firstKey = ~-1516525987 & 0x5a6430b6 | ~1516515510 & 0xa59ba65d;
         int secondKey = (0x34c2e233 | 0xcb3d1441) & (~885187123 | ~-885189567);
         int offsetSeed = OffsetSeed.value();
         // key and step are each OffsetSeed XOR a constant, truncated to 16 bits.
         short key = (short)(~firstKey & offsetSeed | ~offsetSeed & firstKey);
         int offsetSeed2 = OffsetSeed.value();
         short step = (short)(~secondKey & offsetSeed2 | ~offsetSeed2 & secondKey);
         // One output code is produced per input character, so the array is sized to the source
         // length and index counts the codes written.
         int[] codes = new int["".length()];
         StringCursor cursor = new StringCursor("");
         int index = 0;

         while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shifted = strategy.computeShift(code);
            // Table entries are reused cyclically: with a table of length 4, index 5 uses entry 1.
            // An empty table would throw ArithmeticException.
            short tableKey = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
            // sum and carry start equal, so the loop doubles key; for key 3 the rounds give sum 0,
            // carry 6, then sum 6, carry 0.
            int sum = key;
            int carry = key;

            // adds key to itself bit by bit
            while (carry != 0) {
               int partial = sum ^ carry;
               carry = (sum & carry) << 1;
               sum = partial;
            }

            int offset = index * step;
            // (a & b) + (a | b) equals a + b, so mixed is 2*key + index*step; key 3, step 2, index
            // 4 gives 14.
            int mixed = (sum & offset) + (sum | offset);
            // The table entry is XORed with mixed, the per-character shift is added, and the
            // strategy maps the sum to the output code.
            codes[index] = strategy.transform(((tableKey | mixed) & (~tableKey | ~mixed)) + shifted);
            index++;
         }

         // The codes are read as Unicode code points; an invalid one would throw
         // IllegalArgumentException.
         String className = new String(codes, 0, index);
         // Both masks reduce by the XOR identity to fixed constants.
         int fieldMask = (0x262cbc75 | 0x207a0c3f) & (~640466037 | ~544869439);
         int fieldMask2 = (0x5b5518cb | 0x1d4de5f9) & (~1532303563 | ~491644409);
         String fieldName = SymbolCodec.decode(
            "",
            (short)(BaseSeed.value() ^ (~-106346889 & fieldMask | ~fieldMask & 0xf9a94677)),
            (short)(BaseSeed.value() ^ (fieldMask2 | 0xb9e70bcf) & (~fieldMask2 | ~-1176040497))
         );

         // Any failure locating or writing the field is swallowed, so initialization still
         // completes; only the earlier steps can fail it.
         try {
            Class<?> target = Class.forName(className);
            Field f;
            if (false) {
               f = target.getField(fieldName);
            } else {
               // getDeclaredField finds private fields declared on this exact class, but not
               // inherited ones.
               f = target.getDeclaredField(fieldName);
            }

            f.setAccessible(true);
            // The null target means the field is static; the array reference is stored as is.
            f.set(null, strDecoded);
         } catch (Throwable e) {
         }
      } catch (Throwable undeclared) {
         // Rethrows without wrapping, so checked exceptions escape undeclared.
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Sets untrusted from the digest comparison, lets a second reflective boolean check clear it,
    * then reports one of two messages. When DebugGuard.isUntrustedEnvironment returns true, it
    * returns before any check or report.
    */
   public static void runSignatureCheck() {
      try {
         if (DebugGuard.isUntrustedEnvironment()) {
            return;
         }

         // Starting at 0 means an Exception from isTrustedSignature leaves untrusted clear and
         // leads to the same report as a match. Errors are not caught here and pass to the outer
         // rethrow.
         int untrusted = 0;
         FieldInjector multiCheck = new FieldInjector();

         try {
            boolean match = isTrustedSignature(multiCheck);
            // The constant comparisons reduce this condition to just match, so untrusted becomes 1
            // exactly when no digest matched.
            if (!match && 1 == 0 || match && 1 != 0) {
               untrusted = 0;
            } else {
               untrusted = 1;
            }
         } catch (Exception e) {
         }

         if (untrusted != 0) {
            // Each mask is a constant by the XOR identity, and envKey and stepKey are each that
            // mask XOR a further constant.
            int envMask = (0x3af2851 | 0x50785551) & (~61810769 | ~1350063441);
            int envKey = (envMask | 0xac28eccc) & (~envMask | ~-1406604084);
            int stepMask = (0x7944e097 | 0x21ec8b50) & (~2034557079 | ~569150288);
            int stepKey = (stepMask | 0xa757c1a6) & (~stepMask | ~-1487421018);
            int baseSeed = BaseSeed.value();
            // key and step are each BaseSeed XOR their constant, truncated to 16 bits.
            short key = (short)((baseSeed | envKey) & (~baseSeed | ~envKey));
            int baseSeed2 = BaseSeed.value();
            short step = (short)((baseSeed2 | stepKey) & (~baseSeed2 | ~stepKey));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;

            while (cursor.hasNext()) {
               int code = cursor.nextChar();
               CodeStrategy strategy = CodeStrategy.forCode(code);
               int shifted = strategy.computeShift(code);
               int offset = index * step;
               // Each code is (index*step XOR key) plus the per-character shift.
               codes[index] = strategy.transform(((offset | key) & (~offset | ~key)) + shifted);
               index++;
            }

            Class<?> envClass = Class.forName(new String(codes, 0, index));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            int methodMask = (0xfacae45 | 0x9cac66d) & (~262975045 | ~164284013);
            Method envCheck = envClass.getDeclaredMethod(
               TextUtil.decode("", (short)(KeySeed.value() ^ (methodMask | 0x6660304) & (~methodMask | ~107348740))),
               paramTypes
            );
            Object result;

            try {
               envCheck.setAccessible(true);
               // The checked class and method are built fresh each call; a static no-argument
               // method is invoked.
               result = envCheck.invoke(null, args);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }

            // A true result overrides the failed comparison. A null result throws on unboxing, and
            // a non-Boolean result throws ClassCastException.
            if ((Boolean)result) {
               untrusted = 0;
            }
         }

         if (untrusted != 0) {
            // The tag and message are built with different keys from ShiftSeed and OffsetSeed,
            // then passed together to TextUtil.report.
            int tagMask = 0x3fae11c ^ 0x42c6fbdb;
            int tagKey = (tagMask | 0xbec3c9fd) & (~tagMask | ~-1094465027);
            int shiftSeed = ShiftSeed.value();
            String tag = CharFolder.decode(
               "",
               (short)(~tagKey & shiftSeed | ~shiftSeed & tagKey),
               (short)(ShiftSeed.value() ^ (0x4697790b | 0xb968d742) & (~1184332043 | ~-1184311486))
            );
            int messageKey = (~252059385 & 0x124fcbca | ~307219402 & 0xf061ef9) ^ 0xe2b62057;
            int offsetSeed = OffsetSeed.value();
            short key = (short)((offsetSeed | messageKey) & (~offsetSeed | ~messageKey));
            short bias = (short)(OffsetSeed.value() ^ (0x4a394b05 ^ 0xb5c6fd3c));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;

            while (cursor.hasNext()) {
               int code = cursor.nextChar();
               CodeStrategy strategy = CodeStrategy.forCode(code);
               int shifted = strategy.computeShift(code);
               int mixed = (key & index) + (key | index);
               // mixed is key + index, and the code is mixed + shift - bias; key 2, index 3, shift
               // 10, bias 1 gives 14.
               codes[index] = strategy.transform((mixed & shifted) + (mixed | shifted) - bias);
               index++;
            }

            TextUtil.report(tag, new String(codes, 0, index));
         } else {
            // The other branch builds its tag from MixSeed and its message from KeySeed plus the
            // shared decode table.
            short key = (short)(MixSeed.value() ^ (0x52734587 | 0x52731010) & (~1383286151 | ~1383272464));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;

            while (cursor.hasNext()) {
               int code = cursor.nextChar();
               CodeStrategy strategy = CodeStrategy.forCode(code);
               int shifted = strategy.computeShift(code);
               int doubled = key + key;
               // doubled is 2*key and tripled is 3*key, so mixed is 3*key + index; key 4, index 2
               // gives 14.
               int tripled = (doubled & key) + (doubled | key);
               int mixed = (tripled & index) + (tripled | index);
               codes[index] = strategy.transform((mixed & shifted) + (mixed | shifted));
               index++;
            }

            String tag = new String(codes, 0, index);
            short messageKey = (short)(KeySeed.value() ^ (~1809941328 & 0x6be1e1db | ~1809965531 & 0x6be18350));
            int[] messageCodes = new int["".length()];
            StringCursor messageCursor = new StringCursor("");
            int messageIndex = 0;

            while (messageCursor.hasNext()) {
               int code = messageCursor.nextChar();
               CodeStrategy strategy = CodeStrategy.forCode(code);
               int shifted = strategy.computeShift(code);
               short tableKey = StringDecoder.decodeTable[messageIndex % StringDecoder.decodeTable.length];
               int mixed = (messageKey & messageIndex) + (messageKey | messageIndex);
               // Here the XOR of table entry and (messageKey + index) is subtracted from the shift
               // rather than added.
               messageCodes[messageIndex] = strategy.transform(shifted - ((tableKey | mixed) & (~tableKey | ~mixed)));
               messageIndex++;
            }

            // Reporting happens on this path too, so both outcomes produce exactly one report
            // call.
            TextUtil.report(tag, new String(messageCodes, 0, messageIndex));
         }
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Returns a three-entry table; the size expression XORs 818730451 and 818730448, whose only
    * differing bits give 3.
    */
   public static String[] buildStringTable() {
      String[] table = new String[~818730451 & 0x30ccd5d0 | ~818730448 & 0x30ccd5d3];
      int firstMask = 0x3f3cf23b ^ 0x3c875ab1 ^ 0xfc446e0b;
      int shiftSeed = ShiftSeed.value();
      int biasMask = (0x445f3a10 | 0xc78f5a20) & (~1147091472 | ~-946906592);
      int offsetSeed = OffsetSeed.value();
      short key = (short)(~firstMask & offsetSeed | ~offsetSeed & firstMask);
      short bias = (short)(OffsetSeed.value() ^ (shiftSeed | biasMask) & (~shiftSeed | ~biasMask));
      int[] codes = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;

      while (cursor.hasNext()) {
         int code = cursor.nextChar();
         CodeStrategy strategy = CodeStrategy.forCode(code);
         // The code value is shift - (key + index), and the carry loop then adds bias, giving
         // shift - key - index + bias.
         int sum = strategy.computeShift(code) - ((key & index) + (key | index));
         int carry = bias;

         while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }

         codes[index] = strategy.transform(sum);
         // (i & 1) + (i | 1) equals i + 1.
         index = (index & 1) + (index | 1);
      }

      table[0] = new String(codes, 0, index);
      int secondMask = 0x59fcd767 ^ 0xa603228a;
      int offsetSeed2 = OffsetSeed.value();
      // The second entry uses a key of OffsetSeed XOR a constant mask.
      table[1] = TextDecoder.decode("", (short)(~secondMask & offsetSeed2 | ~offsetSeed2 & secondMask));
      int keySeed = KeySeed.value();
      int thirdMask = MixSeed.value() ^ 0x716ac2e4;
      short thirdKey = (short)(StepSeed.value() ^ (keySeed | 0x171c369) & (~keySeed | ~24232809));
      int stepSeed = StepSeed.value();
      // thirdBias is StepSeed XOR (MixSeed XOR a constant), truncated to 16 bits.
      short thirdBias = (short)((stepSeed | thirdMask) & (~stepSeed | ~thirdMask));
      int[] thirdCodes = new int["".length()];
      StringCursor thirdCursor = new StringCursor("");
      int thirdIndex = 0;

      while (thirdCursor.hasNext()) {
         int code = thirdCursor.nextChar();
         CodeStrategy strategy = CodeStrategy.forCode(code);
         int shifted = strategy.computeShift(code);
         int offset = (thirdKey & thirdIndex) + (thirdKey | thirdIndex);
         int mixed = (offset & shifted) + (offset | shifted);
         // The three additions give thirdKey + index + shift + thirdBias.
         thirdCodes[thirdIndex] = strategy.transform((mixed & thirdBias) + (mixed | thirdBias));
         // The carry loop adds 1 to thirdIndex; for 3 it passes through 2 and 0 before ending at
         // 4.
         int carry = 1;

         while (carry != 0) {
            int partial = thirdIndex ^ carry;
            carry = (thirdIndex & carry) << 1;
            thirdIndex = partial;
         }
      }

      String third = new String(thirdCodes, 0, thirdIndex);
      int shiftSeed2 = ShiftSeed.value();
      int slotMask = ~947588054 & 0x4454d729 | ~1146410793 & 0x387b0bd6;
      // The slot is ShiftSeed XOR slotMask at run time. A result outside 0 to 2 throws
      // ArrayIndexOutOfBoundsException, and 0 or 1 replaces an earlier entry.
      table[(shiftSeed2 | slotMask) & (~shiftSeed2 | ~slotMask)] = third;
      return table;
   }

   /**
    * Hashes with ZipUtil.sha256 and renders the hash with AppBootstrap.toHexString.
    */
   private static String digestToHex(byte[] the_bytes) throws NoSuchAlgorithmException {
      byte[] hashBytes = ZipUtil.sha256(the_bytes);
      String tDigest = AppBootstrap.toHexString(hashBytes);
      return tDigest;
   }

   /**
    * Returns true on the first certificate whose digest equals an entry of the trusted array, and
    * false once the certificates run out. Every digest examined is first handed to carryMsg.
    */
   public static boolean isTrustedSignature(FieldInjector carryMsg) throws NoSuchAlgorithmException {
      try {
         int shiftSeed = ShiftSeed.value();
         int classMask = (0x2a65f0f3 | 0x256fc453) & (~711323891 | ~628081747);
         Class<?> c = Class.forName(
            TextUtil.decodeWithSalt(
               "",
               (short)(BaseSeed.value() ^ (shiftSeed | 0x83d0201c) & (~shiftSeed | ~-2083512292)),
               (short)(BaseSeed.value() ^ (~-252345400 & classMask | ~classMask & 0xf0f583c8))
            )
         );
         Class[] paramTypes = new Class[0];
         Object[] args = new Object[0];
         int mixSeed = MixSeed.value();
         int keyMask = (mixSeed | 0x8e954deb) & (~mixSeed | ~-1902817813);
         int biasMask = ~807918559 & 0x3027e9ad | ~807922093 & 0x3027dbdf;
         int mixSeed2 = MixSeed.value();
         short key = (short)(~keyMask & mixSeed2 | ~mixSeed2 & keyMask);
         int mixSeed3 = MixSeed.value();
         short bias = (short)((mixSeed3 | biasMask) & (~mixSeed3 | ~biasMask));
         int[] codes = new int["".length()];
         StringCursor cursor = new StringCursor("");
         int index = 0;

         while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            codes[index] = strategy.transform(strategy.computeShift(code) - ((key & index) + (key | index)) - bias);
            index++;
         }

         // The receiver is null when this method is invoked, so the method found by this name must
         // be static.
         Method m = c.getDeclaredMethod(new String(codes, 0, index), paramTypes);
         Object result;

         try {
            m.setAccessible(true);
            result = m.invoke(null, args);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }

         // A non-Context result throws ClassCastException, which leaves through the outer rethrow.
         Context context = (Context)result;
         int contextMask = (0x1c3e1a45 | 0x72edd0e9) & (~473832005 | ~1928188137) ^ 0x6ed38877;
         short contextKey = (short)(SaltSeed.value() ^ (~793669790 & 0x2f4e2337 | ~793649975 & 0x2f4e709e));
         int saltSeed = SaltSeed.value();
         Class<?> contextClass = Class.forName(
            TextDecoder.decodeMixed("", contextKey, (short)((saltSeed | contextMask) & (~saltSeed | ~contextMask)))
         );
         Class[] pathParamTypes = new Class[0];
         Object[] pathArgs = new Object[0];
         // getMethod searches public methods, including inherited ones, unlike the
         // getDeclaredMethod lookups elsewhere.
         Method pathMethod = contextClass.getMethod(
            TextDecoder.decode("", (short)(KeySeed.value() ^ (0x5f23eda2 | 0x5f238be8) & (~1596190114 | ~1596165096))),
            pathParamTypes
         );
         Object path;

         try {
            pathMethod.setAccessible(true);
            // Invoked on the Context itself; the result is cast to String as the certificate path.
            path = pathMethod.invoke(context, pathArgs);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }

         Iterator certIt = AppBootstrap.loadCertificates((String)path).iterator();

         while (true) {
            if (!certIt.hasNext()) {
               return false;
            }

            X509Certificate cert = (X509Certificate)certIt.next();
            String digest;

            try {
               // A certificate whose encoding fails is skipped rather than ending the search.
               digest = digestToHex(cert.getEncoded());
            } catch (CertificateEncodingException e) {
               continue;
            }

            // The digest is injected before comparison, so carryMsg also receives digests that do
            // not match.
            carryMsg.injectValue(digest);
            int holderMask = (0x31f46479 | 0x31f40f36) & (~838100089 | ~838078262);
            int holderMask2 = (~1230372956 & 0x46e88fba | ~1189646266 & 0x4956005c) ^ 0xfbe876a;
            int mixSeed4 = MixSeed.value();
            int mixSeed5 = MixSeed.value();
            // The holder class and field names are rebuilt for every certificate.
            String holderName = ZipUtil.decode(
               "",
               (short)((mixSeed4 | holderMask) & (~mixSeed4 | ~holderMask)),
               (short)(~holderMask2 & mixSeed5 | ~mixSeed5 & holderMask2)
            );
            int fieldMask = 0x686de6de ^ 0x979223ea;
            int fieldMask2 = 0x78142673 ^ 0x87ebe2be;
            int offsetSeed = OffsetSeed.value();
            int offsetSeed2 = OffsetSeed.value();
            String fieldName = TextDecoder.decodeShifted(
               "",
               (short)((offsetSeed | fieldMask) & (~offsetSeed | ~fieldMask)),
               (short)(~fieldMask2 & offsetSeed2 | ~offsetSeed2 & fieldMask2)
            );
            // trustedValue stays null if the lookup fails, and reading its length then throws
            // NullPointerException through the outer rethrow.
            Object trustedValue = null;

            try {
               Class<?> holderClass = Class.forName(holderName);
               Field fieldDub;
               if (false) {
                  fieldDub = holderClass.getField(fieldName);
               } else {
                  fieldDub = holderClass.getDeclaredField(fieldName);
               }

               fieldDub.setAccessible(true);
               trustedValue = fieldDub.get(null);
            } catch (Throwable e) {
            }

            String[] trusted = (String[])trustedValue;
            int length = trusted.length;
            int i = 0;

            while (i < length) {
               // equals compares the exact strings, so a trusted entry must match the hex text
               // character for character.
               if (trusted[i].equals(digest)) {
                  return true;
               }

               // The carry loop advances i by one.
               int carry = 1;

               while (carry != 0) {
                  int partial = i ^ carry;
                  carry = (i & carry) << 1;
                  i = partial;
               }
            }
         }
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   public static void init() throws Exception {
      // The scale is set from the string's length before any other step.
      ScaleHolder.scale = AppStrings.EMPTY.length();
      TaskLeaseRegistry.runExpiredTasks();
      double random = Math.random();
      long bits = BaseSeed.bits();
      long mask = 0x52a3310264ec7bd1L ^ 0x6a81e7abbfd4c719L;
      // bits XOR mask is reinterpreted as a double. Because Math.random() is in [0.0, 1.0), the
      // product is negative only if that double is negative and random is nonzero; a NaN product
      // compares false.
      if (random * Double.longBitsToDouble(~mask & bits | ~bits & mask) < 0.0) {
         FloatUtils.wrapNegative(SharedValues.sharedCount * ScaleHolder.scale);
      }

      // The signature check runs last, after expired tasks have run.
      SignatureChecker.runSignatureCheck();
   }

   /**
    * T is inferred as RuntimeException at call sites, so any throwable is thrown without a checked
    * declaration; the erased cast performs no check. The return type lets callers write throw,
    * which ends the path for the compiler.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
