/*
 * Named integer constants with no behaviour; the names give only the values, so each caller
 * supplies the meaning.
 */
package app.ui;

public interface FlagConstants {
  public static final int Option1 = 1;
  public static final int Option4 = 4;
  public static final int Option22 = 22;
  public static final int Option2 = 2;
  public static final int Option7 = 7;
  /**
   * Option16First and Option16Second both hold 16, so a check against either matches the same
   * value.
   */
  public static final int Option16First = 16;
  /**
   * -2 and -1 have many bits set, so mixing them into a bitwise mask with the single-bit values
   * would overlap those bits.
   */
  public static final int OptionMinusTwo = -2;
  /**
   * Most values from here on are single powers of two (268435456 is 2 to the 28th), so they can be
   * ORed together and tested with AND without clashing.
   */
  public static final int Option268435456 = 268435456;
  public static final int Option131072 = 131072;
  public static final int Option1048576 = 1048576;
  public static final int Option134217728 = 134217728;
  public static final int Option1024 = 1024;
  public static final int Option8388608 = 8388608;
  public static final int Option512 = 512;
  public static final int Option16Second = 16;
  public static final int Option33554432 = 33554432;
  public static final int Option16384 = 16384;
  public static final int Option3 = 3;
  public static final int Option32 = 32;
  public static final int Option14 = 14;
  public static final int Option536870912 = 536870912;
  public static final int Option524288 = 524288;
  public static final int Option2048B = 2048;
  public static final int OptionMinusOne = -1;
  public static final int Option65536 = 65536;
  public static final int Option0 = 0;
  public static final int Option8 = 8;
  public static final int Option16777216 = 16777216;
  public static final int Option128 = 128;
  public static final int Option67108864 = 67108864;
  public static final int Option4096 = 4096;
  /**
   * Unlike most values here, 151916733 is not a single power of two; it sets several bits at once.
   */
  public static final int Option151916733 = 151916733;
  public static final int Option256 = 256;
  public static final int Option4194304 = 4194304;
  public static final int Option262144 = 262144;
}
