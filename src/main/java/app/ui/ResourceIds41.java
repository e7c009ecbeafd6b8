/*
 * Holds two kinds of fixed data, all public, static and final, with no methods. The first kind is
 * int constants that are positions inside attribute id arrays; the second is the int arrays of
 * attribute ids themselves. A caller reads an array element at one of the position constants, so a
 * constant only has meaning next to the array it was made for, and nothing in the class ties a
 * constant to its array. Constant values run from 0 to 126, and the arrays hold from zero to 127
 * ids. Each array lists its ids in ascending order, and several ids recur across arrays at
 * different positions.
 */
package app.ui;

/** Attribute indices and styleable attribute id arrays. */
public final class ResourceIds41 {
  /**
   * Each constant here is a compile-time constant, so javac copies its value into every class that
   * reads it; after changing a value, those classes must be recompiled or they keep the old
   * number. The value 65 points at the 66th element, and only STYLEABLE_15, with 127 ids, is that
   * long. The next longest array, STYLEABLE_41, has 30 ids, so its positions stop at 29.
   */
  public static final int CODE_1 = 65;

  /**
   * Position 9 needs an array of at least 10 ids. Ten arrays qualify: STYLEABLE_1, _14, _15, _23,
   * _24, _30, _35, _39, _40 and _41. In STYLEABLE_23, which has exactly 10 ids, 9 is the last
   * position and holds 2130969663.
   */
  public static final int CODE_2 = 9;

  public static final int CODE_3 = 17;

  public static final int CODE_4 = 78;

  public static final int CODE_5 = 4;

  public static final int CODE_6 = 22;

  public static final int CODE_7 = 6;

  public static final int CODE_8 = 37;

  public static final int CODE_9 = 15;

  public static final int CODE_10 = 1;

  public static final int CODE_11 = 8;

  /**
   * Zero selects the first id of any non-empty array. Even 0 is out of range for the empty
   * STYLEABLE_4, where the read throws ArrayIndexOutOfBoundsException.
   */
  public static final int CODE_12 = 0;

  public static final int CODE_13 = 16;

  public static final int CODE_14 = 5;

  /**
   * Holds the same value 9 as CODE_2. Equal values are expected among these constants, because
   * each is a position in its own array and not a unique key.
   */
  public static final int CODE_15 = 9;

  public static final int CODE_16 = 27;

  public static final int CODE_17 = 6;

  public static final int CODE_18 = 3;

  public static final int CODE_19 = 1;

  /**
   * Position 104 lies only inside STYLEABLE_15, where it holds 2130969589, the 105th of that
   * array's 127 ids.
   */
  public static final int CODE_20 = 104;

  public static final int CODE_21 = 61;

  public static final int CODE_22 = 8;

  public static final int CODE_23 = 0;

  public static final int CODE_24 = 3;

  public static final int CODE_25 = 100;

  public static final int CODE_26 = 4;

  public static final int CODE_27 = 21;

  /**
   * Position 124 fits only STYLEABLE_15, where it holds 2130969720, two places before that array's
   * end.
   */
  public static final int CODE_28 = 124;

  public static final int CODE_29 = 6;

  public static final int CODE_30 = 1;

  public static final int CODE_31 = 83;

  public static final int CODE_32 = 5;

  public static final int CODE_33 = 8;

  public static final int CODE_34 = 24;

  public static final int CODE_35 = 0;

  public static final int CODE_36 = 6;

  public static final int CODE_37 = 43;

  public static final int CODE_38 = 3;

  public static final int CODE_39 = 16;

  public static final int CODE_40 = 1;

  public static final int CODE_41 = 81;

  public static final int CODE_42 = 4;

  public static final int CODE_43 = 8;

  public static final int CODE_44 = 11;

  public static final int CODE_45 = 2;

  public static final int CODE_46 = 6;

  public static final int CODE_47 = 3;

  public static final int CODE_48 = 16;

  public static final int CODE_49 = 101;

  public static final int CODE_50 = 8;

  public static final int CODE_51 = 22;

  public static final int CODE_52 = 11;

  public static final int CODE_53 = 0;

  public static final int CODE_54 = 40;

  public static final int CODE_55 = 3;

  public static final int CODE_56 = 1;

  public static final int CODE_57 = 112;

  public static final int CODE_58 = 94;

  public static final int CODE_59 = 5;

  public static final int CODE_60 = 10;

  public static final int CODE_61 = 32;

  public static final int CODE_62 = 12;

  public static final int CODE_63 = 0;

  public static final int CODE_64 = 7;

  public static final int CODE_65 = 52;

  public static final int CODE_66 = 3;

  public static final int CODE_67 = 19;

  public static final int CODE_68 = 2;

  public static final int CODE_69 = 89;

  public static final int CODE_70 = 5;

  public static final int CODE_71 = 0;

  public static final int CODE_72 = 2;

  /**
   * Position 28 is the last valid position of the 29-id STYLEABLE_1 (holding 2130969642). It also
   * fits STYLEABLE_41 and STYLEABLE_15, but no shorter array.
   */
  public static final int CODE_73 = 28;

  public static final int CODE_74 = 0;

  public static final int CODE_75 = 4;

  public static final int CODE_76 = 0;

  public static final int CODE_77 = 6;

  public static final int CODE_78 = 13;

  public static final int CODE_79 = 48;

  public static final int CODE_80 = 17;

  public static final int CODE_81 = 1;

  public static final int CODE_82 = 2;

  public static final int CODE_83 = 8;

  public static final int CODE_84 = 23;

  public static final int CODE_85 = 0;

  public static final int CODE_86 = 3;

  public static final int CODE_87 = 15;

  public static final int CODE_88 = 1;

  public static final int CODE_89 = 26;

  public static final int CODE_90 = 0;

  public static final int CODE_91 = 1;

  public static final int CODE_92 = 71;

  public static final int CODE_93 = 118;

  public static final int CODE_94 = 13;

  public static final int CODE_95 = 0;

  public static final int CODE_96 = 7;

  public static final int CODE_97 = 5;

  public static final int CODE_98 = 4;

  public static final int CODE_99 = 3;

  /**
   * Position 15 needs at least 16 ids, which only STYLEABLE_1, _14, _15, _30, _35, _40 and _41
   * provide. In STYLEABLE_40, with exactly 16 ids, it is the last position and holds 2130969608.
   */
  public static final int CODE_100 = 15;

  public static final int CODE_101 = 7;

  public static final int CODE_102 = 22;

  public static final int CODE_103 = 39;

  public static final int CODE_104 = 3;

  public static final int CODE_105 = 15;

  public static final int CODE_106 = 1;

  public static final int CODE_107 = 103;

  public static final int CODE_108 = 82;

  public static final int CODE_109 = 4;

  public static final int CODE_110 = 60;

  public static final int CODE_111 = 0;

  public static final int CODE_112 = 2;

  public static final int CODE_113 = 8;

  public static final int CODE_114 = 23;

  public static final int CODE_115 = 5;

  public static final int CODE_116 = 4;

  public static final int CODE_117 = 11;

  public static final int CODE_118 = 0;

  public static final int CODE_119 = 2;

  public static final int CODE_120 = 6;

  public static final int CODE_121 = 13;

  public static final int CODE_122 = 42;

  public static final int CODE_123 = 3;

  public static final int CODE_124 = 16;

  public static final int CODE_125 = 1;

  public static final int CODE_126 = 7;

  public static final int CODE_127 = 20;

  public static final int CODE_128 = 116;

  public static final int CODE_129 = 1;

  public static final int CODE_130 = 8;

  public static final int CODE_131 = 24;

  public static final int CODE_132 = 16;

  public static final int CODE_133 = 1;

  public static final int CODE_134 = 19;

  public static final int CODE_135 = 10;

  public static final int CODE_136 = 113;

  public static final int CODE_137 = 2;

  public static final int CODE_138 = 1;

  public static final int CODE_139 = 106;

  public static final int CODE_140 = 85;

  public static final int CODE_141 = 63;

  public static final int CODE_142 = 9;

  public static final int CODE_143 = 24;

  public static final int CODE_144 = 5;

  public static final int CODE_145 = 4;

  public static final int CODE_146 = 11;

  public static final int CODE_147 = 44;

  public static final int CODE_148 = 17;

  public static final int CODE_149 = 1;

  public static final int CODE_150 = 91;

  public static final int CODE_151 = 5;

  public static final int CODE_152 = 68;

  public static final int CODE_153 = 2;

  public static final int CODE_154 = 9;

  /**
   * Position 29 is the last valid position of the 30-id STYLEABLE_41 (holding 2130969641). It is
   * one past the end of STYLEABLE_1, so reading STYLEABLE_1 at 29 throws.
   */
  public static final int CODE_155 = 29;

  public static final int CODE_156 = 4;

  public static final int CODE_157 = 0;

  public static final int CODE_158 = 2;

  public static final int CODE_159 = 7;

  public static final int CODE_160 = 50;

  public static final int CODE_161 = 3;

  public static final int CODE_162 = 18;

  public static final int CODE_163 = 1;

  public static final int CODE_164 = 87;

  public static final int CODE_165 = 66;

  public static final int CODE_166 = 25;

  public static final int CODE_167 = 4;

  public static final int CODE_168 = 12;

  public static final int CODE_169 = 0;

  public static final int CODE_170 = 1;

  public static final int CODE_171 = 107;

  public static final int CODE_172 = 86;

  public static final int CODE_173 = 5;

  public static final int CODE_174 = 64;

  public static final int CODE_175 = 2;

  public static final int CODE_176 = 9;

  public static final int CODE_177 = 25;

  public static final int CODE_178 = 5;

  public static final int CODE_179 = 0;

  public static final int CODE_180 = 4;

  public static final int CODE_181 = 11;

  public static final int CODE_182 = 0;

  public static final int CODE_183 = 2;

  public static final int CODE_184 = 6;

  public static final int CODE_185 = 45;

  public static final int CODE_186 = 3;

  public static final int CODE_187 = 1;

  public static final int CODE_188 = 96;

  public static final int CODE_189 = 73;

  public static final int CODE_190 = 0;

  public static final int CODE_191 = 0;

  public static final int CODE_192 = 7;

  public static final int CODE_193 = 20;

  public static final int CODE_194 = 0;

  public static final int CODE_195 = 3;

  public static final int CODE_196 = 10;

  public static final int CODE_197 = 120;

  public static final int CODE_198 = 2;

  public static final int CODE_199 = 12;

  public static final int CODE_200 = 2;

  public static final int CODE_201 = 14;

  public static final int CODE_202 = 1;

  public static final int CODE_203 = 98;

  public static final int CODE_204 = 76;

  public static final int CODE_205 = 0;

  public static final int CODE_206 = 4;

  public static final int CODE_207 = 57;

  public static final int CODE_208 = 0;

  public static final int CODE_209 = 2;

  public static final int CODE_210 = 7;

  public static final int CODE_211 = 21;

  public static final int CODE_212 = 0;

  public static final int CODE_213 = 3;

  public static final int CODE_214 = 11;

  public static final int CODE_215 = 123;

  public static final int CODE_216 = 2;

  public static final int CODE_217 = 6;

  public static final int CODE_218 = 13;

  public static final int CODE_219 = 3;

  public static final int CODE_220 = 14;

  public static final int CODE_221 = 1;

  public static final int CODE_222 = 55;

  public static final int CODE_223 = 7;

  public static final int CODE_224 = 14;

  public static final int CODE_225 = 90;

  public static final int CODE_226 = 5;

  public static final int CODE_227 = 28;

  public static final int CODE_228 = 6;

  public static final int CODE_229 = 49;

  public static final int CODE_230 = 18;

  public static final int CODE_231 = 1;

  public static final int CODE_232 = 8;

  /**
   * 126 is the largest constant here and equals the last position of STYLEABLE_15, which holds
   * 2130969722. No constant reaches beyond the longest array.
   */
  public static final int CODE_233 = 126;

  public static final int CODE_234 = 15;

  public static final int CODE_235 = 4;

  public static final int CODE_236 = 7;

  public static final int CODE_237 = 20;

  public static final int CODE_238 = 5;

  public static final int CODE_239 = 2;

  public static final int CODE_240 = 1;

  public static final int CODE_241 = 105;

  public static final int CODE_242 = 62;

  public static final int CODE_243 = 8;

  public static final int CODE_244 = 0;

  public static final int CODE_245 = 3;

  public static final int CODE_246 = 109;

  public static final int CODE_247 = 5;

  /**
   * Position 27 fits STYLEABLE_1, STYLEABLE_41 and STYLEABLE_15. It is past the end of
   * STYLEABLE_30, which has 23 ids and so stops at 22.
   */
  public static final int CODE_248 = 27;

  public static final int CODE_249 = 0;

  public static final int CODE_250 = 6;

  public static final int CODE_251 = 1;

  public static final int CODE_252 = 74;

  public static final int CODE_253 = 4;

  public static final int CODE_254 = 7;

  public static final int CODE_255 = 20;

  public static final int CODE_256 = 121;

  public static final int CODE_257 = 6;

  public static final int CODE_258 = 33;

  public static final int CODE_259 = 2;

  public static final int CODE_260 = 14;

  public static final int CODE_261 = 1;

  public static final int CODE_262 = 84;

  public static final int CODE_263 = 5;

  public static final int CODE_264 = 8;

  public static final int CODE_265 = 11;

  public static final int CODE_266 = 2;

  public static final int CODE_267 = 6;

  public static final int CODE_268 = 3;

  public static final int CODE_269 = 16;

  public static final int CODE_270 = 108;

  public static final int CODE_271 = 9;

  public static final int CODE_272 = 27;

  public static final int CODE_273 = 12;

  public static final int CODE_274 = 0;

  public static final int CODE_275 = 47;

  public static final int CODE_276 = 3;

  public static final int CODE_277 = 1;

  public static final int CODE_278 = 111;

  public static final int CODE_279 = 93;

  public static final int CODE_280 = 5;

  public static final int CODE_281 = 10;

  public static final int CODE_282 = 30;

  public static final int CODE_283 = 12;

  public static final int CODE_284 = 0;

  public static final int CODE_285 = 7;

  public static final int CODE_286 = 51;

  public static final int CODE_287 = 3;

  public static final int CODE_288 = 18;

  public static final int CODE_289 = 1;

  public static final int CODE_290 = 79;

  public static final int CODE_291 = 0;

  public static final int CODE_292 = 4;

  public static final int CODE_293 = 0;

  public static final int CODE_294 = 2;

  /**
   * Position 22 needs 23 ids, so it fits STYLEABLE_1, _15, _30 and _41. STYLEABLE_14 has 22 ids
   * and stops at 21.
   */
  public static final int CODE_295 = 22;

  public static final int CODE_296 = 0;

  public static final int CODE_297 = 4;

  public static final int CODE_298 = 125;

  public static final int CODE_299 = 6;

  public static final int CODE_300 = 13;

  public static final int CODE_301 = 38;

  public static final int CODE_302 = 15;

  public static final int CODE_303 = 1;

  public static final int CODE_304 = 2;

  public static final int CODE_305 = 10;

  public static final int CODE_306 = 31;

  public static final int CODE_307 = 0;

  public static final int CODE_308 = 3;

  public static final int CODE_309 = 19;

  public static final int CODE_310 = 2;

  public static final int CODE_311 = 19;

  public static final int CODE_312 = 115;

  public static final int CODE_313 = 1;

  public static final int CODE_314 = 72;

  public static final int CODE_315 = 119;

  public static final int CODE_316 = 14;

  public static final int CODE_317 = 10;

  public static final int CODE_318 = 5;

  public static final int CODE_319 = 4;

  public static final int CODE_320 = 3;

  public static final int CODE_321 = 18;

  public static final int CODE_322 = 7;

  public static final int CODE_323 = 21;

  public static final int CODE_324 = 34;

  public static final int CODE_325 = 2;

  public static final int CODE_326 = 14;

  public static final int CODE_327 = 1;

  public static final int CODE_328 = 102;

  public static final int CODE_329 = 80;

  public static final int CODE_330 = 4;

  public static final int CODE_331 = 59;

  public static final int CODE_332 = 0;

  public static final int CODE_333 = 2;

  public static final int CODE_334 = 8;

  public static final int CODE_335 = 23;

  public static final int CODE_336 = 5;

  public static final int CODE_337 = 4;

  public static final int CODE_338 = 11;

  public static final int CODE_339 = 0;

  public static final int CODE_340 = 2;

  public static final int CODE_341 = 6;

  public static final int CODE_342 = 13;

  public static final int CODE_343 = 41;

  public static final int CODE_344 = 3;

  public static final int CODE_345 = 15;

  public static final int CODE_346 = 1;

  public static final int CODE_347 = 9;

  /**
   * Position 25 fits the three arrays with more than 25 ids: STYLEABLE_1, STYLEABLE_15 and
   * STYLEABLE_41.
   */
  public static final int CODE_348 = 25;

  public static final int CODE_349 = 0;

  public static final int CODE_350 = 1;

  public static final int CODE_351 = 9;

  public static final int CODE_352 = 28;

  public static final int CODE_353 = 17;

  public static final int CODE_354 = 1;

  public static final int CODE_355 = 26;

  public static final int CODE_356 = 12;

  public static final int CODE_357 = 0;

  public static final int CODE_358 = 3;

  public static final int CODE_359 = 1;

  public static final int CODE_360 = 99;

  public static final int CODE_361 = 77;

  public static final int CODE_362 = 58;

  public static final int CODE_363 = 7;

  public static final int CODE_364 = 21;

  public static final int CODE_365 = 5;

  public static final int CODE_366 = 4;

  public static final int CODE_367 = 11;

  public static final int CODE_368 = 36;

  public static final int CODE_369 = 14;

  public static final int CODE_370 = 1;

  public static final int CODE_371 = 88;

  public static final int CODE_372 = 5;

  public static final int CODE_373 = 67;

  public static final int CODE_374 = 2;

  public static final int CODE_375 = 9;

  public static final int CODE_376 = 26;

  public static final int CODE_377 = 4;

  public static final int CODE_378 = 0;

  public static final int CODE_379 = 2;

  public static final int CODE_380 = 6;

  public static final int CODE_381 = 46;

  public static final int CODE_382 = 3;

  public static final int CODE_383 = 17;

  public static final int CODE_384 = 1;

  public static final int CODE_385 = 70;

  public static final int CODE_386 = 54;

  public static final int CODE_387 = 20;

  public static final int CODE_388 = 3;

  public static final int CODE_389 = 10;

  public static final int CODE_390 = 117;

  public static final int CODE_391 = 1;

  public static final int CODE_392 = 97;

  public static final int CODE_393 = 75;

  public static final int CODE_394 = 4;

  public static final int CODE_395 = 56;

  public static final int CODE_396 = 2;

  public static final int CODE_397 = 7;

  public static final int CODE_398 = 21;

  public static final int CODE_399 = 5;

  public static final int CODE_400 = 0;

  public static final int CODE_401 = 3;

  public static final int CODE_402 = 10;

  public static final int CODE_403 = 122;

  public static final int CODE_404 = 2;

  public static final int CODE_405 = 6;

  public static final int CODE_406 = 35;

  public static final int CODE_407 = 3;

  public static final int CODE_408 = 1;

  public static final int CODE_409 = 110;

  public static final int CODE_410 = 92;

  public static final int CODE_411 = 0;

  public static final int CODE_412 = 9;

  public static final int CODE_413 = 29;

  public static final int CODE_414 = 0;

  public static final int CODE_415 = 4;

  public static final int CODE_416 = 12;

  public static final int CODE_417 = 0;

  public static final int CODE_418 = 2;

  public static final int CODE_419 = 13;

  public static final int CODE_420 = 3;

  public static final int CODE_421 = 18;

  public static final int CODE_422 = 1;

  public static final int CODE_423 = 95;

  public static final int CODE_424 = 69;

  public static final int CODE_425 = 0;

  public static final int CODE_426 = 4;

  public static final int CODE_427 = 53;

  public static final int CODE_428 = 0;

  public static final int CODE_429 = 2;

  public static final int CODE_430 = 7;

  public static final int CODE_431 = 19;

  public static final int CODE_432 = 0;

  public static final int CODE_433 = 3;

  public static final int CODE_434 = 10;

  public static final int CODE_435 = 114;

  public static final int CODE_436 = 2;

  public static final int CODE_437 = 5;

  /**
   * Position 12 fits arrays of 13 or more ids, for example STYLEABLE_39 (14 ids) and STYLEABLE_40
   * (16 ids). It is out of range for the 12-id STYLEABLE_24, whose last position is 11.
   */
  public static final int CODE_438 = 12;

  public static final int CODE_439 = 2;

  /**
   * Position 13 is the last position of the 14-id STYLEABLE_39, which holds 2130969654 there.
   */
  public static final int CODE_440 = 13;

  public static final int CODE_441 = 1;

  /**
   * Holds 29 ids at positions 0 to 28. The ids 2130968817 to 2130968822 sit at positions 3 to 8
   * here but at positions 5 to 10 in STYLEABLE_41. A position constant made for one array
   * therefore gives a different id when applied to the other, even for a shared id.
   */
  public static final int[] STYLEABLE_1 = { 2130968653, 2130968655, 2130968656, 2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130968846, 2130968871, 2130968872, 2130968902, 2130969043, 2130969048, 2130969054, 2130969055, 2130969058, 2130969082, 2130969096, 2130969243, 2130969325, 2130969405, 2130969409, 2130969410, 2130969536, 2130969539, 2130969632, 2130969642 };

  /**
   * One id, so position 0 is the only valid read. Any larger constant applied to it throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int[] STYLEABLE_2 = { 16842931 };

  /**
   * Like STYLEABLE_2, a single-id array, so only position 0 reads without throwing.
   */
  public static final int[] STYLEABLE_3 = { 16843071 };

  /**
   * A zero-length array: a loop over it runs no times, and a read at any position, 0 included,
   * throws ArrayIndexOutOfBoundsException.
   */
  public static final int[] STYLEABLE_4 = new int[0];

  /**
   * Holds six ids at positions 0 to 5. Its first two ids, 2130968653 and 2130968655, sit at
   * positions 0 and 1 in both this array and STYLEABLE_1; its later ids fall at different
   * positions than in STYLEABLE_1.
   */
  public static final int[] STYLEABLE_5 = { 2130968653, 2130968655, 2130968785, 2130969043, 2130969539, 2130969642 };

  public static final int[] STYLEABLE_6 = { 2130968909, 2130969085 };

  /**
   * Like every array here, its ids rise from first to last. Inserting a new id in order shifts
   * each later id up by one position. Any position constant pointing at or past the insertion
   * point would then name a different id unless it is raised by one too.
   */
  public static final int[] STYLEABLE_7 = { 16842994, 2130968707, 2130968708, 2130969214, 2130969215, 2130969322, 2130969497, 2130969499 };

  /**
   * Holds the same six ids in the same order as STYLEABLE_37. Each array initializer creates its
   * own object, so the two compare unequal with == but equal with Arrays.equals. Writing an
   * element of one leaves the other unchanged.
   */
  public static final int[] STYLEABLE_8 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };

  public static final int[] STYLEABLE_9 = { 16842960, 16843161 };

  /**
   * The id 16843161 is at position 0 here, position 1 in STYLEABLE_9 and position 0 in
   * STYLEABLE_38.
   */
  public static final int[] STYLEABLE_10 = { 16843161, 16843849, 16843850, 16843851 };

  public static final int[] STYLEABLE_11 = { 16843033, 2130969521, 2130969630, 2130969631 };

  public static final int[] STYLEABLE_12 = { 16843074, 2130969627, 2130969628, 2130969629 };

  public static final int[] STYLEABLE_13 = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };

  /**
   * Holds 22 ids at positions 0 to 21. The id 2130968961 is at position 16 here but at 12 in
   * STYLEABLE_40, and 2130968971 is at 17 here and 13 there. Matching an id across these arrays
   * needs each array's own position.
   */
  public static final int[] STYLEABLE_14 = { 16842804, 2130968642, 2130968643, 2130968644, 2130968645, 2130968646, 2130968886, 2130968887, 2130968888, 2130968889, 2130968891, 2130968892, 2130968893, 2130968894, 2130968903, 2130968933, 2130968961, 2130968971, 2130969108, 2130969208, 2130969576, 2130969608 };

  /**
   * The longest array, with 127 ids at positions 0 to 126. It is the only one reachable by the
   * many constants of 30 and above. The final modifier fixes only the reference, so code that
   * writes an element changes it for every reader of this field.
   */
  public static final int[] STYLEABLE_15 = { 16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968614, 2130968615, 2130968616, 2130968617, 2130968618, 2130968641, 2130968674, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968710, 2130968711, 2130968745, 2130968750, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968803, 2130968830, 2130968868, 2130968869, 2130968870, 2130968876, 2130968878, 2130968896, 2130968897, 2130968899, 2130968900, 2130968901, 2130969054, 2130969071, 2130969210, 2130969211, 2130969212, 2130969213, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969358, 2130969359, 2130969360, 2130969404, 2130969406, 2130969417, 2130969418, 2130969419, 2130969420, 2130969476, 2130969478, 2130969479, 2130969480, 2130969513, 2130969514, 2130969543, 2130969587, 2130969588, 2130969589, 2130969590, 2130969592, 2130969593, 2130969594, 2130969595, 2130969603, 2130969604, 2130969644, 2130969645, 2130969646, 2130969647, 2130969699, 2130969713, 2130969714, 2130969715, 2130969716, 2130969717, 2130969718, 2130969719, 2130969720, 2130969721, 2130969722 };

  public static final int[] STYLEABLE_16 = { 2130968622 };

  public static final int[] STYLEABLE_17 = { 16843173, 16843551, 16844359, 2130968623, 2130969106 };

  public static final int[] STYLEABLE_18 = { 16843015, 2130968705, 2130968712, 2130968713 };

  public static final int[] STYLEABLE_19 = { 2130969105, 2130969530 };

  public static final int[] STYLEABLE_20 = { 16842931, 2130969118, 2130969119, 2130969120, 2130969172, 2130969186, 2130969187 };

  public static final int[] STYLEABLE_21 = { 2130968636, 2130968638, 2130968659, 2130968791, 2130968890, 2130968975, 2130969512, 2130969619 };

  public static final int[] STYLEABLE_22 = { 2130968962, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969 };

  public static final int[] STYLEABLE_23 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968960, 2130968970, 2130968971, 2130968972, 2130969663 };

  /**
   * Holds 12 ids at positions 0 to 11, so every constant above 11 is out of range for it.
   */
  public static final int[] STYLEABLE_24 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };

  public static final int[] STYLEABLE_25 = { 16843173, 16844052 };

  public static final int[] STYLEABLE_26 = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968872, 2130968877, 2130969277, 2130969493 };

  public static final int[] STYLEABLE_27 = { 16842931, 16842996, 16842997, 16843137 };

  public static final int[] STYLEABLE_28 = { 16843436, 16843437 };

  public static final int[] STYLEABLE_29 = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };

  /**
   * Holds 23 ids at positions 0 to 22, the fourth longest array after STYLEABLE_15, STYLEABLE_41
   * and STYLEABLE_1.
   */
  public static final int[] STYLEABLE_30 = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968612, 2130968624, 2130968816, 2130969064, 2130969065, 2130969331, 2130969489, 2130969648 };

  public static final int[] STYLEABLE_31 = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969407, 2130969534 };

  public static final int[] STYLEABLE_32 = { 16843126, 16843465, 2130969349 };

  public static final int[] STYLEABLE_33 = { 2130969525 };

  public static final int[] STYLEABLE_34 = { 2130969354, 2130969357 };

  public static final int[] STYLEABLE_35 = { 16842970, 16843039, 16843296, 16843364, 2130968778, 2130968807, 2130968854, 2130968976, 2130969066, 2130969113, 2130969414, 2130969415, 2130969469, 2130969470, 2130969535, 2130969540, 2130969705 };

  public static final int[] STYLEABLE_36 = { 16842930, 16843126, 16843131, 16843362, 2130969405 };

  /**
   * Same contents as STYLEABLE_8 but a separate array object, so an element written through one
   * field is not seen through the other.
   */
  public static final int[] STYLEABLE_37 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };

  /**
   * A single id, 16843161, which also appears at position 1 of STYLEABLE_9 and position 0 of
   * STYLEABLE_10.
   */
  public static final int[] STYLEABLE_38 = { 16843161 };

  public static final int[] STYLEABLE_39 = { 16843044, 16843045, 16843074, 2130969496, 2130969515, 2130969541, 2130969542, 2130969544, 2130969620, 2130969621, 2130969622, 2130969652, 2130969653, 2130969654 };

  public static final int[] STYLEABLE_40 = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968961, 2130968971, 2130969576, 2130969608 };

  /**
   * Holds 30 ids at positions 0 to 29. It is the second longest array, so constants from 29 down
   * to 0 can address it and nothing higher.
   */
  public static final int[] STYLEABLE_41 = { 16842927, 16843072, 2130968706, 2130968787, 2130968788, 2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130969243, 2130969244, 2130969271, 2130969295, 2130969323, 2130969324, 2130969405, 2130969536, 2130969537, 2130969538, 2130969632, 2130969634, 2130969635, 2130969636, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641 };

  public static final int[] STYLEABLE_42 = { 16842752, 16842970, 2130969355, 2130969356, 2130969618 };

  public static final int[] STYLEABLE_43 = { 16842964, 2130968657, 2130968658 };

  /**
   * Three ids at positions 0 to 2. Constants 0, 1 and 2 are the only ones in range for it.
   */
  public static final int[] STYLEABLE_44 = { 16842960, 16842994, 16842995 };

  /**
   * The private constructor keeps other classes from creating instances, and the final class
   * cannot be subclassed, so the fields are read only through the class name.
   */
  private ResourceIds41() {
  }
}
