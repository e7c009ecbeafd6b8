/*
 * Holds int constants for view id resources in a final class with a private constructor, so it is
 * only read statically. As compile-time constants, the values are copied into calling classes when
 * those are compiled, so an edit here reaches them only after they are rebuilt.
 */
package app.ui;

// view id resources, named after their resource id
public final class ViewIds3 {

    /**
     * The fields are listed in no numeric order, and no two names share a value.
     */
    public static final int ID_7F0A041D = 2131428381;
    public static final int ID_7F0A038E = 2131428238;
    public static final int ID_7F0A05F3 = 2131428851;
    public static final int ID_7F0A04BB = 2131428539;
    public static final int ID_7F0A04BD = 2131428541;
    public static final int ID_7F0A0711 = 2131429137;
    public static final int ID_7F0A04B7 = 2131428535;
    public static final int ID_7F0A0535 = 2131428661;
    public static final int ID_7F0A0055 = 2131427413;
    public static final int ID_7F0A0536 = 2131428662;
    public static final int ID_7F0A0049 = 2131427401;
    public static final int ID_7F0A05F4 = 2131428852;
    public static final int ID_7F0A05F9 = 2131428857;
    public static final int ID_7F0A05F5 = 2131428853;
    public static final int ID_7F0A00AC = 2131427500;
    public static final int ID_7F0A02DE = 2131428062;
    public static final int ID_7F0A007F = 2131427455;
    public static final int ID_7F0A014D = 2131427661;
    public static final int ID_7F0A041E = 2131428382;
    public static final int ID_7F0A004F = 2131427407;
    public static final int ID_7F0A027E = 2131427966;
    public static final int ID_7F0A04BC = 2131428540;
    public static final int ID_7F0A05F8 = 2131428856;
    public static final int ID_7F0A0710 = 2131429136;
    public static final int ID_7F0A0385 = 2131428229;
    public static final int ID_7F0A0056 = 2131427414;
    public static final int ID_7F0A02DD = 2131428061;
    public static final int ID_7F0A004B = 2131427403;

    /**
     * Private and empty, so no instance can be created from outside the class.
     */
    private ViewIds3() {
    }
}
