/*
 * Holds two kinds of shared static data: int arrays of ids (the ATTRS sets) and int constants (the
 * INDEX values) that name positions inside such arrays. A caller picks an array, then reads one
 * entry with an INDEX value as its subscript. No method here links an index to a particular array
 * or checks it against a length, so callers must keep each pair matched and in range. The arrays
 * are built in declaration order while the class initializes, and then the static block assigns
 * the few INDEX fields that have no initializer on their own line.
 */
package app.ui;

/**
 * Attribute id sets for styled views, and the index constants that address
 * entries inside those sets.
 */
public final class ResourceIds27 {
	/**
	 * The value of every INDEX constant is the first number in its name; the trailing number only
	 * keeps names unique when several constants share a value. A constant is a valid subscript
	 * only for an array with more entries than its value, so 49 needs an array of at least 50 ids,
	 * or the read throws ArrayIndexOutOfBoundsException.
	 */
	public static final int INDEX_49_1=49;
	/**
	 * Equal to INDEX_8_2 through INDEX_8_13, so code cannot tell these constants apart by value.
	 * Two of them used as case labels in one switch would be rejected as duplicate labels.
	 */
	public static final int INDEX_8_1=8;
	public static final int INDEX_15_1=15;
	public static final int INDEX_62_1=62;
	public static final int INDEX_4_1=4;
	public static final int INDEX_18_1=18;
	public static final int INDEX_5_1=5;
	public static final int INDEX_26_1=26;
	public static final int INDEX_13_1=13;
	public static final int INDEX_1_1=1;
	public static final int INDEX_8_2=8;
	/**
	 * Usable only against an array of at least 118 entries; among the sets in this class only
	 * ATTRS_15 is longer than 30.
	 */
	public static final int INDEX_117_1=117;
	public static final int INDEX_14_1=14;
	public static final int INDEX_5_2=5;
	public static final int INDEX_8_3=8;
	public static final int INDEX_22_1=22;
	public static final int INDEX_6_1=6;
	public static final int INDEX_3_1=3;
	public static final int INDEX_1_2=1;
	public static final int INDEX_88_1=88;
	/**
	 * Zero addresses the first entry, so it is in range for every set here except the empty
	 * ATTRS_04.
	 */
	public static final int INDEX_0_1=0;
	public static final int INDEX_45_1=45;
	public static final int INDEX_8_4=8;
	public static final int INDEX_116_1=116;
	public static final int INDEX_3_2=3;
	public static final int INDEX_84_1=84;
	public static final int INDEX_4_2=4;
	public static final int INDEX_18_2=18;
	public static final int INDEX_108_1=108;
	public static final int INDEX_5_3=5;
	public static final int INDEX_1_3=1;
	public static final int INDEX_67_1=67;
	public static final int INDEX_4_3=4;
	public static final int INDEX_8_5=8;
	public static final int INDEX_20_1=20;
	public static final int INDEX_115_1=115;
	public static final int INDEX_6_2=6;
	public static final int INDEX_28_1=28;
	public static final int INDEX_3_3=3;
	public static final int INDEX_14_2=14;
	public static final int INDEX_1_4=1;
	public static final int INDEX_65_1=65;
	public static final int INDEX_4_4=4;
	public static final int INDEX_7_1=7;
	/**
	 * Declared without a value and assigned in the static block, so unlike INDEX_10_2 it is not a
	 * constant expression. Other classes read it at run time, which first triggers initialization
	 * of this class, and it cannot serve as a switch case label.
	 */
	public static final int INDEX_10_1;
	public static final int INDEX_2_1=2;
	public static final int INDEX_6_3=6;
	public static final int INDEX_3_4=3;
	public static final int INDEX_14_3=14;
	public static final int INDEX_85_1=85;
	public static final int INDEX_7_2=7;
	public static final int INDEX_19_1=19;
	/**
	 * Holds the same 10 as INDEX_10_1, but as a constant expression its value is copied into other
	 * classes when they are compiled. Changing it here has no effect on those classes until they
	 * are recompiled too.
	 */
	public static final int INDEX_10_2=10;
	public static final int INDEX_111_1=111;
	public static final int INDEX_27_1=27;
	public static final int INDEX_3_5=3;
	public static final int INDEX_1_5=1;
	public static final int INDEX_96_1=96;
	public static final int INDEX_78_1=78;
	public static final int INDEX_0_2=0;
	public static final int INDEX_5_4=5;
	/**
	 * Another blank final; its 9 is supplied in the static block, so it behaves like INDEX_10_1
	 * and not like INDEX_9_2.
	 */
	public static final int INDEX_9_1;
	public static final int INDEX_25_1=25;
	public static final int INDEX_11_1;
	public static final int INDEX_0_3=0;
	public static final int INDEX_6_4=6;
	public static final int INDEX_36_1=36;
	public static final int INDEX_3_6=3;
	public static final int INDEX_16_1=16;
	public static final int INDEX_2_2=2;
	public static final int INDEX_73_1=73;
	public static final int INDEX_0_4=0;
	public static final int INDEX_5_5=5;
	public static final int INDEX_0_5=0;
	public static final int INDEX_2_3=2;
	public static final int INDEX_23_1=23;
	public static final int INDEX_0_6=0;
	public static final int INDEX_4_5=4;
	public static final int INDEX_0_7=0;
	public static final int INDEX_6_5=6;
	public static final int INDEX_12_1=12;
	public static final int INDEX_32_1=32;
	/**
	 * Blank final assigned 15 in the static block; INDEX_15_1 and the later INDEX_15 constants
	 * carry the same value inline.
	 */
	public static final int INDEX_15_2;
	public static final int INDEX_1_6=1;
	public static final int INDEX_2_4=2;
	public static final int INDEX_7_3=7;
	public static final int INDEX_19_2=19;
	public static final int INDEX_113_1=113;
	public static final int INDEX_3_7=3;
	public static final int INDEX_14_4=14;
	public static final int INDEX_1_7=1;
	public static final int INDEX_21_1=21;
	public static final int INDEX_123_1=123;
	public static final int INDEX_1_8=1;
	public static final int INDEX_55_1=55;
	public static final int INDEX_102_1=102;
	public static final int INDEX_0_8=0;
	public static final int INDEX_12_2=12;
	public static final int INDEX_0_9=0;
	public static final int INDEX_7_4=7;
	public static final int INDEX_5_6=5;
	public static final int INDEX_3_8=3;
	public static final int INDEX_3_9=3;
	public static final int INDEX_13_2;
	public static final int INDEX_7_5=7;
	public static final int INDEX_19_3=19;
	public static final int INDEX_27_2=27;
	public static final int INDEX_3_10=3;
	public static final int INDEX_13_3=13;
	public static final int INDEX_1_9=1;
	public static final int INDEX_87_1=87;
	public static final int INDEX_66_1=66;
	public static final int INDEX_0_10=0;
	public static final int INDEX_4_6=4;
	public static final int INDEX_44_1=44;
	public static final int INDEX_0_11=0;
	/**
	 * Left unassigned here; the static block stores 2, the same value INDEX_2_1 holds inline.
	 */
	public static final int INDEX_2_5;
	public static final int INDEX_7_6=7;
	public static final int INDEX_20_2=20;
	public static final int INDEX_5_7=5;
	public static final int INDEX_4_7=4;
	public static final int INDEX_10_3=10;
	public static final int INDEX_114_1=114;
	public static final int INDEX_2_6=2;
	public static final int INDEX_6_6=6;
	public static final int INDEX_12_3=12;
	public static final int INDEX_28_2=28;
	public static final int INDEX_3_11=3;
	public static final int INDEX_14_5=14;
	public static final int INDEX_1_10=1;
	public static final int INDEX_6_7=6;
	public static final int INDEX_16_2=16;
	public static final int INDEX_100_1=100;
	public static final int INDEX_0_12=0;
	public static final int INDEX_1_11=1;
	public static final int INDEX_7_7=7;
	public static final int INDEX_20_3=20;
	public static final int INDEX_14_6;
	public static final int INDEX_1_12=1;
	/**
	 * Receives 16 in the static block; as a subscript it fits only arrays of at least 17 entries.
	 */
	public static final int INDEX_16_3;
	public static final int INDEX_9_2=9;
	public static final int INDEX_97_1=97;
	public static final int INDEX_0_13=0;
	public static final int INDEX_2_7=2;
	public static final int INDEX_1_13=1;
	public static final int INDEX_90_1=90;
	public static final int INDEX_69_1=69;
	public static final int INDEX_47_1=47;
	public static final int INDEX_8_6=8;
	public static final int INDEX_20_4=20;
	public static final int INDEX_5_8=5;
	public static final int INDEX_4_8=4;
	public static final int INDEX_10_4=10;
	public static final int INDEX_29_1=29;
	public static final int INDEX_14_7=14;
	public static final int INDEX_1_14=1;
	public static final int INDEX_75_1=75;
	public static final int INDEX_5_9=5;
	public static final int INDEX_52_1=52;
	public static final int INDEX_2_8=2;
	public static final int INDEX_9_3=9;
	public static final int INDEX_23_2=23;
	public static final int INDEX_4_9=4;
	public static final int INDEX_0_14=0;
	public static final int INDEX_2_9=2;
	public static final int INDEX_6_8=6;
	public static final int INDEX_34_1=34;
	public static final int INDEX_3_12=3;
	public static final int INDEX_15_3=15;
	public static final int INDEX_1_15=1;
	public static final int INDEX_71_1=71;
	public static final int INDEX_50_1=50;
	public static final int INDEX_21_2=21;
	public static final int INDEX_4_10=4;
	public static final int INDEX_10_5=10;
	public static final int INDEX_121_1=121;
	public static final int INDEX_1_16=1;
	public static final int INDEX_91_1=91;
	public static final int INDEX_70_1=70;
	public static final int INDEX_4_11=4;
	public static final int INDEX_48_1=48;
	public static final int INDEX_2_10=2;
	/**
	 * Blank final assigned 8 in the static block, equal in value to the inline INDEX_8 constants.
	 */
	public static final int INDEX_8_7;
	public static final int INDEX_20_5=20;
	public static final int INDEX_5_10;
	public static final int INDEX_0_15=0;
	public static final int INDEX_4_12=4;
	public static final int INDEX_10_6=10;
	public static final int INDEX_119_1=119;
	public static final int INDEX_2_11=2;
	public static final int INDEX_6_9=6;
	public static final int INDEX_29_2=29;
	public static final int INDEX_3_13=3;
	public static final int INDEX_1_17=1;
	public static final int INDEX_80_1=80;
	public static final int INDEX_57_1=57;
	public static final int INDEX_0_16=0;
	public static final int INDEX_0_17=0;
	public static final int INDEX_7_8=7;
	public static final int INDEX_17_1=17;
	public static final int INDEX_0_18=0;
	public static final int INDEX_3_14=3;
	public static final int INDEX_9_4=9;
	public static final int INDEX_104_1=104;
	public static final int INDEX_2_12=2;
	public static final int INDEX_11_2=11;
	public static final int INDEX_2_13=2;
	public static final int INDEX_12_4=12;
	public static final int INDEX_1_18=1;
	public static final int INDEX_82_1=82;
	public static final int INDEX_60_1=60;
	public static final int INDEX_0_19=0;
	/**
	 * Its 4 is set in the static block, so reads from other classes go through the field at run
	 * time.
	 */
	public static final int INDEX_4_13;
	public static final int INDEX_41_1=41;
	public static final int INDEX_0_20=0;
	public static final int INDEX_2_14=2;
	public static final int INDEX_7_9=7;
	public static final int INDEX_18_3=18;
	public static final int INDEX_0_21=0;
	public static final int INDEX_3_15=3;
	public static final int INDEX_10_7=10;
	public static final int INDEX_107_1=107;
	public static final int INDEX_2_15=2;
	public static final int INDEX_5_11=5;
	public static final int INDEX_11_3=11;
	public static final int INDEX_2_16=2;
	public static final int INDEX_13_4=13;
	public static final int INDEX_1_19=1;
	public static final int INDEX_39_1=39;
	public static final int INDEX_7_10=7;
	public static final int INDEX_0_22=0;
	public static final int INDEX_12_5=12;
	public static final int INDEX_74_1=74;
	public static final int INDEX_5_12=5;
	public static final int INDEX_23_3=23;
	public static final int INDEX_6_10;
	public static final int INDEX_33_1=33;
	public static final int INDEX_15_4=15;
	public static final int INDEX_1_20=1;
	public static final int INDEX_7_11;
	public static final int INDEX_110_1=110;
	public static final int INDEX_13_5=13;
	public static final int INDEX_4_14=4;
	public static final int INDEX_6_11=6;
	public static final int INDEX_17_2=17;
	public static final int INDEX_5_13=5;
	public static final int INDEX_0_23=0;
	public static final int INDEX_2_17=2;
	public static final int INDEX_1_21=1;
	public static final int INDEX_89_1=89;
	public static final int INDEX_0_24=0;
	public static final int INDEX_46_1=46;
	public static final int INDEX_8_8=8;
	public static final int INDEX_118_1=118;
	public static final int INDEX_3_16=3;
	public static final int INDEX_93_1=93;
	public static final int INDEX_5_14=5;
	public static final int INDEX_22_2=22;
	/**
	 * The largest index value in the class. It fits only an array of at least 127 entries, which
	 * rules out every set here except possibly ATTRS_15.
	 */
	public static final int INDEX_126_1=126;
	public static final int INDEX_6_12=6;
	public static final int INDEX_1_22=1;
	public static final int INDEX_58_1=58;
	public static final int INDEX_4_15=4;
	public static final int INDEX_7_12=7;
	public static final int INDEX_17_3=17;
	public static final int INDEX_105_1=105;
	public static final int INDEX_5_15=5;
	public static final int INDEX_25_2=25;
	public static final int INDEX_2_18=2;
	public static final int INDEX_12_6=12;
	public static final int INDEX_1_23=1;
	public static final int INDEX_68_1=68;
	public static final int INDEX_4_16=4;
	public static final int INDEX_8_9=8;
	public static final int INDEX_10_8=10;
	public static final int INDEX_2_19=2;
	public static final int INDEX_6_13=6;
	public static final int INDEX_3_17=3;
	public static final int INDEX_14_8=14;
	public static final int INDEX_92_1=92;
	public static final int INDEX_8_10=8;
	public static final int INDEX_22_3=22;
	public static final int INDEX_11_4=11;
	public static final int INDEX_125_1=125;
	public static final int INDEX_31_1=31;
	public static final int INDEX_3_18=3;
	public static final int INDEX_1_24=1;
	public static final int INDEX_95_1=95;
	public static final int INDEX_77_1=77;
	public static final int INDEX_0_25=0;
	public static final int INDEX_5_16=5;
	public static final int INDEX_9_5=9;
	public static final int INDEX_24_1=24;
	public static final int INDEX_11_5=11;
	public static final int INDEX_0_26=0;
	public static final int INDEX_6_14=6;
	public static final int INDEX_35_1=35;
	/**
	 * Assigned 3 in the static block; as a non-constant it cannot appear where Java demands a
	 * constant expression, such as an annotation value or a case label.
	 */
	public static final int INDEX_3_19;
	public static final int INDEX_16_4=16;
	public static final int INDEX_1_25=1;
	public static final int INDEX_63_1=63;
	public static final int INDEX_0_27=0;
	public static final int INDEX_4_17=4;
	public static final int INDEX_0_28=0;
	public static final int INDEX_2_20=2;
	public static final int INDEX_19_4=19;
	public static final int INDEX_0_29=0;
	public static final int INDEX_3_20=3;
	public static final int INDEX_109_1=109;
	public static final int INDEX_6_15=6;
	public static final int INDEX_11_6=11;
	public static final int INDEX_27_3=27;
	public static final int INDEX_13_6=13;
	public static final int INDEX_1_26=1;
	public static final int INDEX_2_21=2;
	public static final int INDEX_9_6=9;
	public static final int INDEX_24_2=24;
	public static final int INDEX_0_30=0;
	public static final int INDEX_3_21=3;
	public static final int INDEX_16_5=16;
	public static final int INDEX_1_27=1;
	public static final int INDEX_16_6=16;
	public static final int INDEX_99_1=99;
	public static final int INDEX_0_31=0;
	public static final int INDEX_1_28=1;
	public static final int INDEX_56_1=56;
	public static final int INDEX_103_1=103;
	public static final int INDEX_12_7=12;
	public static final int INDEX_0_32=0;
	public static final int INDEX_9_7=9;
	public static final int INDEX_5_17=5;
	public static final int INDEX_4_18=4;
	public static final int INDEX_3_22=3;
	public static final int INDEX_15_5=15;
	public static final int INDEX_7_13=7;
	public static final int INDEX_17_4=17;
	public static final int INDEX_25_3=25;
	public static final int INDEX_2_22=2;
	public static final int INDEX_13_7=13;
	public static final int INDEX_1_29=1;
	public static final int INDEX_86_1=86;
	public static final int INDEX_64_1=64;
	/**
	 * Blank final for 0; like INDEX_0_1 it addresses the first entry and fails only on the empty
	 * ATTRS_04.
	 */
	public static final int INDEX_0_33;
	public static final int INDEX_4_19=4;
	public static final int INDEX_43_1=43;
	public static final int INDEX_0_34=0;
	public static final int INDEX_2_23=2;
	public static final int INDEX_7_14=7;
	public static final int INDEX_19_5=19;
	public static final int INDEX_5_18=5;
	public static final int INDEX_4_20=4;
	public static final int INDEX_10_9=10;
	public static final int INDEX_112_1=112;
	public static final int INDEX_2_24=2;
	public static final int INDEX_6_16=6;
	public static final int INDEX_11_7=11;
	public static final int INDEX_28_3=28;
	public static final int INDEX_3_23=3;
	public static final int INDEX_13_8=13;
	public static final int INDEX_1_30=1;
	public static final int INDEX_8_11=8;
	public static final int INDEX_21_3=21;
	public static final int INDEX_120_1=120;
	/**
	 * The static block sets it to 1, so it needs an array of at least two entries, which excludes
	 * the one-entry sets such as ATTRS_02.
	 */
	public static final int INDEX_1_31;
	public static final int INDEX_8_12=8;
	public static final int INDEX_22_4=22;
	public static final int INDEX_15_6=15;
	public static final int INDEX_1_32=1;
	public static final int INDEX_21_4=21;
	public static final int INDEX_11_8=11;
	public static final int INDEX_122_1=122;
	public static final int INDEX_3_24=3;
	public static final int INDEX_1_33=1;
	public static final int INDEX_83_1=83;
	public static final int INDEX_61_1=61;
	public static final int INDEX_42_1=42;
	public static final int INDEX_7_15=7;
	public static final int INDEX_18_4=18;
	public static final int INDEX_5_19=5;
	public static final int INDEX_3_25=3;
	public static final int INDEX_10_10=10;
	public static final int INDEX_26_2=26;
	public static final int INDEX_13_9=13;
	public static final int INDEX_1_34=1;
	public static final int INDEX_72_1=72;
	public static final int INDEX_4_21=4;
	public static final int INDEX_51_1=51;
	public static final int INDEX_2_25=2;
	public static final int INDEX_8_13=8;
	public static final int INDEX_21_5=21;
	public static final int INDEX_4_22=4;
	public static final int INDEX_124_1=124;
	public static final int INDEX_2_26=2;
	public static final int INDEX_6_17=6;
	public static final int INDEX_30_1=30;
	public static final int INDEX_3_26=3;
	public static final int INDEX_15_7=15;
	public static final int INDEX_1_35=1;
	public static final int INDEX_54_1=54;
	public static final int INDEX_38_1=38;
	public static final int INDEX_17_5=17;
	public static final int INDEX_3_27=3;
	public static final int INDEX_9_8=9;
	public static final int INDEX_101_1=101;
	public static final int INDEX_0_35=0;
	public static final int INDEX_1_36=1;
	public static final int INDEX_81_1=81;
	public static final int INDEX_59_1=59;
	public static final int INDEX_4_23=4;
	public static final int INDEX_40_1=40;
	public static final int INDEX_2_27=2;
	public static final int INDEX_7_16=7;
	public static final int INDEX_18_5=18;
	public static final int INDEX_5_20=5;
	public static final int INDEX_0_36=0;
	public static final int INDEX_3_28=3;
	public static final int INDEX_9_9=9;
	public static final int INDEX_106_1=106;
	public static final int INDEX_2_28=2;
	public static final int INDEX_5_21=5;
	public static final int INDEX_26_3=26;
	public static final int INDEX_2_29=2;
	public static final int INDEX_1_37=1;
	public static final int INDEX_94_1=94;
	public static final int INDEX_76_1=76;
	public static final int INDEX_0_37=0;
	public static final int INDEX_0_38=0;
	public static final int INDEX_9_10=9;
	public static final int INDEX_24_3=24;
	public static final int INDEX_0_39=0;
	public static final int INDEX_4_24=4;
	public static final int INDEX_11_9=11;
	public static final int INDEX_0_40=0;
	public static final int INDEX_2_30=2;
	public static final int INDEX_12_8=12;
	public static final int INDEX_3_29=3;
	public static final int INDEX_15_8=15;
	public static final int INDEX_1_38=1;
	public static final int INDEX_79_1=79;
	public static final int INDEX_53_1=53;
	public static final int INDEX_0_41=0;
	public static final int INDEX_4_25=4;
	public static final int INDEX_37_1=37;
	public static final int INDEX_0_42=0;
	public static final int INDEX_2_31=2;
	public static final int INDEX_6_18=6;
	public static final int INDEX_16_7=16;
	public static final int INDEX_0_43=0;
	public static final int INDEX_3_30=3;
	public static final int INDEX_9_11=9;
	public static final int INDEX_98_1=98;
	public static final int INDEX_2_32=2;
	public static final int INDEX_5_22=5;
	public static final int INDEX_11_10=11;
	public static final int INDEX_0_44=0;
	public static final int INDEX_2_33=2;
	/**
	 * Last of the blank finals; the static block gives it 12, which needs an array of 13 or more
	 * entries.
	 */
	public static final int INDEX_12_9;
	public static final int INDEX_1_39=1;
	/**
	 * Has 29 entries, so valid subscripts run from 0 to 28; an index of 29 or more read against
	 * this set throws.
	 */
	public static final int[]ATTRS_01={2130968653,2130968655,2130968656,2130968817,2130968818,2130968819,2130968820,2130968821,2130968822,2130968846,2130968871,2130968872,2130968902,2130969043,2130969048,2130969054,2130969055,2130969058,2130969082,2130969096,2130969243,2130969325,2130969405,2130969409,2130969410,2130969536,2130969539,2130969632,2130969642};
	/**
	 * Single entry, so 0 is the only subscript in range; INDEX_1 constants already fall outside
	 * it.
	 */
	public static final int[]ATTRS_02={16842931};
	public static final int[]ATTRS_03={16843071};
	/**
	 * Zero entries: every subscript throws ArrayIndexOutOfBoundsException, and a loop over its
	 * length runs no times.
	 */
	public static final int[]ATTRS_04=new int[0];
	public static final int[]ATTRS_05={2130968653,2130968655,2130968785,2130969043,2130969539,2130969642};
	public static final int[]ATTRS_06={2130968909,2130969085};
	public static final int[]ATTRS_07={16842994,2130968707,2130968708,2130969214,2130969215,2130969322,2130969497,2130969499};
	/**
	 * Same six ids in the same order as ATTRS_38, yet a separate array object, so the two compare
	 * unequal with == and equal with Arrays.equals.
	 */
	public static final int[]ATTRS_08={16843036,16843156,16843157,16843158,16843532,16843533};
	/**
	 * An id can sit at different positions in different sets, so an index is only meaningful
	 * together with its array. Here 16843161 is at position 1, while in ATTRS_10 and ATTRS_39 it
	 * is at position 0.
	 */
	public static final int[]ATTRS_09={16842960,16843161};
	public static final int[]ATTRS_10={16843161,16843849,16843850,16843851};
	public static final int[]ATTRS_11={16843033,2130969521,2130969630,2130969631};
	public static final int[]ATTRS_12={16843074,2130969627,2130969628,2130969629};
	public static final int[]ATTRS_13={16842804,16843117,16843118,16843119,16843120,16843666,16843667};
	public static final int[]ATTRS_14={16842804,2130968642,2130968643,2130968644,2130968645,2130968646,2130968886,2130968887,2130968888,2130968889,2130968891,2130968892,2130968893,2130968894,2130968903,2130968933,2130968961,2130968971,2130969108,2130969208,2130969576,2130969608};
	/**
	 * By far the longest set, and the only one here longer than 30 entries. Any subscript of 30 or
	 * more can therefore be in range only for this array, and subscripts up to 126 need at least
	 * 127 entries in it.
	 */
	public static final int[]ATTRS_15={16842839,16842926,2130968578,2130968579,2130968580,2130968581,2130968582,2130968583,2130968584,2130968585,2130968586,2130968587,2130968588,2130968589,2130968590,2130968592,2130968593,2130968594,2130968595,2130968596,2130968597,2130968598,2130968599,2130968600,2130968601,2130968602,2130968603,2130968604,2130968605,2130968606,2130968607,2130968608,2130968609,2130968610,2130968614,2130968615,2130968616,2130968617,2130968618,2130968641,2130968674,2130968700,2130968701,2130968702,2130968703,2130968704,2130968710,2130968711,2130968745,2130968750,2130968792,2130968793,2130968794,2130968795,2130968796,2130968797,2130968798,2130968799,2130968800,2130968803,2130968830,2130968868,2130968869,2130968870,2130968876,2130968878,2130968896,2130968897,2130968899,2130968900,2130968901,2130969054,2130969071,2130969210,2130969211,2130969212,2130969213,2130969216,2130969217,2130969218,2130969219,2130969220,2130969221,2130969222,2130969223,2130969224,2130969358,2130969359,2130969360,2130969404,2130969406,2130969417,2130969418,2130969419,2130969420,2130969476,2130969478,2130969479,2130969480,2130969513,2130969514,2130969543,2130969587,2130969588,2130969589,2130969590,2130969592,2130969593,2130969594,2130969595,2130969603,2130969604,2130969644,2130969645,2130969646,2130969647,2130969699,2130969713,2130969714,2130969715,2130969716,2130969717,2130969718,2130969719,2130969720,2130969721,2130969722};
	public static final int[]ATTRS_16={2130968622};
	public static final int[]ATTRS_17={16843173,16843551,16844359,2130968623,2130969106};
	public static final int[]ATTRS_18={16843015,2130968705,2130968712,2130968713};
	public static final int[]ATTRS_19={2130969105,2130969530};
	public static final int[]ATTRS_20={16842931,2130969118,2130969119,2130969120,2130969172,2130969186,2130969187};
	public static final int[]ATTRS_21={2130968636,2130968638,2130968659,2130968791,2130968890,2130968975,2130969512,2130969619};
	public static final int[]ATTRS_22={2130968962,2130968963,2130968964,2130968965,2130968966,2130968967,2130968968,2130968969};
	/**
	 * Ten entries, so valid subscripts run from 0 to 9.
	 */
	public static final int[]ATTRS_23={16844082,16844083,16844095,16844143,16844144,2130968960,2130968970,2130968971,2130968972,2130969663};
	public static final int[]ATTRS_24={16843165,16843166,16843169,16843170,16843171,16843172,16843265,16843275,16844048,16844049,16844050,16844051};
	public static final int[]ATTRS_25={16843173,16844052};
	public static final int[]ATTRS_26={16842927,16842948,16843046,16843047,16843048,2130968872,2130968877,2130969277,2130969493};
	public static final int[]ATTRS_27={16842931,16842996,16842997,16843137};
	public static final int[]ATTRS_28={16843436,16843437};
	/**
	 * Seventeen entries that are consecutive ids, so subscript 0 reads 2130969246 and subscript 16
	 * reads 2130969262.
	 */
	public static final int[]ATTRS_29={2130969246,2130969247,2130969248,2130969249,2130969250,2130969251,2130969252,2130969253,2130969254,2130969255,2130969256,2130969257,2130969258,2130969259,2130969260,2130969261,2130969262};
	public static final int[]ATTRS_30={16842766,16842960,16843156,16843230,16843231,16843232};
	/**
	 * Twenty-three entries, with the smaller values first, so subscripts 0 to 22 are in range.
	 */
	public static final int[]ATTRS_31={16842754,16842766,16842960,16843014,16843156,16843230,16843231,16843233,16843234,16843235,16843236,16843237,16843375,2130968591,2130968611,2130968612,2130968624,2130968816,2130969064,2130969065,2130969331,2130969489,2130969648};
	public static final int[]ATTRS_32={16842926,16843052,16843053,16843054,16843055,16843056,16843057,2130969407,2130969534};
	public static final int[]ATTRS_33={16843126,16843465,2130969349};
	/**
	 * One entry, as in ATTRS_16 and ATTRS_39; only subscript 0 is valid.
	 */
	public static final int[]ATTRS_34={2130969525};
	public static final int[]ATTRS_35={2130969354,2130969357};
	public static final int[]ATTRS_36={16842970,16843039,16843296,16843364,2130968778,2130968807,2130968854,2130968976,2130969066,2130969113,2130969414,2130969415,2130969469,2130969470,2130969535,2130969540,2130969705};
	public static final int[]ATTRS_37={16842930,16843126,16843131,16843362,2130969405};
	/**
	 * Duplicate of ATTRS_08 by contents; the same subscript returns the same id from either array.
	 */
	public static final int[]ATTRS_38={16843036,16843156,16843157,16843158,16843532,16843533};
	/**
	 * One-entry set holding the id that ATTRS_09 keeps at position 1, so the same id needs
	 * subscript 0 here.
	 */
	public static final int[]ATTRS_39={16843161};
	public static final int[]ATTRS_40={16843044,16843045,16843074,2130969496,2130969515,2130969541,2130969542,2130969544,2130969620,2130969621,2130969622,2130969652,2130969653,2130969654};
	public static final int[]ATTRS_41={16842901,16842902,16842903,16842904,16842906,16842907,16843105,16843106,16843107,16843108,16843692,16844165,2130968961,2130968971,2130969576,2130969608};
	/**
	 * Thirty entries, the most of any set except ATTRS_15; the highest valid subscript here is 29.
	 */
	public static final int[]ATTRS_42={16842927,16843072,2130968706,2130968787,2130968788,2130968817,2130968818,2130968819,2130968820,2130968821,2130968822,2130969243,2130969244,2130969271,2130969295,2130969323,2130969324,2130969405,2130969536,2130969537,2130969538,2130969632,2130969634,2130969635,2130969636,2130969637,2130969638,2130969639,2130969640,2130969641};
	public static final int[]ATTRS_43={16842752,16842970,2130969355,2130969356,2130969618};
	public static final int[]ATTRS_44={16842964,2130968657,2130968658};
	/**
	 * Three entries, so subscripts 0 to 2 are in range; the id at position 0 also appears in
	 * ATTRS_09 and ATTRS_30.
	 */
	public static final int[]ATTRS_45={16842960,16842994,16842995};

	static {
		// Runs once, while the class initializes, after every array and inline constant above has
		// been set. Each blank final declared above must be assigned exactly once in this block,
		// or the class does not compile.
		INDEX_10_1=10;
		INDEX_9_1=9;
		INDEX_11_1=11;
		INDEX_15_2=15;
		INDEX_13_2=13;
		INDEX_2_5=2;
		INDEX_14_6=14;
		INDEX_16_3=16;
		INDEX_8_7=8;
		INDEX_5_10=5;
		INDEX_4_13=4;
		INDEX_6_10=6;
		INDEX_7_11=7;
		INDEX_3_19=3;
		INDEX_0_33=0;
		INDEX_1_31=1;
		// After this last assignment every INDEX field has its value, so no code can observe one
		// of them still at its default of 0.
		INDEX_12_9=12;
	}

    /**
     * Private and empty, so the class cannot be instantiated from outside; its values are reached
     * only through the static fields.
     */
    private ResourceIds27() {}
}
