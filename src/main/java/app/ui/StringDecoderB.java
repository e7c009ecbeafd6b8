/*
 * Gathers static helpers that decode strings, load certificates, run checks and invoke methods by
 * reflection. Each decoder walks its input with StringCursor and maps every code point through the
 * CodeStrategy chosen for it. It then combines the result with a per-position key built from short
 * keys and, in some decoders, the HostHolder.domainLetterSet table. Keys mix a seed class value
 * (KeySeed, MaskSeed, XorSeed and others) with constants. The decoded text supplies class names,
 * method names, certificate types and error messages for the other helpers, and reflective callers
 * rethrow checked throwables through sneakyThrow.
 */
package app.ui;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;

public class StringDecoderB {
   /**
    * For the code point at position p the output is strategy.transform(shift + key + p), where
    * shift is computeShift of that code point. The sums are built with a carry loop and the (a &
    * b) + (a | b) identity. Example: key 10 at position 2 with shift 100 gives transform(112).
    */
   public static String decodeWithKey(String value, short key) {
      int[] result = new int[value.length()];
      StringCursor cursor = new StringCursor(value);
      int position = 0;
      while(cursor.hasNext()) {
         int codePoint = cursor.nextChar();
         CodeStrategy strategy = CodeStrategy.forCode(codePoint);
         int current = strategy.computeShift(codePoint);
         int mixed = key;
         int carry = position;
         // Adds position to key without using +
         while (carry != 0) {
            int noCarry = mixed ^ carry;
            carry = (mixed & carry) << 1;
            mixed = noCarry;
         }
         // (x & y) + (x | y) equals x + y; with x 5 and y 3 that is 1 + 7 = 8.
         result[position] = strategy.transform((mixed & current) + (mixed | current));
         position = position + 1;
      }
      // The array is sized by char count, but only the slots the cursor filled, counted by
      // position, become the string.
      return new String(result, 0, position);
   }

   /**
    * Builds a CertificateFactory for a decoded type name and reads one length-prefixed block from
    * buffer.dataBuffer. It then parses each length-prefixed entry inside that block with
    * RuntimeUtils.parseCertificates, passing buffer.source along. The first failing entry aborts
    * the whole load, so callers get either every entry or an exception.
    */
   public static List loadCertificates(BufferSegment buffer) {
      int count = 0;
      List certificates = new ArrayList<>();
      int part1Key = (0x66d6d607 | 0x992949ce) & (~1725355527 | ~-1725347378);
      int part2Key = 0x7f79be2a ^ 0x8086579f;
      int seed1 = KeySeed.value();
      // (x | y) & (~x | ~y) is x ^ y, so k1 is the low 16 bits of seed1 ^ part1Key.
      short k1 = (short) ((seed1 | part1Key) & (~seed1 | ~part1Key));
      int seed2 = KeySeed.value();
      // Likewise ~x & y | ~y & x is x ^ y, giving k2 as seed2 ^ part2Key cut to a short.
      short k2 = (short) (~part2Key & seed2 | ~seed2 & part2Key);
      int[] algorithmName = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.nextChar();
         CodeStrategy strategy = CodeStrategy.forCode(codePoint);
         int current = strategy.computeShift(codePoint);
         // mixed starts as k1 + index; the loop below adds the code point's shift, and k2 is
         // subtracted before transform.
         int mixed = (k1 & index) + (k1 | index);
         while (current != 0) {
            int noCarry = mixed ^ current;
            current = (mixed & current) << 1;
            mixed = noCarry;
         }
         algorithmName[index] = strategy.transform(mixed - k2);
         // (i & 1) + (i | 1) is i + 1 for any i.
         index = (index & 1) + (index | 1);
      }
      String algString = new String(algorithmName, 0, index);

      CertificateFactory factory;
      try {
         // An unsupported type name becomes an unchecked RuntimeException with the
         // CertificateException as cause.
         factory = CertificateFactory.getInstance(algString);
      } catch (CertificateException e) {
         int base = (0x4e3fa3b4 | 0x5844f4fb) & (~1312793524 | ~1480914171);
         int mask = ~377162105 & base | ~base & 0x167b0979;
         int seed = MaskSeed.value();
         String message = HostHolder.decryptFirst("", (short) (~mask & seed | ~seed & mask));
         throw new RuntimeException(message, e);
      }

      ByteBuffer role;
      try {
         // The outer block must be readable as one sized buffer; an IOException here is reported
         // as a SecurityException.
         role = ResourceUtils.readSizedBuffer(buffer.dataBuffer);
      } catch (IOException e) {
         int mask = (0x3910d1cc | 0xc6ef173f) & (~957403596 | ~-957409473);
         int seed = ShiftSeed.value();
         String message = HostHolder.decryptSecond("", (short) ((seed | mask) & (~seed | ~mask)));
         throw new SecurityException(message, e);
      }

      // Each pass consumes one sized entry from role, so the loop ends once its remaining bytes
      // are used up. count records how many entries parsed before a failure.
      while(role.hasRemaining()) {
         try {
            certificates.add(RuntimeUtils.parseCertificates(ResourceUtils.readSizedBuffer(role), factory, buffer.source));
            count++;
         } catch (IOException | BufferUnderflowException | SecurityException e) {
            // The message names the failing entry: a decoded prefix, then count, which is the
            // zero-based index of that entry, then a decoded suffix. Example: two good entries
            // followed by a bad one give count 2.
            StringBuilder rollBuf = new StringBuilder()
                    .append(StorageLocator.decodeMethodName("",
                    (short) (OffsetSeed.value() ^ (0x700dd35f | 0x8ff26a7c) & (~1879954271 | ~-1879938436)))).append(count);
            short suffixKey = (short) (XorSeed.value() ^ (0x4f0daf20 ^ 0x4f0dd8ef));
            int[] suffixChars = new int["".length()];
            StringCursor suffixCursor = new StringCursor("");
            int suffixIndex = 0;
            while (suffixCursor.hasNext()) {
               int codePoint = suffixCursor.nextChar();
               CodeStrategy strategy = CodeStrategy.forCode(codePoint);
               int current = strategy.computeShift(codePoint);
               // tableKey cycles through domainLetterSet by index modulo its length, so inputs
               // longer than the table reuse its entries.
               short tableKey = HostHolder.domainLetterSet[suffixIndex % HostHolder.domainLetterSet.length];
               int mixed = suffixKey;
               int carry = suffixIndex;
               while (carry != 0) {
                  int noCarry = mixed ^ carry;
                  carry = (mixed & carry) << 1;
                  mixed = noCarry;
               }
               // Each character is shift - ((suffixKey + index) ^ tableKey); the carry loop above
               // built suffixKey + index.
               suffixChars[suffixIndex] = strategy.transform(current - (~mixed & tableKey | ~tableKey & mixed));
               int step = 1;
               while (step != 0) {
                  int noCarry = suffixIndex ^ step;
                  step = (suffixIndex & step) << 1;
                  suffixIndex = noCarry;
               }
            }
            String message = rollBuf.append(new String(suffixChars, 0, suffixIndex)).toString();
            throw new SecurityException(message, e);
         }
      }

      return certificates;
   }

   /**
    * Returns true only when the string starts with a character derived from MaskSeed and, after
    * splitting on the upper-cased SeparatorHolder.label, some segment is longer than
    * SharedState3.sharedValue + 2. An empty string returns false before any seed is read.
    */
   public static boolean hasLongSegment(String string) {
      if (string.length() == 0) {
         return false;
      }
      char first = string.charAt(0);
      int seed = MaskSeed.value();
      if (first != (~-1116919763 & seed | ~seed & 0xbd6d282d)) {
         return false;
      } else {
         // String.split treats the label as a regular expression and drops trailing empty
         // segments; toUpperCase uses the default locale.
         String[] segments = string.split(SeparatorHolder.label.toUpperCase());
         int segmentCount = segments.length;

         // The limit is re-read from SharedState3.sharedValue for each segment. Example: with
         // sharedValue 8 the limit is 10, so an 11-char segment returns true at once and a 10-char
         // one does not.
         for (int index = 0; index < segmentCount; index = (index & 1) + (index | 1)) {
            int partLength = segments[index].length();
            int limit = SharedState3.sharedValue;
            int carry = 2;
            // limit + 2
            while (carry != 0) {
               int noCarry = limit ^ carry;
               carry = (limit & carry) << 1;
               limit = noCarry;
            }
            if (partLength > limit) {
               return true;
            }
         }

         return false;
      }
   }

   /**
    * Loads a class and a no-argument static method whose names are decoded at run time, calls the
    * method and returns its result unboxed. The method must therefore return a non-null Boolean.
    * Any throwable, including the invoked method's own exception, reaches the caller unwrapped and
    * undeclared.
    */
   public static boolean runBooleanCheck() {
      try {
         int seed1 = KeySeed.value();
         int mask1 = (seed1 | 0x11c1fd7b) & (~seed1 | ~297926011);
         int mask2 = ~718743068 & 0x2ad72af4 | ~718744308 & 0x2ad7261c;
         int seed2 = XorSeed.value();
         // k1 is seed2 ^ mask1 and k2 is seed3 ^ mask2, each cut to 16 bits; every character is
         // shift - (k1 + index) - k2.
         short k1 = (short) (~mask1 & seed2 | ~seed2 & mask1);
         int seed3 = XorSeed.value();
         short k2 = (short) ((seed3 | mask2) & (~seed3 | ~mask2));
         int[] classNameChars = new int["".length()];
         StringCursor cursor = new StringCursor("");
         int index = 0;
         while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            classNameChars[index] = strategy.transform(strategy.computeShift(codePoint) - ((k1 & index) + (k1 | index)) - k2);
            index = (index & 1) + (index | 1);
         }
         Class<?> k = Class.forName(new String(classNameChars, 0, index));
         Class[] paramTypes = new Class[0];
         Object[] args = new Object[0];
         int seed4 = BaseSeed.value();
         int mask3 = (seed4 | 0x1719cde) & (~seed4 | ~24222942);
         int seed5 = OffsetSeed.value();
         Method m = k.getDeclaredMethod(StringDecoder.decodeStringKey("", (short) (~mask3 & seed5 | ~seed5 & mask3),
                 (short) (OffsetSeed.value() ^ (0x77c46cbe | 0x883ba407) & (~2009361598 | ~-2009357305))), paramTypes);
         Object obj;
         try {
            // setAccessible lets a non-public method be called; invoke gets null as receiver, so
            // the method has to be static.
            m.setAccessible(true);
            obj = m.invoke(null, args);
         } catch (InvocationTargetException e) {
            // Unwrapping the InvocationTargetException lets the method's own exception propagate
            // instead of the reflective wrapper.
            throw e.getCause();
         }
         return (Boolean) obj;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Connects to the local host on the given port, sends a decoded command, reads one reply and
    * returns true when the reply contains a decoded marker. Any exception, such as a refused
    * connection or a read timeout, makes it return false.
    */
   public static boolean probePort(int port) {
      boolean result = false;

      try (Socket socket = new Socket(InetAddress.getLocalHost(), port)) {
         int timeoutMs = (0x7e3435ea | 0x7e3435e0) & (~2117350890 | ~2117350880);
         socket.setSoTimeout(timeoutMs);

         int sizeMask = ~977364128 & 0x3e113d70 | ~1041317232 & 0x3a4164a0;
         byte[] recvBuf = new byte[~72368592 & sizeMask | ~sizeMask & 0x45041d0];

         OutputStream outputStream = socket.getOutputStream();

         BufferedInputStream inputStream = new BufferedInputStream(socket.getInputStream());

         short k1 = (short) (MaskSeed.value() ^ ((0x6891596 | 0x189be581) & (~109647254 | ~412870017) ^ 0x1e12ea23));

         int[] commandChar = new int["".length()];

         StringCursor sc = new StringCursor("");

         int i = 0;

         while (sc.hasNext()) {
            int ic = sc.nextChar();
            CodeStrategy cs = CodeStrategy.forCode(ic);
            int offset = cs.computeShift(ic);
            // ~x & y | ~y & x is x ^ y, so each command character is transform(shift + (i ^ k1)).
            int keyChar = ~i & k1 | ~k1 & i;

            commandChar[i] = cs.transform((keyChar & offset) + (keyChar | offset));
            i = i + 1;
         }

         String command = new String(commandChar, 0, i);
         // getBytes uses the platform default charset; flush pushes the command out before the
         // blocking read.
         outputStream.write(command.getBytes());
         outputStream.flush();

         // Only one read is made, so a reply split across packets is checked only in part. At end
         // of stream read returns -1, the String constructor throws, and the catch turns that into
         // false.
         int bytesRead = inputStream.read(recvBuf);
         String response = new String(recvBuf, 0, bytesRead);

         int k2Mask = 0x5545c231 ^ 0x5545c2e4;
         short k2 = (short) (MaskSeed.value() ^ (0x72168133 ^ 0x7216d575));
         int seed = MaskSeed.value();
         String x10 = ZipUtil.decodeString("", k2, (short) (~k2Mask & seed | ~seed & k2Mask));
         if (response.contains(x10)) {
            result = true;
         }
      } catch (Exception e) {
         return result;
      }
      return result;
   }

   /**
    * Returns a view of buffer from start inclusive to end exclusive with the same byte order,
    * leaving buffer's position and limit as they were. A start below 0, an end below start or an
    * end above capacity each throw IllegalArgumentException with a message holding the offending
    * values. Example: capacity 100, start 10 and end 30 give a slice of capacity 20 whose index 0
    * is byte 10.
    */
   public static ByteBuffer sliceBuffer(ByteBuffer buffer, int start, int end) {
         // Validate start offset
         if (start < 0) {
            int startMask = 0x6f27e93d ^ 0x6f27e91e;
            int seed = XorSeed.value();
            String startRef = StorageLocator.decodeMethodName("", (short) (~startMask & seed | ~seed & startMask)) + start;
            throw new IllegalArgumentException(startRef);
         }

         // Validate end offset
         if (end < start) {
            StringBuilder builder = new StringBuilder();
            int base = (0x48c43530 | 0x3258d238) & (~1220818224 | ~844681784);
            int k9Mask = (base | 0x7a9c932d) & (~base | ~2057081645);
            int k8Mask = 0x3385608f ^ 0x33850501;
            int seed1 = MaskSeed.value();
            short k9 = (short) (~k9Mask & seed1 | ~seed1 & k9Mask);
            int seed2 = MaskSeed.value();
            short k8 = (short) (~k8Mask & seed2 | ~seed2 & k8Mask);

            int[] domainChars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int charIndex = 0;

            // Decode cursor stream into domainChars
            while (cursor.hasNext()) {
               int rawChar = cursor.nextChar();
               CodeStrategy strategy = CodeStrategy.forCode(rawChar);
               int mask = strategy.computeShift(rawChar);
               // Multiplication binds before ^, so each character is shift - ((charIndex * k8) ^
               // k9).
               domainChars[charIndex] = strategy.transform(mask - (charIndex * k8 ^ k9));

               // Advance counter (bitwise)
               charIndex = (charIndex & 1) + (charIndex | 1);
            }

            // The message is decoded text, end, a second decoded text from decodeWithOffset, then
            // start.
            StringBuilder messageBuilder = builder.append(new String(domainChars, 0, charIndex)).append(end);
            int offsetMask = ~-1668258929 & 0x636f82a1 | ~1668252321 & 0x9c90638f;
            int seed3 = SaltSeed.value();
            int shiftMask = (seed3 | 0x24c77500) & (~seed3 | ~617051392);
            int seed4 = OffsetSeed.value();
            int seed5 = OffsetSeed.value();
            String message = messageBuilder.append(decodeWithOffset("", (short) ((seed4 | offsetMask) & (~seed4 | ~offsetMask)),
                    (short) ((seed5 | shiftMask) & (~seed5 | ~shiftMask)))).append(start).toString();
            throw new IllegalArgumentException(message);
         }

         // end is checked against capacity, not the current limit, so a slice may reach bytes past
         // the limit.
         int capacity = buffer.capacity();
         // Validate end against buffer capacity
         if (end > buffer.capacity()) {
            StringBuilder builder = new StringBuilder();
            int firstMask = MaskSeed.value() ^ 0xbd6d3b12;
            int secondMask = (0x1e0e83e4 | 0x77b685d) & (~504267748 | ~125528157);
            short zipKey = (short) (MaskSeed.value() ^ firstMask);
            short zipStep = (short) (MaskSeed.value() ^ (~427143710 & secondMask | ~secondMask & 0x1975b21e));

            int[] zipChars = new int["".length()];
            StringCursor zipCursor = new StringCursor("");
            int zipCharIndex = 0;

            while (zipCursor.hasNext()) {
               int zipRawChar = zipCursor.nextChar();
               CodeStrategy zipStrategy = CodeStrategy.forCode(zipRawChar);
               int zipMask = zipStrategy.computeShift(zipRawChar);

               int zipScaled = zipCharIndex * zipStep;
               // zipKeyChar is zipKey ^ (zipCharIndex * zipStep), added to the shift on the next
               // line.
               int zipKeyChar = ~zipKey & zipScaled | ~zipScaled & zipKey;
               zipChars[zipCharIndex] = zipStrategy.transform((zipKeyChar & zipMask) + (zipKeyChar | zipMask));

               zipCharIndex++;
            }

            StringBuilder messageBuilder = builder.append(new String(zipChars, 0, zipCharIndex)).append(end);
            int seed = BaseSeed.value();
            short suffixKey = (short) (OffsetSeed.value() ^ (seed | 0x171e340) & (~seed | ~24240960));
            int[] suffixChars = new int["".length()];
            StringCursor suffixCursor = new StringCursor("");
            int suffixIndex = 0;
            while (suffixCursor.hasNext()) {
               int rawChar = suffixCursor.nextChar();
               CodeStrategy strategy = CodeStrategy.forCode(rawChar);
               int current = strategy.computeShift(rawChar);
               // Each suffix character is transform(suffixKey + suffixIndex + shift); the message
               // then ends with capacity.
               int mixed = suffixKey + suffixIndex;
               while (current != 0) {
                  int noCarry = mixed ^ current;
                  current = (mixed & current) << 1;
                  mixed = noCarry;
               }
               suffixChars[suffixIndex] = strategy.transform(mixed);
               suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
            }
            String zipMessage = messageBuilder.append(new String(suffixChars, 0, suffixIndex)).append(capacity).toString();
            throw new IllegalArgumentException(zipMessage);
         }

         // Save original limit and position
         int originalLimit = buffer.limit();
         int position = buffer.position();

         // Casting to Buffer binds the calls to Buffer's own position and limit methods rather
         // than ByteBuffer's covariant overrides. Position is set to 0 before the limit changes so
         // no call sees a position beyond the new limit.
         ByteBuffer slice;
         try {
            // Reset buffer to start for bounds adjustments
            ((Buffer) buffer).position(0);
            // Set temporary limit to 'end'
            ((Buffer) buffer).limit(end);
            // Move position to 'start'
            ((Buffer) buffer).position(start);
            // Create slice from current position to limit
            slice = buffer.slice();
            // A new ByteBuffer slice starts big-endian, so the source order is copied explicitly.
            slice.order(buffer.order());
         } finally {
            // Restore original position and limit
            ((Buffer) buffer).position(0);
            ((Buffer) buffer).limit(originalLimit);
            ((Buffer) buffer).position(position);
         }
         // The finally block restores state even if slicing fails; the limit is put back before
         // the position, so the old position is valid again.
         return slice;
   }

   /**
    * Calls the static method invokeKey of targetClassName. If no parameterless form exists, it
    * looks up a form taking one parameter of a decoded type and passes it a Context obtained from
    * a static no-argument method of a decoded provider class. An exception thrown by the target
    * method goes to StringDecoder.handleFailure, other Exceptions are dropped, and Errors are
    * rethrown through sneakyThrow.
    */
   public static void invokeMethod(String targetClassName, String invokeKey) {
      try {
         try {
            Class<?> targetClass = Class.forName(targetClassName);
            boolean takesContext = false;
            Method methodToCall;

            // Prefer the no-argument variant
            try {
               // getDeclaredMethod looks only at methods declared by targetClass itself; a miss
               // here switches to the one-parameter form.
               methodToCall = targetClass.getDeclaredMethod(invokeKey);
            } catch (NoSuchMethodException e) {
               takesContext = true;
               int baseMask = ~745172358 & 0x35fd630d | ~905798413 & 0x2c6a6d86;
               int keyMask = (baseMask | 0xe668c3d1) & (~baseMask | ~-429341743);
               int seed = KeySeed.value();
               short paramKey = (short) ((seed | keyMask) & (~seed | ~keyMask));
               int[] paramTypeChars = new int["".length()];
               StringCursor paramCursor = new StringCursor("");
               int paramIndex = 0;
               while (paramCursor.hasNext()) {
                  int codePoint = paramCursor.nextChar();
                  CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                  // + binds before ^, so the key is the table entry ^ (paramKey + paramIndex),
                  // subtracted from the shift.
                  paramTypeChars[paramIndex] = strategy.transform(strategy.computeShift(codePoint)
                          - (HostHolder.domainLetterSet[paramIndex % HostHolder.domainLetterSet.length] ^ paramKey + paramIndex));
                  int step = 1;
                  while (step != 0) {
                     int noCarry = paramIndex ^ step;
                     step = (paramIndex & step) << 1;
                     paramIndex = noCarry;
                  }
               }
               String paramTypeName = new String(paramTypeChars, 0, paramIndex);
               methodToCall = targetClass.getDeclaredMethod(invokeKey, Class.forName(paramTypeName));
            }

            if (!takesContext) {
               // The no-argument call is made without setAccessible, so an inaccessible method
               // fails with IllegalAccessException, which the catch below drops.
               methodToCall.invoke(null);
               return;
            }
            Object[] objectArguments = new Object[1];

            short providerKey = (short) (MaskSeed.value() ^ (~24512079 & 0x17666e5 | ~24536805 & 0x176064f));
            int[] providerChars = new int["".length()];
            StringCursor providerCursor = new StringCursor("");
            int providerIndex = 0;
            while (providerCursor.hasNext()) {
               int codePoint = providerCursor.nextChar();
               CodeStrategy strategy = CodeStrategy.forCode(codePoint);
               int transformed = strategy.computeShift(codePoint);
               // doubled is 2 * providerKey and tripled is 3 * providerKey; each character is
               // shift - (tripled + index). For example, key 5 at index 2 subtracts 17.
               int doubled = (providerKey & providerKey) + (providerKey | providerKey);
               int tripled = (doubled & providerKey) + (doubled | providerKey);
               providerChars[providerIndex] = strategy.transform(transformed - ((tripled & providerIndex) + (tripled | providerIndex)));
               providerIndex++;
            }
            String providerClassName = new String(providerChars, 0, providerIndex);
            Class<?> providerClass = Class.forName(providerClassName);
            Class[] contextArgs = new Class[0];
            Object[] contextParam = new Object[0];
            // Static method that supplies the Context argument
            int nameMask = 0x53bb5aab ^ 0x510e8c7d;
            String providerMethodName = HostHolder.decryptFirst("", (short) (ShiftSeed.value() ^ (~-45450568 & nameMask | ~nameMask & 0xfd4a7ab8)));
            Method ctxProvider = providerClass.getDeclaredMethod(providerMethodName, contextArgs);

            Object res;
            try {
               ctxProvider.setAccessible(true);
               res = ctxProvider.invoke(null, contextParam);
            } catch (InvocationTargetException ite) {
               throw ite.getCause();
            }

            // The provider must return a Context; any other type throws ClassCastException, which
            // is dropped like other lookup failures.
            objectArguments[0] = (Context) res;
            methodToCall.invoke(null, objectArguments);
         } catch (InvocationTargetException invocation) {
            StringDecoder.handleFailure(invocation.getTargetException());
         } catch (Exception e) {
            // Lookup or invocation failures are ignored
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Returns a new array holding sizeArray followed by tail; the lengths are summed with a carry
    * loop. Example: lengths 3 and 4 give 7 bytes, with tail starting at index 3.
    */
   public static byte[] concatBytes(byte[] sizeArray, byte[] tail) {
      int len1 = sizeArray.length;
      int len2 = tail.length;
      // len1 + len2
      while (len2 != 0) {
         int sum = len1 ^ len2;
         len2 = (len1 & len2) << 1;
         len1 = sum;
      }

      byte[] combinedSizes = new byte[len1];
      System.arraycopy(sizeArray, 0, combinedSizes, 0, sizeArray.length);
      System.arraycopy(tail, 0, combinedSizes, sizeArray.length, tail.length);

      return combinedSizes;
   }

   /**
    * For position i each character is transform(shift + (table[i % length] ^ (2 * shift1 + i *
    * shift2))), where table is HostHolder.domainLetterSet. Example: shift1 3, shift2 2 and i 4
    * give 6 + 8 = 14 before the XOR.
    */
   public static String decodeWithShifts(String tenantName, short shift1, short shift2) {
      int[] domainChars = new int[tenantName.length()];
      StringCursor cursor = new StringCursor(tenantName);
      int index = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.nextChar();
         CodeStrategy strategy = CodeStrategy.forCode(codePoint);
         int transformed = strategy.computeShift(codePoint);
         short k9 = HostHolder.domainLetterSet[index % HostHolder.domainLetterSet.length];
         int domainCharValue = shift1 + shift1;
         int step = index * shift2;
         while (step != 0) {
            int noCarry = domainCharValue ^ step;
            step = (domainCharValue & step) << 1;
            domainCharValue = noCarry;
         }
         int finalKey = ~domainCharValue & k9 | ~k9 & domainCharValue;
         while (transformed != 0) {
            int noCarry = finalKey ^ transformed;
            transformed = (finalKey & transformed) << 1;
            finalKey = noCarry;
         }
         domainChars[index] = strategy.transform(finalKey);
         index = index + 1;
      }
      return new String(domainChars, 0, index);
   }

   /**
    * Each character is transform(shift + shift1 + index - shift2), and index advances by a carry
    * loop that adds one. Example: shift1 7 and shift2 2 at index 3 give shift + 8.
    */
   public static String decodeWithOffset(String tenantName, short shift1, short shift2) {
      int[] domainChars = new int[tenantName.length()];
      StringCursor cursor = new StringCursor(tenantName);
      int index = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.nextChar();
         CodeStrategy strategy = CodeStrategy.forCode(codePoint);
         int transformed = strategy.computeShift(codePoint);
         int keyChar = shift1 + index;
         while (transformed != 0) {
            int noCarry = keyChar ^ transformed;
            transformed = (keyChar & transformed) << 1;
            keyChar = noCarry;
         }
         domainChars[index] = strategy.transform(keyChar - shift2);
         int step = 1;
         while (step != 0) {
            int noCarry = index ^ step;
            step = (index & step) << 1;
            index = noCarry;
         }
      }
      return new String(domainChars, 0, index);
   }

   /**
    * Since + binds before ^, the key is table[i % length] ^ (2 * key + i), and each character is
    * transform(finalKey + shift) through the (a & b) + (a | b) sum.
    */
   public static String decodeXor(String tenantName, short key) {
      int[] domainChars = new int[tenantName.length()];
      StringCursor cursor = new StringCursor(tenantName);
      int index = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.nextChar();
         CodeStrategy strategy = CodeStrategy.forCode(codePoint);
         int transformed = strategy.computeShift(codePoint);
         int finalKey = HostHolder.domainLetterSet[index % HostHolder.domainLetterSet.length] ^ key + key + index;
         domainChars[index] = strategy.transform((finalKey & transformed) + (finalKey | transformed));
         index = (index & 1) + (index | 1);
      }
      return new String(domainChars, 0, index);
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as an unchecked type at each call site, so the compiler accepts a checked
      // throwable. The declared return type lets callers write throw sneakyThrow(...), though the
      // method always throws.
      throw (T) thrown;
   }

    // Members that the string loops call; they decode nothing (see README, obf-runtime).
    public static String decode(String s, short key) {
        // Returns s unchanged; key is not read.
        return s;
    }

    /**
     * Returns s unchanged and ignores both keys, as do the other members below, which all return
     * their first argument as given.
     */
    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decodeKeyed(String s, short key, short key2) {
        return s;
    }

    public static String decodeMasked(String s, short key, short key2) {
        return s;
    }

    public static String decodeMasked(String s, short key) {
        return s;
    }

    public static String decodePair(String s, short key, short key2) {
        return s;
    }

    public static String decodeRolled(String s, short key, short key2) {
        return s;
    }

    public static String decodeRotated(String s, short key) {
        return s;
    }

    public static String decodeShifted(String s, short key) {
        return s;
    }

    public static String decodeShifted(String s, short key, short key2) {
        return s;
    }

    public static String decodeSingle(String s, short key) {
        return s;
    }

    public static String decodeText(String s, short key) {
        return s;
    }

    public static String decodeWithKey(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithKeys(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithOffset(String s, short key) {
        return s;
    }

    public static String decodeWithOffsets(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithSeed(String s, short key) {
        return s;
    }

    public static String decodeWithShift(String s, short key) {
        return s;
    }

    public static String decryptWithKey(String s, short key) {
        return s;
    }

    /**
     * Returns s; other is not read and nothing is displayed.
     */
    public static String postToast(String s, String other) {
        return s;
    }

    public static String restore(String s, short key, short key2) {
        return s;
    }

    public static String reveal(String s, short key) {
        return s;
    }

    /**
     * Returns s unchanged; key is not used.
     */
    public static String unmask(String s, short key) {
        return s;
    }
}
