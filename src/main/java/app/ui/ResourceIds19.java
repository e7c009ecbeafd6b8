/*
 * Holds 29 fixed Android resource ids as int constants, in a class that cannot be instantiated.
 */
package app.ui;

public final class ResourceIds19 {
  /**
   * Android ids have the form 0xPPTTEEEE, so all of these share package byte 0x7f and type byte
   * 0x11 and differ only in the entry. The name numbering does not follow the values: 01 is entry
   * 0x13 and 02 is 0x12. As static final ints they are copied into calling code at compile time,
   * so callers must be rebuilt after a change, and each value must match the id the resource build
   * assigns.
   */
  public static final int RESOURCE_ID_01 = 0x7f110013;
  public static final int RESOURCE_ID_02 = 0x7f110012;
  public static final int RESOURCE_ID_03 = 0x7f11001b;
  public static final int RESOURCE_ID_04 = 0x7f110016;
  public static final int RESOURCE_ID_05 = 0x7f110018;
  public static final int RESOURCE_ID_06 = 0x7f11025a;
  public static final int RESOURCE_ID_07 = 0x7f110015;
  public static final int RESOURCE_ID_08 = 0x7f110019;
  public static final int RESOURCE_ID_09 = 0x7f110009;
  public static final int RESOURCE_ID_10 = 0x7f11001a;
  public static final int RESOURCE_ID_11 = 0x7f110006;
  public static final int RESOURCE_ID_12 = 0x7f11001c;
  public static final int RESOURCE_ID_13 = 0x7f11001f;
  public static final int RESOURCE_ID_14 = 0x7f11001d;
  public static final int RESOURCE_ID_15 = 0x7f11000c;
  public static final int RESOURCE_ID_16 = 0x7f110010;
  public static final int RESOURCE_ID_17 = 0x7f11000b;
  public static final int RESOURCE_ID_18 = 0x7f11000d;
  public static final int RESOURCE_ID_19 = 0x7f110014;
  public static final int RESOURCE_ID_20 = 0x7f110008;
  public static final int RESOURCE_ID_21 = 0x7f11000e;
  public static final int RESOURCE_ID_22 = 0x7f110017;
  public static final int RESOURCE_ID_23 = 0x7f11001e;
  public static final int RESOURCE_ID_24 = 0x7f110020;
  public static final int RESOURCE_ID_25 = 0x7f110011;
  public static final int RESOURCE_ID_26 = 0x7f11029d;
  public static final int RESOURCE_ID_27 = 0x7f11000a;
  public static final int RESOURCE_ID_28 = 0x7f11000f;
  public static final int RESOURCE_ID_29 = 0x7f110007;

  private ResourceIds19() {
    // prevent instantiate.
    super();
  }
}
