/*
 * Defines a flat set of public int constants and no behavior; every field's value is exactly the
 * number spelled in its name, and no two fields share a value.
 */
package app.ui;

/**
 * Final with only static members, so callers read the fields through the class name and nothing
 * can subclass it to add state.
 */
public final class DrawableIdConstants2 {
    /**
     * The private constructor blocks instantiation from outside, and no code in the class calls
     * it.
     */
    private DrawableIdConstants2() {}

    /**
     * Each field is static final with a literal initializer, which makes it a compile-time
     * constant: javac copies the number into every referencing class, so a changed value reaches
     * callers only after they are recompiled, and the fields can serve as switch case labels.
     */
    public static final int ID_2131230740 = 2131230740;

    /**
     * Fields are not declared in numeric order (2131231617 sits between 2131230740 and
     * 2131230758), so nothing should depend on declaration order; Class.getDeclaredFields promises
     * no order either.
     */
    public static final int ID_2131231617 = 2131231617;

    public static final int ID_2131230758 = 2131230758;

    public static final int ID_2131231110 = 2131231110;

    public static final int ID_2131230739 = 2131230739;

    public static final int ID_2131231109 = 2131231109;

    public static final int ID_2131230748 = 2131230748;

    public static final int ID_2131230772 = 2131230772;

    public static final int ID_2131231101 = 2131231101;

    /**
     * The middle values fall between 2131231098 and 2131231111, and another group lies between
     * 2131231612 and 2131231626, each with some numbers skipped.
     */
    public static final int ID_2131231098 = 2131231098;

    public static final int ID_2131230743 = 2131230743;

    public static final int ID_2131231626 = 2131231626;

    public static final int ID_2131230766 = 2131230766;

    public static final int ID_2131230788 = 2131230788;

    public static final int ID_2131230760 = 2131230760;

    public static final int ID_2131230784 = 2131230784;

    public static final int ID_2131231100 = 2131231100;

    public static final int ID_2131230745 = 2131230745;

    public static final int ID_2131230754 = 2131230754;

    public static final int ID_2131230804 = 2131230804;

    public static final int ID_2131230805 = 2131230805;

    public static final int ID_2131230742 = 2131230742;

    public static final int ID_2131230785 = 2131230785;

    public static final int ID_2131230773 = 2131230773;

    public static final int ID_2131231108 = 2131231108;

    public static final int ID_2131230746 = 2131230746;

    public static final int ID_2131230730 = 2131230730;

    public static final int ID_2131230747 = 2131230747;

    public static final int ID_2131230793 = 2131230793;

    /**
     * 2131230727 is the smallest value; the values from it through 2131230789 form an unbroken
     * run, and the rest of this group reaches 2131230805 with a few numbers skipped.
     */
    public static final int ID_2131230727 = 2131230727;

    public static final int ID_2131230749 = 2131230749;

    public static final int ID_2131230789 = 2131230789;

    public static final int ID_2131230777 = 2131230777;

    public static final int ID_2131231618 = 2131231618;

    public static final int ID_2131230762 = 2131230762;

    public static final int ID_2131230752 = 2131230752;

    public static final int ID_2131230786 = 2131230786;

    public static final int ID_2131230775 = 2131230775;

    public static final int ID_2131231613 = 2131231613;

    public static final int ID_2131230750 = 2131230750;

    public static final int ID_2131230768 = 2131230768;

    public static final int ID_2131230796 = 2131230796;

    public static final int ID_2131230733 = 2131230733;

    public static final int ID_2131230781 = 2131230781;

    public static final int ID_2131230770 = 2131230770;

    public static final int ID_2131230803 = 2131230803;

    public static final int ID_2131230737 = 2131230737;

    public static final int ID_2131230761 = 2131230761;

    public static final int ID_2131230795 = 2131230795;

    public static final int ID_2131230732 = 2131230732;

    public static final int ID_2131231612 = 2131231612;

    public static final int ID_2131230757 = 2131230757;

    public static final int ID_2131230800 = 2131230800;

    public static final int ID_2131230734 = 2131230734;

    public static final int ID_2131230774 = 2131230774;

    public static final int ID_2131231111 = 2131231111;

    public static final int ID_2131231616 = 2131231616;

    public static final int ID_2131230756 = 2131230756;

    public static final int ID_2131231624 = 2131231624;

    public static final int ID_2131230764 = 2131230764;

    public static final int ID_2131230782 = 2131230782;

    public static final int ID_2131230741 = 2131230741;

    public static final int ID_2131230792 = 2131230792;

    public static final int ID_2131231625 = 2131231625;

    public static final int ID_2131230765 = 2131230765;

    public static final int ID_2131230729 = 2131230729;

    public static final int ID_2131231623 = 2131231623;

    public static final int ID_2131230801 = 2131230801;

    public static final int ID_2131230735 = 2131230735;

    public static final int ID_2131230783 = 2131230783;

    public static final int ID_2131230771 = 2131230771;

    public static final int ID_2131231099 = 2131231099;

    public static final int ID_2131230744 = 2131230744;

    public static final int ID_2131230751 = 2131230751;

    public static final int ID_2131230759 = 2131230759;

    public static final int ID_2131231614 = 2131231614;

    public static final int ID_2131230753 = 2131230753;

    public static final int ID_2131230738 = 2131230738;

    public static final int ID_2131230787 = 2131230787;

    public static final int ID_2131230776 = 2131230776;

    public static final int ID_2131231615 = 2131231615;

    public static final int ID_2131230755 = 2131230755;

    /**
     * 2131231735 and 2131231736 are the two largest values and stand apart from every other group.
     */
    public static final int ID_2131231735 = 2131231735;

    public static final int ID_2131231736 = 2131231736;

    public static final int ID_2131230731 = 2131230731;

    public static final int ID_2131230780 = 2131230780;

    public static final int ID_2131230769 = 2131230769;

    public static final int ID_2131230802 = 2131230802;

    public static final int ID_2131230736 = 2131230736;

    public static final int ID_2131230778 = 2131230778;

    public static final int ID_2131231619 = 2131231619;

    public static final int ID_2131230763 = 2131230763;

    public static final int ID_2131230779 = 2131230779;

    public static final int ID_2131230767 = 2131230767;

    public static final int ID_2131230794 = 2131230794;

    /**
     * When adding a constant, keeping its name equal to its value and checking that the number is
     * not already declared preserves the uniqueness the current set has.
     */
    public static final int ID_2131230728 = 2131230728;
}
