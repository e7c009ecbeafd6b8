/*
 * Forty int constants, stringId01 to stringId40, in a final class that cannot be instantiated. As
 * static final primitives initialized with literals, they are compile-time constants and get
 * inlined into the code that uses them, so changing a value here means recompiling those users.
 */
package app.ui;

public final class StringIds5 {
        /**
         * All forty values are distinct; thirty-eight of them fill the contiguous block 2131820936
         * to 2131820973, and the numbering of the names does not follow their order.
         */
        public static final int stringId01 = 2131820949;
        public static final int stringId02 = 2131820967;
        public static final int stringId03 = 2131820948;
        public static final int stringId04 = 2131820957;
        public static final int stringId05 = 2131820952;
        /**
         * stringId06 and stringId28 (2131821083) fall outside that block.
         */
        public static final int stringId06 = 2131821213;
        public static final int stringId07 = 2131820969;
        public static final int stringId08 = 2131820954;
        public static final int stringId09 = 2131820963;
        public static final int stringId10 = 2131820951;
        public static final int stringId11 = 2131820955;
        public static final int stringId12 = 2131820939;
        public static final int stringId13 = 2131820956;
        public static final int stringId14 = 2131820936;
        public static final int stringId15 = 2131820958;
        public static final int stringId16 = 2131820971;
        public static final int stringId17 = 2131820961;
        public static final int stringId18 = 2131820959;
        public static final int stringId19 = 2131820942;
        public static final int stringId20 = 2131820946;
        public static final int stringId21 = 2131820970;
        public static final int stringId22 = 2131820941;
        public static final int stringId23 = 2131820966;
        public static final int stringId24 = 2131820943;
        public static final int stringId25 = 2131820965;
        public static final int stringId26 = 2131820973;
        public static final int stringId27 = 2131820950;
        public static final int stringId28 = 2131821083;
        public static final int stringId29 = 2131820938;
        public static final int stringId30 = 2131820944;
        public static final int stringId31 = 2131820953;
        public static final int stringId32 = 2131820960;
        public static final int stringId33 = 2131820968;
        public static final int stringId34 = 2131820962;
        public static final int stringId35 = 2131820947;
        public static final int stringId36 = 2131820964;
        public static final int stringId37 = 2131820940;
        public static final int stringId38 = 2131820945;
        public static final int stringId39 = 2131820972;
        public static final int stringId40 = 2131820937;

        /**
         * The private constructor prevents instances; the class serves only as a holder for its
         * constants.
         */
        private StringIds5() {
        }
}
