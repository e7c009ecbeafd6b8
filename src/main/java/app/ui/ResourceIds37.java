/*
 * Groups sixty int constants, each named after its own value. They are static final ints set from
 * literals, so they are compile-time constants. The compiler copies their values into every class
 * that uses them, so changing one means recompiling those users. Java forbids two fields with the
 * same name and each name spells out its value, so no two constants share a value.
 */
package app.ui;

public final class ResourceIds37 {
	/**
	 * The order of declaration is not numeric: 2131099853 comes before 2131099852. The values
	 * 2131099840 to 2131099892 form an unbroken run of fifty-three, and the other seven lie above
	 * that run.
	 */
	public static final int resource2131099853 = 2131099853;

	public static final int resource2131099871 = 2131099871;

	public static final int resource2131099852 = 2131099852;

	public static final int resource2131099861 = 2131099861;

	public static final int resource2131099885 = 2131099885;

	public static final int resource2131099856 = 2131099856;

	public static final int resource2131099879 = 2131099879;

	public static final int resource2131099873 = 2131099873;

	public static final int resource2131099997 = 2131099997;

	public static final int resource2131099858 = 2131099858;

	public static final int resource2131099867 = 2131099867;

	public static final int resource2131099855 = 2131099855;

	/**
	 * 2131100000 and 2131100001 are the two largest values in the class.
	 */
	public static final int resource2131100000 = 2131100000;

	public static final int resource2131099886 = 2131099886;

	public static final int resource2131099859 = 2131099859;

	public static final int resource2131099843 = 2131099843;

	public static final int resource2131099860 = 2131099860;

	public static final int resource2131099840 = 2131099840;

	public static final int resource2131099862 = 2131099862;

	public static final int resource2131099890 = 2131099890;

	public static final int resource2131099875 = 2131099875;

	public static final int resource2131099865 = 2131099865;

	public static final int resource2131100001 = 2131100001;

	public static final int resource2131099888 = 2131099888;

	public static final int resource2131099863 = 2131099863;

	public static final int resource2131099881 = 2131099881;

	public static final int resource2131099846 = 2131099846;

	/**
	 * 2131099959, 2131099960 and 2131099961 make a second, short run of three.
	 */
	public static final int resource2131099960 = 2131099960;

	public static final int resource2131099883 = 2131099883;

	public static final int resource2131099850 = 2131099850;

	public static final int resource2131099874 = 2131099874;

	public static final int resource2131099845 = 2131099845;

	public static final int resource2131099870 = 2131099870;

	public static final int resource2131099847 = 2131099847;

	public static final int resource2131099887 = 2131099887;

	public static final int resource2131099869 = 2131099869;

	public static final int resource2131099877 = 2131099877;

	public static final int resource2131099961 = 2131099961;

	public static final int resource2131099854 = 2131099854;

	public static final int resource2131099878 = 2131099878;

	public static final int resource2131099842 = 2131099842;

	public static final int resource2131099848 = 2131099848;

	/**
	 * 2131099969 and 2131099997 stand alone between the runs, with no neighbours.
	 */
	public static final int resource2131099969 = 2131099969;

	public static final int resource2131099884 = 2131099884;

	public static final int resource2131099857 = 2131099857;

	public static final int resource2131099864 = 2131099864;

	public static final int resource2131099872 = 2131099872;

	public static final int resource2131099866 = 2131099866;

	public static final int resource2131099851 = 2131099851;

	public static final int resource2131099889 = 2131099889;

	public static final int resource2131099868 = 2131099868;

	public static final int resource2131099844 = 2131099844;

	public static final int resource2131099959 = 2131099959;

	public static final int resource2131099882 = 2131099882;

	public static final int resource2131099849 = 2131099849;

	public static final int resource2131099891 = 2131099891;

	public static final int resource2131099876 = 2131099876;

	public static final int resource2131099892 = 2131099892;

	public static final int resource2131099880 = 2131099880;

	public static final int resource2131099841 = 2131099841;

	/**
	 * The private constructor and the final class mean this type only holds constants and is never
	 * instantiated.
	 */
	private ResourceIds37() {
	}
}
