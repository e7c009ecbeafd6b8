/*
 * Pads byte arrays up to a multiple of a block size, writing the pad length into every pad byte,
 * and strips that padding again. decodeRange first passes the block size to a reflectively
 * resolved static method, then grows or reuses the array and fills its tail. measureLength reads
 * the last byte as the pad count and checks the pad bytes against it. decodeBytes reflectively
 * calls a method on this instance with the data and truncates the array to the returned length.
 * Exceptions from the reflective calls and checks reach callers unchecked.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class BlockPadding implements ReflectiveCodec {
  public static final int modeCode = 2;
  /**
   * Used in measureLength to read the signed last byte as an unsigned count.
   */
  public static final int byteMask = 0xff;

  /**
   * Accepts only values no greater than 255 that are also not below a seed-derived lower bound;
   * anything else throws IllegalArgumentException.
   */
  public static void requireInRange(final int value) {
    if (value <= 0xff) {
      final int seed = BoundSeed.getSeedInt();
      if (value >= (seed ^ 0x5e8f974a)) {
        return;
      }
    }
    throw new IllegalArgumentException();
  }

  @Override
  public byte[] decodeRange(final byte[] data, final int offset, final int blockSize)
      throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
    try {
      final short base = (short) (BitMixer.getSeedInt() ^ 0xffffb16e);
      final short shift = (short) (BitMixer.getSeedInt() ^ 0xffff901f);
      final int[] classChars = new int["".length()];
      final CodePointIterator classIterator = new CodePointIterator("");
      int classLength = 0;
      while (classIterator.hasNext()) {
        final int point = classIterator.next();
        final CharShifter shifter = CharShifter.of(point);
        classChars[classLength] = shifter.charOf(shifter.codeOf(point) - (base + classLength) + shift);
        classLength++;
      }
      final Class<?> klass = Class.forName(new String(classChars, 0, classLength));

      final int nameSeed = CipherSeed.getSeedInt() ^ 0xa6cadf99;
      final short nameKey = (short) (nameSeed ^ RandomSource3.nextInt3());
      final int[] nameChars = new int["".length()];
      final CodePointIterator nameIterator = new CodePointIterator("");
      int nameLength = 0;
      while (nameIterator.hasNext()) {
        final int point = nameIterator.next();
        final CharShifter shifter = CharShifter.of(point);
        nameChars[nameLength] = shifter.charOf((nameKey ^ nameLength) + shifter.codeOf(point));
        nameLength++;
      }
      // Validates the block size through a reflectively resolved static method.
      final Method check = klass.getDeclaredMethod(new String(nameChars, 0, nameLength), int.class);
      try {
        check.setAccessible(true);
        // The block size is the only argument; an exception thrown by the check aborts padding
        // before any bytes are written.
        check.invoke(null, blockSize);
      } catch (final InvocationTargetException e) {
        // Unwraps the reflection wrapper so the caller sees the check's own exception.
        throw e.getCause();
      }

      // padLen is always between 1 and blockSize, so aligned input still gains a full block:
      // offset 13 with blockSize 8 gives 13 % 8 = 5, padLen 3, newSize 16, while offset 16 gives
      // padLen 8, newSize 24.
      final int padLen = blockSize - offset % blockSize;
      final int newSize = offset + padLen;
      // When data already has exactly newSize bytes it is padded in place and the same array is
      // returned; otherwise copyOf zero-extends or truncates to newSize.
      final byte[] padded = data.length != newSize ? Arrays.copyOf(data, newSize) : data;

      // Every byte from offset to the end receives padLen, so the last byte always records how
      // many bytes to strip.
      Arrays.fill(padded, offset, padded.length, (byte) padLen);
      return padded;
    } catch (final Throwable throwable) {
      // Rethrows checked exceptions without wrapping, despite the narrower throws clause.
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public int measureLength(final byte[] data) {
    // Evaluates to the last byte as an unsigned 0–255 value: for 0x05 it is 5 + 255 - 255 = 5, for
    // 0xFD it is -3 + 255 - (-1) = 253. An empty array throws ArrayIndexOutOfBoundsException.
    final int paddingLimit = (data[data.length - 1] + byteMask - (byteMask | data[data.length - 1]));

    // Checks the paddingLimit - 1 bytes before the last one; with a last byte of 3 it compares
    // data[len-2] and data[len-3]. A count larger than the array runs past its start and throws.
    for (int i = 1; i < paddingLimit; ++i) {
      if (data[data.length - 1 - i] != data[data.length - 1]) {
        throw new IllegalArgumentException();
      }
    }

    // A last byte of 0 or 1 skips the loop and strips 0 or 1 bytes respectively.
    return data.length - paddingLimit;
  }

  @Override
  public byte[] decodeBytes(final byte[] data)
      throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
    try {
      final short base = (short) (ShiftSeed.getSeedInt() ^ 0x429e);
      final short shift = (short) (ShiftSeed.getSeedInt() ^ 0x696);
      final int[] classChars = new int["".length()];
      final CodePointIterator classIterator = new CodePointIterator("");
      int classLength = 0;
      while (classIterator.hasNext()) {
        final int point = classIterator.next();
        final CharShifter shifter = CharShifter.of(point);
        classChars[classLength] = shifter.charOf(base + classLength + shifter.codeOf(point) + shift);
        classLength++;
      }
      final Class<?> klass = Class.forName(new String(classChars, 0, classLength));

      final int methodSeed = XorSeed.getSeedInt() ^ 0xdb38cc68;
      final int stepSeed = MultiplierSeed.getSeedInt() ^ 0xbd6d6937;
      final short offsetKey = (short) (MultiplierSeed.getSeedInt() ^ methodSeed);
      final short stepKey = (short) (MultiplierSeed.getSeedInt() ^ stepSeed);
      final int[] nameChars = new int["".length()];
      final CodePointIterator nameIterator = new CodePointIterator("");
      int nameLength = 0;
      while (nameIterator.hasNext()) {
        final int point = nameIterator.next();
        final CharShifter shifter = CharShifter.of(point);
        nameChars[nameLength] = shifter.charOf(((nameLength * stepKey) ^ offsetKey) + shifter.codeOf(point));
        nameLength++;
      }
      // The reflectively resolved method returns the length to keep.
      final Method method = klass.getMethod(new String(nameChars, 0, nameLength), byte[].class);
      final Object result;
      try {
        method.setAccessible(true);
        // The method is invoked on this instance with the whole array as its single argument.
        result = method.invoke(this, new Object[] {data});
      } catch (final InvocationTargetException e) {
        throw e.getCause();
      }
      // The result must be an Integer. copyOf truncates to it, or zero-extends if it exceeds the
      // array length.
      return Arrays.copyOf(data, ((Integer) result).intValue());
    } catch (final Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Rethrows any throwable without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
    throw (T) t;
  }
}
