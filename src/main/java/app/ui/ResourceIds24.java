/*
 * Holds a flat set of named int constants in a final, non-instantiable class, with no methods or
 * state beyond them. Each constant is a public static final int whose value is the same digits
 * that end its name. Java forbids two fields of the same name, so no two constants here share a
 * value. The fields are listed in no numeric order, and since each is initialized independently,
 * reordering or inserting lines changes nothing. Every initializer is a literal, so each field is
 * a compile-time constant that can serve as a switch case label.
 */
package app.ui;

/**
 * Resource ID constants.
 */
public final class ResourceIds24 {

    /**
     * The private constructor keeps the class from being instantiated, and the final modifier
     * keeps it from being subclassed, so the constants are reachable only through static access
     * such as ResourceIds24.resourceId2131886606.
     */
    private ResourceIds24() {
    }

    /**
     * The compiler copies a constant's literal value into each class that reads it rather than
     * looking the field up at run time, so after a value is edited here, every class that uses it
     * must be recompiled or it keeps the old number. When adding a constant, keep the name equal
     * to its value; otherwise two fields could carry the same number.
     */
    public static final int resourceId2131886606 = 2131886606;

    public static final int resourceId2131886337 = 2131886337;

    public static final int resourceId2131886460 = 2131886460;

    public static final int resourceId2131886235 = 2131886235;

    public static final int resourceId2131886547 = 2131886547;

    public static final int resourceId2131886265 = 2131886265;

    public static final int resourceId2131886578 = 2131886578;

    public static final int resourceId2131886447 = 2131886447;

    public static final int resourceId2131886102 = 2131886102;

    public static final int resourceId2131886330 = 2131886330;

    public static final int resourceId2131886458 = 2131886458;

    public static final int resourceId2131886245 = 2131886245;

    public static final int resourceId2131886340 = 2131886340;

    public static final int resourceId2131886565 = 2131886565;

    public static final int resourceId2131886276 = 2131886276;

    public static final int resourceId2131886204 = 2131886204;

    public static final int resourceId2131886120 = 2131886120;

    public static final int resourceId2131886602 = 2131886602;

    public static final int resourceId2131886328 = 2131886328;

    public static final int resourceId2131886186 = 2131886186;

    public static final int resourceId2131886234 = 2131886234;

    public static final int resourceId2131886546 = 2131886546;

    public static final int resourceId2131886264 = 2131886264;

    public static final int resourceId2131886101 = 2131886101;

    public static final int resourceId2131886240 = 2131886240;

    public static final int resourceId2131886327 = 2131886327;

    public static final int resourceId2131886555 = 2131886555;

    public static final int resourceId2131886270 = 2131886270;

    public static final int resourceId2131886584 = 2131886584;

    public static final int resourceId2131886185 = 2131886185;

    public static final int resourceId2131886456 = 2131886456;

    public static final int resourceId2131886110 = 2131886110;

    public static final int resourceId2131886238 = 2131886238;

    public static final int resourceId2131886324 = 2131886324;

    public static final int resourceId2131886357 = 2131886357;

    public static final int resourceId2131886134 = 2131886134;

    public static final int resourceId2131886268 = 2131886268;

    public static final int resourceId2131886183 = 2131886183;

    public static final int resourceId2131886453 = 2131886453;

    public static final int resourceId2131886321 = 2131886321;

    public static final int resourceId2131886550 = 2131886550;

    public static final int resourceId2131886355 = 2131886355;

    public static final int resourceId2131886581 = 2131886581;

    public static final int resourceId2131886180 = 2131886180;

    public static final int resourceId2131886105 = 2131886105;

    public static final int resourceId2131886250 = 2131886250;

    public static final int resourceId2131886347 = 2131886347;

    public static final int resourceId2131886573 = 2131886573;

    public static final int resourceId2131886367 = 2131886367;

    public static final int resourceId2131886307 = 2131886307;

    public static final int resourceId2131886593 = 2131886593;

    public static final int resourceId2131886210 = 2131886210;

    public static final int resourceId2131886471 = 2131886471;

    public static final int resourceId2131886128 = 2131886128;

    public static final int resourceId2131886246 = 2131886246;

    public static final int resourceId2131886150 = 2131886150;

    public static final int resourceId2131886567 = 2131886567;

    public static final int resourceId2131886225 = 2131886225;

    public static final int resourceId2131886277 = 2131886277;

    public static final int resourceId2131886374 = 2131886374;

    public static final int resourceId2131886589 = 2131886589;

    public static final int resourceId2131886464 = 2131886464;

    public static final int resourceId2131886122 = 2131886122;

    public static final int resourceId2131886146 = 2131886146;

    public static final int resourceId2131886323 = 2131886323;

    public static final int resourceId2131886552 = 2131886552;

    public static final int resourceId2131886182 = 2131886182;

    public static final int resourceId2131886452 = 2131886452;

    public static final int resourceId2131886107 = 2131886107;

    public static final int resourceId2131886561 = 2131886561;

    public static final int resourceId2131886116 = 2131886116;

    public static final int resourceId2131886613 = 2131886613;

    public static final int resourceId2131886377 = 2131886377;

    public static final int resourceId2131886318 = 2131886318;

    public static final int resourceId2131886253 = 2131886253;

    public static final int resourceId2131886217 = 2131886217;

    public static final int resourceId2131886161 = 2131886161;

    public static final int resourceId2131886389 = 2131886389;

    public static final int resourceId2131886319 = 2131886319;

    public static final int resourceId2131886549 = 2131886549;

    public static final int resourceId2131886580 = 2131886580;

    public static final int resourceId2131886162 = 2131886162;

    public static final int resourceId2131886449 = 2131886449;

    public static final int resourceId2131886104 = 2131886104;

    public static final int resourceId2131886239 = 2131886239;

    public static final int resourceId2131886601 = 2131886601;

    public static final int resourceId2131886147 = 2131886147;

    public static final int resourceId2131886325 = 2131886325;

    public static final int resourceId2131886553 = 2131886553;

    public static final int resourceId2131886255 = 2131886255;

    public static final int resourceId2131886220 = 2131886220;

    public static final int resourceId2131886358 = 2131886358;

    public static final int resourceId2131886135 = 2131886135;

    public static final int resourceId2131886269 = 2131886269;

    public static final int resourceId2131886373 = 2131886373;

    public static final int resourceId2131886583 = 2131886583;

    public static final int resourceId2131886184 = 2131886184;

    public static final int resourceId2131886454 = 2131886454;

    public static final int resourceId2131886108 = 2131886108;

    public static final int resourceId2131886309 = 2131886309;

    public static final int resourceId2131886518 = 2131886518;

    public static final int resourceId2131886083 = 2131886083;

    public static final int resourceId2131886326 = 2131886326;

    public static final int resourceId2131886554 = 2131886554;

    public static final int resourceId2131886455 = 2131886455;

    public static final int resourceId2131886109 = 2131886109;

    public static final int resourceId2131886515 = 2131886515;

    public static final int resourceId2131886348 = 2131886348;

    public static final int resourceId2131886153 = 2131886153;

    public static final int resourceId2131886080 = 2131886080;

    public static final int resourceId2131886604 = 2131886604;

    public static final int resourceId2131886334 = 2131886334;

    public static final int resourceId2131886556 = 2131886556;

    public static final int resourceId2131886256 = 2131886256;

    public static final int resourceId2131886221 = 2131886221;

    public static final int resourceId2131886360 = 2131886360;

    public static final int resourceId2131886585 = 2131886585;

    public static final int resourceId2131886459 = 2131886459;

    public static final int resourceId2131886111 = 2131886111;

    public static final int resourceId2131886248 = 2131886248;

    public static final int resourceId2131886609 = 2131886609;

    public static final int resourceId2131886151 = 2131886151;

    public static final int resourceId2131886342 = 2131886342;

    public static final int resourceId2131886569 = 2131886569;

    public static final int resourceId2131886226 = 2131886226;

    public static final int resourceId2131886139 = 2131886139;

    public static final int resourceId2131886301 = 2131886301;

    public static final int resourceId2131886591 = 2131886591;

    public static final int resourceId2131886205 = 2131886205;

    public static final int resourceId2131886466 = 2131886466;

    public static final int resourceId2131886124 = 2131886124;

    public static final int resourceId2131886607 = 2131886607;

    public static final int resourceId2131886559 = 2131886559;

    public static final int resourceId2131886223 = 2131886223;

    public static final int resourceId2131886362 = 2131886362;

    public static final int resourceId2131886114 = 2131886114;

    public static final int resourceId2131886242 = 2131886242;

    public static final int resourceId2131886605 = 2131886605;

    public static final int resourceId2131886148 = 2131886148;

    public static final int resourceId2131886335 = 2131886335;

    public static final int resourceId2131886557 = 2131886557;

    public static final int resourceId2131886257 = 2131886257;

    public static final int resourceId2131886222 = 2131886222;

    public static final int resourceId2131886361 = 2131886361;

    public static final int resourceId2131886137 = 2131886137;

    public static final int resourceId2131886272 = 2131886272;

    public static final int resourceId2131886586 = 2131886586;

    public static final int resourceId2131886200 = 2131886200;

    public static final int resourceId2131886112 = 2131886112;

    public static final int resourceId2131886621 = 2131886621;

    public static final int resourceId2131886312 = 2131886312;

    public static final int resourceId2131886523 = 2131886523;

    public static final int resourceId2131886213 = 2131886213;

    public static final int resourceId2131886351 = 2131886351;

    public static final int resourceId2131886130 = 2131886130;

    public static final int resourceId2131886369 = 2131886369;

    public static final int resourceId2131886156 = 2131886156;

    public static final int resourceId2131886380 = 2131886380;

    public static final int resourceId2131886094 = 2131886094;

    public static final int resourceId2131886233 = 2131886233;

    public static final int resourceId2131886598 = 2131886598;

    public static final int resourceId2131886143 = 2131886143;

    public static final int resourceId2131886316 = 2131886316;

    public static final int resourceId2131886544 = 2131886544;

    public static final int resourceId2131886215 = 2131886215;

    public static final int resourceId2131886353 = 2131886353;

    public static final int resourceId2131886132 = 2131886132;

    public static final int resourceId2131886263 = 2131886263;

    public static final int resourceId2131886370 = 2131886370;

    public static final int resourceId2131886160 = 2131886160;

    public static final int resourceId2131886384 = 2131886384;

    public static final int resourceId2131886099 = 2131886099;

    public static final int resourceId2131886596 = 2131886596;

    public static final int resourceId2131886311 = 2131886311;

    public static final int resourceId2131886378 = 2131886378;

    public static final int resourceId2131886247 = 2131886247;

    public static final int resourceId2131886568 = 2131886568;

    public static final int resourceId2131886300 = 2131886300;

    public static final int resourceId2131886590 = 2131886590;

    public static final int resourceId2131886465 = 2131886465;

    public static final int resourceId2131886123 = 2131886123;

    public static final int resourceId2131886320 = 2131886320;

    public static final int resourceId2131886450 = 2131886450;

    public static final int resourceId2131886230 = 2131886230;

    public static final int resourceId2131886310 = 2131886310;

    public static final int resourceId2131886522 = 2131886522;

    public static final int resourceId2131886260 = 2131886260;

    public static final int resourceId2131886155 = 2131886155;

    public static final int resourceId2131886093 = 2131886093;

    public static final int resourceId2131886603 = 2131886603;

    public static final int resourceId2131886333 = 2131886333;

    public static final int resourceId2131886199 = 2131886199;

    public static final int resourceId2131886244 = 2131886244;

    public static final int resourceId2131886564 = 2131886564;

    public static final int resourceId2131886275 = 2131886275;

    public static final int resourceId2131886119 = 2131886119;

    public static final int resourceId2131886746 = 2131886746;

    public static final int resourceId2131886231 = 2131886231;

    public static final int resourceId2131886313 = 2131886313;

    public static final int resourceId2131886541 = 2131886541;

    public static final int resourceId2131886261 = 2131886261;

    public static final int resourceId2131886574 = 2131886574;

    public static final int resourceId2131886157 = 2131886157;

    public static final int resourceId2131886381 = 2131886381;

    public static final int resourceId2131886095 = 2131886095;

    public static final int resourceId2131886241 = 2131886241;

    public static final int resourceId2131886329 = 2131886329;

    public static final int resourceId2131886359 = 2131886359;

    public static final int resourceId2131886136 = 2131886136;

    public static final int resourceId2131886271 = 2131886271;

    public static final int resourceId2131886198 = 2131886198;

    public static final int resourceId2131886457 = 2131886457;

    public static final int resourceId2131886339 = 2131886339;

    public static final int resourceId2131886563 = 2131886563;

    public static final int resourceId2131886364 = 2131886364;

    public static final int resourceId2131886588 = 2131886588;

    public static final int resourceId2131886203 = 2131886203;

    public static final int resourceId2131886118 = 2131886118;

    public static final int resourceId2131886249 = 2131886249;

    public static final int resourceId2131886345 = 2131886345;

    public static final int resourceId2131886571 = 2131886571;

    public static final int resourceId2131886366 = 2131886366;

    public static final int resourceId2131886306 = 2131886306;

    public static final int resourceId2131886592 = 2131886592;

    public static final int resourceId2131886208 = 2131886208;

    public static final int resourceId2131886469 = 2131886469;

    public static final int resourceId2131886126 = 2131886126;

    public static final int resourceId2131886236 = 2131886236;

    public static final int resourceId2131886144 = 2131886144;

    public static final int resourceId2131886548 = 2131886548;

    public static final int resourceId2131886218 = 2131886218;

    public static final int resourceId2131886266 = 2131886266;

    public static final int resourceId2131886371 = 2131886371;

    public static final int resourceId2131886579 = 2131886579;

    public static final int resourceId2131886448 = 2131886448;

    public static final int resourceId2131886103 = 2131886103;

    public static final int resourceId2131886152 = 2131886152;

    public static final int resourceId2131886346 = 2131886346;

    public static final int resourceId2131886572 = 2131886572;

    public static final int resourceId2131886209 = 2131886209;

    public static final int resourceId2131886470 = 2131886470;

    public static final int resourceId2131886127 = 2131886127;

    public static final int resourceId2131886517 = 2131886517;

    public static final int resourceId2131886082 = 2131886082;

    public static final int resourceId2131886620 = 2131886620;

    public static final int resourceId2131886379 = 2131886379;

    public static final int resourceId2131886344 = 2131886344;

    public static final int resourceId2131886258 = 2131886258;

    public static final int resourceId2131886228 = 2131886228;

    public static final int resourceId2131886207 = 2131886207;

    public static final int resourceId2131886468 = 2131886468;

    public static final int resourceId2131886314 = 2131886314;

    public static final int resourceId2131886542 = 2131886542;

    public static final int resourceId2131886575 = 2131886575;

    public static final int resourceId2131886158 = 2131886158;

    public static final int resourceId2131886382 = 2131886382;

    public static final int resourceId2131886096 = 2131886096;

    public static final int resourceId2131886237 = 2131886237;

    public static final int resourceId2131886600 = 2131886600;

    public static final int resourceId2131886145 = 2131886145;

    public static final int resourceId2131886322 = 2131886322;

    public static final int resourceId2131886551 = 2131886551;

    public static final int resourceId2131886254 = 2131886254;

    public static final int resourceId2131886219 = 2131886219;

    public static final int resourceId2131886356 = 2131886356;

    public static final int resourceId2131886133 = 2131886133;

    public static final int resourceId2131886267 = 2131886267;

    public static final int resourceId2131886372 = 2131886372;

    public static final int resourceId2131886582 = 2131886582;

    public static final int resourceId2131886181 = 2131886181;

    public static final int resourceId2131886451 = 2131886451;

    public static final int resourceId2131886106 = 2131886106;

    public static final int resourceId2131886336 = 2131886336;

    public static final int resourceId2131886558 = 2131886558;

    public static final int resourceId2131886113 = 2131886113;

    public static final int resourceId2131886341 = 2131886341;

    public static final int resourceId2131886566 = 2131886566;

    public static final int resourceId2131886462 = 2131886462;

    public static final int resourceId2131886121 = 2131886121;

    public static final int resourceId2131886560 = 2131886560;

    public static final int resourceId2131886363 = 2131886363;

    public static final int resourceId2131886201 = 2131886201;

    public static final int resourceId2131886115 = 2131886115;

    public static final int resourceId2131886599 = 2131886599;

    public static final int resourceId2131886317 = 2131886317;

    public static final int resourceId2131886545 = 2131886545;

    public static final int resourceId2131886252 = 2131886252;

    public static final int resourceId2131886216 = 2131886216;

    public static final int resourceId2131886354 = 2131886354;

    public static final int resourceId2131886577 = 2131886577;

    public static final int resourceId2131886387 = 2131886387;

    public static final int resourceId2131886100 = 2131886100;

    public static final int resourceId2131886243 = 2131886243;

    public static final int resourceId2131886608 = 2131886608;

    public static final int resourceId2131886149 = 2131886149;

    public static final int resourceId2131886338 = 2131886338;

    public static final int resourceId2131886562 = 2131886562;

    public static final int resourceId2131886224 = 2131886224;

    public static final int resourceId2131886138 = 2131886138;

    public static final int resourceId2131886273 = 2131886273;

    public static final int resourceId2131886587 = 2131886587;

    public static final int resourceId2131886202 = 2131886202;

    public static final int resourceId2131886461 = 2131886461;

    public static final int resourceId2131886117 = 2131886117;

    public static final int resourceId2131886612 = 2131886612;

    public static final int resourceId2131886595 = 2131886595;

    public static final int resourceId2131886521 = 2131886521;

    public static final int resourceId2131886212 = 2131886212;

    public static final int resourceId2131886350 = 2131886350;

    public static final int resourceId2131886084 = 2131886084;

    public static final int resourceId2131886232 = 2131886232;

    public static final int resourceId2131886597 = 2131886597;

    public static final int resourceId2131886142 = 2131886142;

    public static final int resourceId2131886315 = 2131886315;

    public static final int resourceId2131886543 = 2131886543;

    public static final int resourceId2131886251 = 2131886251;

    public static final int resourceId2131886214 = 2131886214;

    public static final int resourceId2131886352 = 2131886352;

    public static final int resourceId2131886131 = 2131886131;

    public static final int resourceId2131886262 = 2131886262;

    public static final int resourceId2131886576 = 2131886576;

    public static final int resourceId2131886159 = 2131886159;

    public static final int resourceId2131886097 = 2131886097;

    public static final int resourceId2131886343 = 2131886343;

    public static final int resourceId2131886570 = 2131886570;

    public static final int resourceId2131886227 = 2131886227;

    public static final int resourceId2131886365 = 2131886365;

    public static final int resourceId2131886140 = 2131886140;

    public static final int resourceId2131886375 = 2131886375;

    public static final int resourceId2131886206 = 2131886206;

    public static final int resourceId2131886467 = 2131886467;

    public static final int resourceId2131886125 = 2131886125;

    public static final int resourceId2131886611 = 2131886611;

    public static final int resourceId2131886229 = 2131886229;

    public static final int resourceId2131886594 = 2131886594;

    public static final int resourceId2131886141 = 2131886141;

    public static final int resourceId2131886308 = 2131886308;

    public static final int resourceId2131886516 = 2131886516;

    public static final int resourceId2131886211 = 2131886211;

    public static final int resourceId2131886349 = 2131886349;

    public static final int resourceId2131886129 = 2131886129;

    public static final int resourceId2131886259 = 2131886259;

    public static final int resourceId2131886368 = 2131886368;

    public static final int resourceId2131886154 = 2131886154;

    public static final int resourceId2131886376 = 2131886376;

    public static final int resourceId2131886081 = 2131886081;
}
