/*
 * At class load, creates a fair ReentrantLock and stores it by reflection into a static field; the
 * class and field names are decoded at run time with derived short keys, and any failure is
 * silently ignored.
 */
package app.ui;

import java.lang.reflect.Field;
import java.util.concurrent.locks.ReentrantLock;

public class ReflectiveLockInjector {

  protected static final long timeoutMs = 50L;

  protected static final ReentrantLock lock = null;

  // Hands a fair lock to a static field resolved by reflection.
  static {
    ReentrantLock fairLock = new ReentrantLock(true);
    int m1 = (0x4ef761f0 | 0x77b5fd8c) & (~1324835312 | ~2008415628) ^ 0xc6bd0f5b;
    int m2 = RandomSource2.nextInt();
    short k1 = (short) (~m1 & m2 | ~m2 & m1);
    String className = StringDecoder.decryptSecond("", k1);
    short k2 = (short) (SeededRandom.nextInt() ^ (0x7f795736 ^ 0x80869c66));
    String fieldName = StringDecoder.decryptFirst("", k2);

    try {
      boolean isPublic = false;
      Class<?> clazz = Class.forName(className);
      // isPublic is false, so getDeclaredField is used: the field may be private but must be
      // declared on that class itself, not inherited.
      Field field = isPublic ? clazz.getField(fieldName) : clazz.getDeclaredField(fieldName);
      field.setAccessible(true);
      field.set(null, fairLock);
    } catch (Throwable ignored) {
    }
  }
}
