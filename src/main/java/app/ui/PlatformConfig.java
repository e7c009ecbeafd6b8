/*
 * Holds process-wide platform choices made once in the static initializer: an optional executor, a
 * reflection helper and a worker-list factory. The initializer reads a system property and
 * compares it with two strings computed at load time. A match on the first keeps the base
 * ReflectionSupport and WorkerListFactory with no executor. A match on the second installs a
 * MainThreadExecutor with JavaDefaultMethodInvoker. Any other value gives ReflectiveMethodHelper
 * with no executor, and DefaultPlatformSupport is the factory in both of the last two cases.
 */
package app.ui;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class PlatformConfig {
  /**
   * Null in two of the three branches, so any reader must check it before use.
   */
  @Nullable static Executor executor;
  static ReflectionSupport platformTools;
  static WorkerListFactory sourceFactory;

  static {
    int nextInt = RandomSource.nextInt();
    short s = (short) ((nextInt | 0x677e) & (~nextInt | ~26494));
    short nextInt2 = (short) (RandomSource.nextInt() ^ 0x7a55);
    int[] iArr = new int["".length()];
    StringCursor stringCursor = new StringCursor("");
    int i = 0;
    while (stringCursor.hasNext()) {
      int nextChar = stringCursor.nextChar();
      CodeStrategy codeStrategy = CodeStrategy.forCode(nextChar);
      iArr[i] = codeStrategy.transform(codeStrategy.computeShift(nextChar) - (nextInt2 + s + i));
      // (i & 1) + (i | 1) equals i + 1, so this steps to the next slot.
      i = (i & 1) + (i | 1);
    }
    String property = System.getProperty(new java.lang.String(iArr, 0, i));
    String str = property;
    str.hashCode();
    int seedInt = BitMixer.getSeedInt();
    short s2 = (short) ((seedInt | 0xfffff931) & (~seedInt | ~-1743));
    short seedInt2 = (short) (BitMixer.getSeedInt() ^ 0xfffface8);
    int[] iArr2 = new int["".length()];
    StringCursor stringCursor2 = new StringCursor("");
    int i2 = 0;
    while (stringCursor2.hasNext()) {
      int nextChar2 = stringCursor2.nextChar();
      CodeStrategy codeStrategy2 = CodeStrategy.forCode(nextChar2);
      int computeShift = codeStrategy2.computeShift(nextChar2) - (s2 + i2);
      iArr2[i2] = codeStrategy2.transform((seedInt2 & computeShift) + (computeShift | seedInt2));
      i2 = (i2 & 1) + (i2 | 1);
    }
    if (!str.equals(new java.lang.String(iArr2, 0, i2))) {
      String str2 = str;
      int nextInt3 = RandomSource.nextInt();
      if (!str2.equals(ShiftDecoder.decodeStringC("", (short) (nextInt3 ^ 0x3d3d)))) {
        executor = null;
        platformTools = new ReflectiveMethodHelper();
        sourceFactory = new DefaultPlatformSupport();
      } else {
        executor = new MainThreadExecutor();
        platformTools = new JavaDefaultMethodInvoker();
        sourceFactory = new DefaultPlatformSupport();
      }
    } else {
      executor = null;
      platformTools = new ReflectionSupport();
      sourceFactory = new WorkerListFactory();
    }
  }

  /**
   * No instances are made, because all the state is static.
   */
  private PlatformConfig() {
  }
}
