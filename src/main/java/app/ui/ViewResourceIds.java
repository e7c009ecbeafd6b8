/*
 * Holds int constants under numbered names in a class that cannot be instantiated. All fields
 * except viewId92 are compile-time constants, so their values are copied into the code that reads
 * them, and changing one means recompiling that code. viewId92 is assigned in the static
 * initializer and is read from the field at run time.
 */
package app.ui;

public final class ViewResourceIds {
	 /**
	  * The names sort as text, so viewId1 is followed by viewId10 and viewId100 rather than
	  * viewId2.
	  */
	 public static final int viewId1 = 2131428800;

	    public static final int viewId10 = 2131428381;

	    public static final int viewId100 = 2131428719;

	    public static final int viewId101 = 2131428544;

	    public static final int viewId102 = 2131427894;

	    public static final int viewId103 = 2131427354;

	    public static final int viewId104 = 2131428822;

	    public static final int viewId105 = 2131427500;

	    public static final int viewId106 = 2131429142;

	    public static final int viewId107 = 2131428707;

	    public static final int viewId108 = 2131427408;

	    public static final int viewId109 = 2131428062;

	    public static final int viewId11 = 2131427367;

	    public static final int viewId110 = 2131427363;

	    public static final int viewId111 = 2131427370;

	    public static final int viewId112 = 2131427378;

	    public static final int viewId113 = 2131428515;

	    public static final int viewId114 = 2131427372;

	    public static final int viewId115 = 2131429137;

	    public static final int viewId116 = 2131428694;

	    public static final int viewId117 = 2131427357;

	    public static final int viewId118 = 2131428849;

	    public static final int viewId119 = 2131427661;

	    public static final int viewId12 = 2131428838;

	    public static final int viewId120 = 2131428712;

	    public static final int viewId121 = 2131427413;

	    public static final int viewId122 = 2131428534;

	    public static final int viewId123 = 2131427374;

	    public static final int viewId124 = 2131428610;

	    public static final int viewId125 = 2131427350;

	    public static final int viewId126 = 2131428793;

	    public static final int viewId127 = 2131427429;

	    public static final int viewId128 = 2131429136;

	    public static final int viewId129 = 2131428662;

	    public static final int viewId13 = 2131427409;

	    public static final int viewId130 = 2131427403;

	    public static final int viewId131 = 2131427896;

	    public static final int viewId132 = 2131427355;

	    public static final int viewId133 = 2131428717;

	    public static final int viewId134 = 2131427416;

	    public static final int viewId135 = 2131428541;

	    public static final int viewId136 = 2131427397;

	    public static final int viewId137 = 2131428731;

	    public static final int viewId138 = 2131427417;

	    public static final int viewId139 = 2131428603;

	    public static final int viewId14 = 2131428229;

	    public static final int viewId140 = 2131427401;

	    public static final int viewId141 = 2131429841;

	    public static final int viewId142 = 2131427747;

	    public static final int viewId143 = 2131427347;

	    public static final int viewId15 = 2131428061;

	    public static final int viewId16 = 2131427362;

	    public static final int viewId17 = 2131428872;

	    public static final int viewId18 = 2131428602;

	    public static final int viewId19 = 2131427400;

	    public static final int viewId2 = 2131427359;

	    public static final int viewId20 = 2131428853;

	    public static final int viewId21 = 2131427696;

	    public static final int viewId22 = 2131428713;

	    public static final int viewId23 = 2131427394;

	    public static final int viewId24 = 2131427596;

	    public static final int viewId25 = 2131428067;

	    public static final int viewId26 = 2131427364;

	    public static final int viewId27 = 2131427373;

	    public static final int viewId28 = 2131429138;

	    public static final int viewId29 = 2131428695;

	    public static final int viewId3 = 2131428852;

	    public static final int viewId30 = 2131427987;

	    public static final int viewId31 = 2131428052;

	    public static final int viewId32 = 2131427361;

	    public static final int viewId33 = 2131428842;

	    public static final int viewId34 = 2131427647;

	    public static final int viewId35 = 2131429150;

	    public static final int viewId36 = 2131428708;

	    public static final int viewId37 = 2131427410;

	    public static final int viewId38 = 2131428238;

	    public static final int viewId39 = 2131427365;

	    public static final int viewId4 = 2131428539;

	    public static final int viewId40 = 2131427349;

	    public static final int viewId41 = 2131427366;

	    public static final int viewId42 = 2131427738;

	    public static final int viewId43 = 2131427346;

	    public static final int viewId44 = 2131429685;

	    public static final int viewId45 = 2131428709;

	    public static final int viewId46 = 2131427368;

	    public static final int viewId47 = 2131428857;

	    public static final int viewId48 = 2131427706;

	    public static final int viewId49 = 2131428715;

	    public static final int viewId5 = 2131427377;

	    public static final int viewId50 = 2131427414;

	    public static final int viewId51 = 2131428540;

	    public static final int viewId52 = 2131427396;

	    public static final int viewId53 = 2131428711;

	    public static final int viewId54 = 2131427371;

	    public static final int viewId55 = 2131428845;

	    public static final int viewId56 = 2131427649;

	    public static final int viewId57 = 2131429686;

	    public static final int viewId58 = 2131428710;

	    public static final int viewId59 = 2131427412;

	    public static final int viewId6 = 2131428382;

	    public static final int viewId60 = 2131428443;

	    public static final int viewId61 = 2131427369;

	    public static final int viewId62 = 2131428661;

	    public static final int viewId63 = 2131427402;

	    public static final int viewId64 = 2131427775;

	    public static final int viewId65 = 2131427352;

	    public static final int viewId66 = 2131428798;

	    public static final int viewId67 = 2131427455;

	    public static final int viewId68 = 2131428692;

	    public static final int viewId69 = 2131427407;

	    public static final int viewId7 = 2131428799;

	    public static final int viewId70 = 2131427966;

	    public static final int viewId71 = 2131427356;

	    public static final int viewId72 = 2131428856;

	    public static final int viewId73 = 2131427395;

	    public static final int viewId74 = 2131428770;

	    public static final int viewId75 = 2131427748;

	    public static final int viewId76 = 2131427351;

	    public static final int viewId77 = 2131428390;

	    public static final int viewId78 = 2131428851;

	    public static final int viewId79 = 2131427376;

	    public static final int viewId8 = 2131427358;

	    public static final int viewId80 = 2131428789;

	    public static final int viewId81 = 2131427843;

	    public static final int viewId82 = 2131427353;

	    public static final int viewId83 = 2131428844;

	    public static final int viewId84 = 2131427411;

	    public static final int viewId85 = 2131428389;

	    public static final int viewId86 = 2131428535;

	    public static final int viewId87 = 2131427375;

	    public static final int viewId88 = 2131428871;

	    public static final int viewId89 = 2131428546;

	    public static final int viewId9 = 2131428843;

	    public static final int viewId90 = 2131427398;

	    public static final int viewId91 = 2131428821;

	    /**
	     * As a blank final, this must be assigned exactly once in a static initializer. Lacking a
	     * constant initializer, it is not a constant variable and cannot serve as a switch case
	     * label.
	     */
	    public static final int viewId92;
	    
	    public static final int viewId93 = 2131428696;

    public static final int viewId94 = 2131427360;

    public static final int viewId95 = 2131427737;

    public static final int viewId96 = 2131428564;

    public static final int viewId97 = 2131427399;

    public static final int viewId98 = 2131427348;

    public static final int viewId99 = 2131429688;

    static {
        // This runs when the class is initialized. A first read of viewId92 triggers that
        // initialization, while reads of the constant fields do not.
        viewId92 = 2131427487;
    }

    /**
     * The constructor is private and empty, so no instance is created and the class carries only
     * static fields.
     */
    private ViewResourceIds() {
    }
}
