/*
 * Holds a set of int constants in a class that cannot be instantiated, each constant's value equal
 * to the number in its name.
 */
package app.ui;

public final class DimenIds2 {

    /**
     * Private and empty so that the class is used only through its static fields.
     */
    private DimenIds2() {

    }

    /**
     * Each field is a compile-time constant, so javac inlines its value into referencing code;
     * changing a value here needs those callers recompiled.
     */
    public static final int dimen2131165197 = 2131165197;

    public static final int dimen2131165357 = 2131165357;

    public static final int dimen2131165215 = 2131165215;

    public static final int dimen2131165277 = 2131165277;

    public static final int dimen2131165196 = 2131165196;

    public static final int dimen2131165276 = 2131165276;

    public static final int dimen2131165205 = 2131165205;

    public static final int dimen2131165229 = 2131165229;

    public static final int dimen2131165274 = 2131165274;

    public static final int dimen2131165264 = 2131165264;

    public static final int dimen2131165200 = 2131165200;

    public static final int dimen2131165675 = 2131165675;

    public static final int dimen2131165223 = 2131165223;

    public static final int dimen2131165251 = 2131165251;

    public static final int dimen2131165694 = 2131165694;

    public static final int dimen2131165217 = 2131165217;

    public static final int dimen2131165247 = 2131165247;

    public static final int dimen2131165273 = 2131165273;

    public static final int dimen2131165202 = 2131165202;

    public static final int dimen2131165211 = 2131165211;

    public static final int dimen2131165682 = 2131165682;

    public static final int dimen2131165262 = 2131165262;

    public static final int dimen2131165263 = 2131165263;

    public static final int dimen2131165199 = 2131165199;

    public static final int dimen2131165248 = 2131165248;

    public static final int dimen2131165685 = 2131165685;

    public static final int dimen2131165230 = 2131165230;

    public static final int dimen2131165275 = 2131165275;

    public static final int dimen2131165203 = 2131165203;

    public static final int dimen2131165187 = 2131165187;

    public static final int dimen2131165204 = 2131165204;

    public static final int dimen2131165254 = 2131165254;

    public static final int dimen2131165184 = 2131165184;

    public static final int dimen2131165686 = 2131165686;

    public static final int dimen2131165206 = 2131165206;

    public static final int dimen2131165252 = 2131165252;

    public static final int dimen2131165695 = 2131165695;

    public static final int dimen2131165237 = 2131165237;

    public static final int dimen2131165358 = 2131165358;

    public static final int dimen2131165219 = 2131165219;

    public static final int dimen2131165692 = 2131165692;

    public static final int dimen2131165209 = 2131165209;

    public static final int dimen2131165249 = 2131165249;

    public static final int dimen2131165687 = 2131165687;

    public static final int dimen2131165235 = 2131165235;

    public static final int dimen2131165346 = 2131165346;

    public static final int dimen2131165207 = 2131165207;

    public static final int dimen2131165678 = 2131165678;

    public static final int dimen2131165225 = 2131165225;

    public static final int dimen2131165257 = 2131165257;

    public static final int dimen2131165190 = 2131165190;

    public static final int dimen2131165241 = 2131165241;

    public static final int dimen2131165680 = 2131165680;

    public static final int dimen2131165227 = 2131165227;

    public static final int dimen2131165261 = 2131165261;

    public static final int dimen2131165194 = 2131165194;

    public static final int dimen2131165218 = 2131165218;

    public static final int dimen2131165699 = 2131165699;

    public static final int dimen2131165256 = 2131165256;

    public static final int dimen2131165189 = 2131165189;

    public static final int dimen2131165345 = 2131165345;

    public static final int dimen2131165214 = 2131165214;

    public static final int dimen2131165258 = 2131165258;

    public static final int dimen2131165191 = 2131165191;

    public static final int dimen2131165231 = 2131165231;

    public static final int dimen2131165278 = 2131165278;

    public static final int dimen2131165356 = 2131165356;

    public static final int dimen2131165213 = 2131165213;

    public static final int dimen2131165673 = 2131165673;

    public static final int dimen2131165221 = 2131165221;

    public static final int dimen2131165242 = 2131165242;

    public static final int dimen2131165683 = 2131165683;

    public static final int dimen2131165198 = 2131165198;

    public static final int dimen2131165253 = 2131165253;

    public static final int dimen2131165674 = 2131165674;

    public static final int dimen2131165222 = 2131165222;

    public static final int dimen2131165186 = 2131165186;

    public static final int dimen2131165697 = 2131165697;

    public static final int dimen2131165360 = 2131165360;

    public static final int dimen2131165259 = 2131165259;

    public static final int dimen2131165192 = 2131165192;

    public static final int dimen2131165246 = 2131165246;

    public static final int dimen2131165684 = 2131165684;

    public static final int dimen2131165228 = 2131165228;

    public static final int dimen2131165272 = 2131165272;

    public static final int dimen2131165201 = 2131165201;

    public static final int dimen2131165208 = 2131165208;

    public static final int dimen2131165216 = 2131165216;

    public static final int dimen2131165354 = 2131165354;

    public static final int dimen2131165210 = 2131165210;

    public static final int dimen2131165681 = 2131165681;

    public static final int dimen2131165195 = 2131165195;

    public static final int dimen2131165250 = 2131165250;

    public static final int dimen2131165693 = 2131165693;

    public static final int dimen2131165236 = 2131165236;

    public static final int dimen2131165355 = 2131165355;

    public static final int dimen2131165212 = 2131165212;

    public static final int dimen2131165677 = 2131165677;

    public static final int dimen2131165188 = 2131165188;

    public static final int dimen2131165240 = 2131165240;

    public static final int dimen2131165679 = 2131165679;

    public static final int dimen2131165226 = 2131165226;

    public static final int dimen2131165260 = 2131165260;

    public static final int dimen2131165193 = 2131165193;

    public static final int dimen2131165696 = 2131165696;

    public static final int dimen2131165238 = 2131165238;

    public static final int dimen2131165359 = 2131165359;

    public static final int dimen2131165220 = 2131165220;

    public static final int dimen2131165698 = 2131165698;

    public static final int dimen2131165239 = 2131165239;

    public static final int dimen2131165676 = 2131165676;

    public static final int dimen2131165224 = 2131165224;

    public static final int dimen2131165255 = 2131165255;

    public static final int dimen2131165185 = 2131165185;
}
