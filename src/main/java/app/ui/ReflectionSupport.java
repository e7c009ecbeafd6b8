package app.ui;

import java.lang.reflect.Method;

import javax.annotation.Nullable;

class ReflectionSupport {
  /**
   * Returns a label for a method parameter built from a decoded prefix and the one-based index.
   *
   * @param m     The method to inspect.
   * @param index Zero-based index of the parameter.
   * @return Description of the method parameter.
   */
  String describeMethodParameter(final Method m, final int index) {
    final short base = (short) (BitMixer.getSeedInt() ^ 0xffffb3e7);
    final short shift = (short) (BitMixer.getSeedInt() ^ 0xffffe19f);
    final int[] prefixChars = new int["".length()];
    final CodePointIterator iterator = new CodePointIterator("");
    int length = 0;
    while (iterator.hasNext()) {
      final int point = iterator.next();
      final CharShifter shifter = CharShifter.of(point);
      prefixChars[length] = shifter.charOf(base + length + shifter.codeOf(point) + shift);
      length++;
    }
    return new StringBuilder(new String(prefixChars, 0, length)).append(index + 1).toString();
  }

  boolean isDefaultMethod(final Method method) {
    return false;
  }

  @Nullable
  Object handleInvocation(final Method method, final Class<?> declaringClass, final Object target, @Nullable final Object[] arguments) throws Throwable {
    throw new AssertionError();
  }
}
