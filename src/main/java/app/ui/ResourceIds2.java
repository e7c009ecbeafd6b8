/*
 * Holds only int constants from one block of ids. Every value shares the same upper 16 bits, and
 * its low 16 bits equal the last four hex digits of its name.
 */
package app.ui;

// Raw view id constants, named after their hexadecimal value.
public final class ResourceIds2 {
  /**
   * For example, 2131427410 has the low half 0x0052, or 82 in decimal, which matches the ending
   * 0052 of its name.
   */
  public static final int ID_7F0A0052 = 2131427410;

  /**
   * These are compile-time constants, so javac copies their values into each class that reads
   * them; changing one requires recompiling every user.
   */
  public static final int ID_7F0A05D6 = 2131428822;

  public static final int ID_7F0A01A3 = 2131427747;

  public static final int ID_7F0A05B5 = 2131428789;

  /**
   * Declaration order does not follow value order: this constant is one below ID_7F0A0052, which
   * is declared first.
   */
  public static final int ID_7F0A0051 = 2131427409;

  public static final int ID_7F0A05A2 = 2131428770;

  public static final int ID_7F0A007F = 2131427455;

  public static final int ID_7F0A0418 = 2131428376;

  public static final int ID_7F0A056F = 2131428719;

  public static final int ID_7F0A0569 = 2131428713;

  public static final int ID_7F0A0055 = 2131427413;

  public static final int ID_7F0A05F9 = 2131428857;

  public static final int ID_7F0A02D4 = 2131428052;

  /**
   * Names are unique and each low half matches its name, so no two constants share a value, and
   * all of them can serve as case labels in one switch.
   */
  public static final int ID_7F0A0533 = 2131428659;

  public static final int ID_7F0A0203 = 2131427843;

  public static final int ID_7F0A04D4 = 2131428564;

  public static final int ID_7F0A056D = 2131428717;

  public static final int ID_7F0A0058 = 2131427416;

  public static final int ID_7F0A0170 = 2131427696;

  public static final int ID_7F0A071D = 2131429149;

  public static final int ID_7F0A0567 = 2131428711;

  public static final int ID_7F0A0568 = 2131428712;

  public static final int ID_7F0A0054 = 2131427412;

  public static final int ID_7F0A04FA = 2131428602;

  public static final int ID_7F0A0938 = 2131429688;

  public static final int ID_7F0A041D = 2131428381;

  public static final int ID_7F0A057B = 2131428731;

  public static final int ID_7F0A0059 = 2131427417;

  public static final int ID_7F0A0045 = 2131427397;

  public static final int ID_7F0A0065 = 2131427429;

  public static final int ID_7F0A0554 = 2131428692;

  /**
   * ID_7F0A0042 holds the lowest value, 2131427394, and ID_7F0A0042 through ID_7F0A004B give ten
   * consecutive values spread across the declarations.
   */
  public static final int ID_7F0A0042 = 2131427394;

  /**
   * This holds the highest value, 2131429841, so any two values differ by at most 2447.
   */
  public static final int ID_7F0A09D1 = 2131429841;

  public static final int ID_7F0A00AC = 2131427500;

  public static final int ID_7F0A0535 = 2131428661;

  public static final int ID_7F0A045B = 2131428443;

  public static final int ID_7F0A05E6 = 2131428838;

  public static final int ID_7F0A0236 = 2131427894;

  public static final int ID_7F0A013F = 2131427647;

  public static final int ID_7F0A04FB = 2131428603;

  public static final int ID_7F0A0425 = 2131428389;

  public static final int ID_7F0A05BF = 2131428799;

  public static final int ID_7F0A00AE = 2131427502;

  public static final int ID_7F0A0710 = 2131429136;

  public static final int ID_7F0A02DE = 2131428062;

  public static final int ID_7F0A0558 = 2131428696;

  public static final int ID_7F0A0048 = 2131427400;

  public static final int ID_7F0A04BB = 2131428539;

  public static final int ID_7F0A0712 = 2131429138;

  public static final int ID_7F0A0385 = 2131428229;

  public static final int ID_7F0A0566 = 2131428710;

  public static final int ID_7F0A004F = 2131427407;

  public static final int ID_7F0A021D = 2131427869;

  public static final int ID_7F0A0557 = 2131428695;

  public static final int ID_7F0A0047 = 2131427399;

  public static final int ID_7F0A05BE = 2131428798;

  public static final int ID_7F0A019A = 2131427738;

  /**
   * ID_7F0A0563 through ID_7F0A0569 form an unbroken run of seven values, 2131428707 to
   * 2131428713.
   */
  public static final int ID_7F0A0563 = 2131428707;

  public static final int ID_7F0A0049 = 2131427401;

  public static final int ID_7F0A041E = 2131428382;

  public static final int ID_7F0A05B9 = 2131428793;

  public static final int ID_7F0A05D5 = 2131428821;

  public static final int ID_7F0A0199 = 2131427737;

  public static final int ID_7F0A05F5 = 2131428853;

  public static final int ID_7F0A027E = 2131427966;

  public static final int ID_7F0A04BC = 2131428540;

  public static final int ID_7F0A071E = 2131429150;

  public static final int ID_7F0A0053 = 2131427411;

  public static final int ID_7F0A0536 = 2131428662;

  public static final int ID_7F0A05F8 = 2131428856;

  public static final int ID_7F0A0293 = 2131427987;

  public static final int ID_7F0A0044 = 2131427396;

  public static final int ID_7F0A05F4 = 2131428852;

  public static final int ID_7F0A0564 = 2131428708;

  public static final int ID_7F0A004A = 2131427402;

  public static final int ID_7F0A04BD = 2131428541;

  public static final int ID_7F0A0936 = 2131429686;

  public static final int ID_7F0A038E = 2131428238;

  public static final int ID_7F0A056B = 2131428715;

  public static final int ID_7F0A0056 = 2131427414;

  public static final int ID_7F0A010C = 2131427596;

  public static final int ID_7F0A01A4 = 2131427748;

  public static final int ID_7F0A05C0 = 2131428800;

  public static final int ID_7F0A014D = 2131427661;

  public static final int ID_7F0A0716 = 2131429142;

  public static final int ID_7F0A0050 = 2131427408;

  public static final int ID_7F0A0502 = 2131428610;

  public static final int ID_7F0A0426 = 2131428390;

  public static final int ID_7F0A05C2 = 2131428802;

  public static final int ID_7F0A017A = 2131427706;

  public static final int ID_7F0A0608 = 2131428872;

  public static final int ID_7F0A0046 = 2131427398;

  public static final int ID_7F0A04B7 = 2131428535;

  public static final int ID_7F0A0711 = 2131429137;

  public static final int ID_7F0A02E3 = 2131428067;

  public static final int ID_7F0A0565 = 2131428709;

  public static final int ID_7F0A004B = 2131427403;

  public static final int ID_7F0A04A3 = 2131428515;

  public static final int ID_7F0A05F3 = 2131428851;

  public static final int ID_7F0A0238 = 2131427896;

  public static final int ID_7F0A04B6 = 2131428534;

  public static final int ID_7F0A0607 = 2131428871;

  public static final int ID_7F0A02DD = 2131428061;

  public static final int ID_7F0A0556 = 2131428694;

  public static final int ID_7F0A0043 = 2131427395;

  /**
   * The private constructor stops other classes from creating instances; only the static fields
   * are read.
   */
  private ResourceIds2() {
  }
}
