/*
 * Holds int constants, each named RESOURCE_ followed by its own decimal value, in a final class
 * with a private constructor so it is never instantiated. As static final fields with constant
 * initializers they are compile-time constants, which the Java compiler copies into each class
 * that reads them. A changed value therefore reaches those classes only when they are recompiled
 * as well, and a name must be kept equal to its value, or code reading the name gets a number
 * other than the one it shows.
 */
package app.ui;

public final class ResourceConstants {

    /**
     * The constants are listed in no numeric order, so find one by searching for its name; the
     * values run from 2131099648 up to 2131100018.
     */
    public static final int RESOURCE_2131099663 = 2131099663;

    public static final int RESOURCE_2131099711 = 2131099711;

    public static final int RESOURCE_2131100011 = 2131100011;

    public static final int RESOURCE_2131099662 = 2131099662;

    public static final int RESOURCE_2131100010 = 2131100010;

    public static final int RESOURCE_2131099671 = 2131099671;

    public static final int RESOURCE_2131099829 = 2131099829;

    public static final int RESOURCE_2131100008 = 2131100008;

    public static final int RESOURCE_2131100003 = 2131100003;

    public static final int RESOURCE_2131099666 = 2131099666;

    public static final int RESOURCE_2131099765 = 2131099765;

    public static final int RESOURCE_2131099965 = 2131099965;

    public static final int RESOURCE_2131099713 = 2131099713;

    public static final int RESOURCE_2131099908 = 2131099908;

    public static final int RESOURCE_2131100007 = 2131100007;

    public static final int RESOURCE_2131099668 = 2131099668;

    public static final int RESOURCE_2131099679 = 2131099679;

    public static final int RESOURCE_2131100001 = 2131100001;

    public static final int RESOURCE_2131100002 = 2131100002;

    public static final int RESOURCE_2131099665 = 2131099665;

    public static final int RESOURCE_2131099909 = 2131099909;

    public static final int RESOURCE_2131099830 = 2131099830;

    public static final int RESOURCE_2131100009 = 2131100009;

    public static final int RESOURCE_2131099669 = 2131099669;

    public static final int RESOURCE_2131099651 = 2131099651;

    public static final int RESOURCE_2131099670 = 2131099670;

    public static final int RESOURCE_2131099968 = 2131099968;

    public static final int RESOURCE_2131099648 = 2131099648;

    public static final int RESOURCE_2131099672 = 2131099672;

    public static final int RESOURCE_2131099966 = 2131099966;

    public static final int RESOURCE_2131099901 = 2131099901;

    public static final int RESOURCE_2131099719 = 2131099719;

    public static final int RESOURCE_2131099677 = 2131099677;

    public static final int RESOURCE_2131099959 = 2131099959;

    public static final int RESOURCE_2131099899 = 2131099899;

    public static final int RESOURCE_2131099673 = 2131099673;

    public static final int RESOURCE_2131099771 = 2131099771;

    public static final int RESOURCE_2131099971 = 2131099971;

    public static final int RESOURCE_2131099656 = 2131099656;

    public static final int RESOURCE_2131099905 = 2131099905;

    public static final int RESOURCE_2131099774 = 2131099774;

    public static final int RESOURCE_2131100000 = 2131100000;

    public static final int RESOURCE_2131099660 = 2131099660;

    public static final int RESOURCE_2131099714 = 2131099714;

    public static final int RESOURCE_2131099970 = 2131099970;

    public static final int RESOURCE_2131099655 = 2131099655;

    public static final int RESOURCE_2131100018 = 2131100018;

    public static final int RESOURCE_2131099710 = 2131099710;

    public static final int RESOURCE_2131099972 = 2131099972;

    public static final int RESOURCE_2131099657 = 2131099657;

    public static final int RESOURCE_2131099898 = 2131099898;

    public static final int RESOURCE_2131100017 = 2131100017;

    public static final int RESOURCE_2131099709 = 2131099709;

    public static final int RESOURCE_2131099763 = 2131099763;

    public static final int RESOURCE_2131099906 = 2131099906;

    public static final int RESOURCE_2131099664 = 2131099664;

    public static final int RESOURCE_2131099967 = 2131099967;

    public static final int RESOURCE_2131099764 = 2131099764;

    public static final int RESOURCE_2131099650 = 2131099650;

    public static final int RESOURCE_2131099996 = 2131099996;

    public static final int RESOURCE_2131099658 = 2131099658;

    public static final int RESOURCE_2131099907 = 2131099907;

    public static final int RESOURCE_2131099775 = 2131099775;

    public static final int RESOURCE_2131100006 = 2131100006;

    public static final int RESOURCE_2131099667 = 2131099667;

    public static final int RESOURCE_2131099674 = 2131099674;

    public static final int RESOURCE_2131099712 = 2131099712;

    public static final int RESOURCE_2131099678 = 2131099678;

    public static final int RESOURCE_2131099661 = 2131099661;

    public static final int RESOURCE_2131099960 = 2131099960;

    public static final int RESOURCE_2131099900 = 2131099900;

    public static final int RESOURCE_2131099680 = 2131099680;

    public static final int RESOURCE_2131099652 = 2131099652;

    public static final int RESOURCE_2131099904 = 2131099904;

    public static final int RESOURCE_2131099772 = 2131099772;

    public static final int RESOURCE_2131099997 = 2131099997;

    public static final int RESOURCE_2131099659 = 2131099659;

    public static final int RESOURCE_2131099902 = 2131099902;

    public static final int RESOURCE_2131099720 = 2131099720;

    public static final int RESOURCE_2131099903 = 2131099903;

    public static final int RESOURCE_2131099766 = 2131099766;

    public static final int RESOURCE_2131099969 = 2131099969;

    public static final int RESOURCE_2131099649 = 2131099649;

    /**
     * Private and empty so that the class acts only as a holder for its constants.
     */
    private ResourceConstants() {
    }
}
