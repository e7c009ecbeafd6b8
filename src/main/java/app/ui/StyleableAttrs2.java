/*
 * Groups public int arrays and int index constants with no behavior, and the private constructor
 * blocks instances. final fixes each array reference, but the array elements can still be written
 * through it.
 */
package app.ui;

public final class StyleableAttrs2 {
private StyleableAttrs2() {}

public static final int[] attrIdsA = new int[]{
  16843173,
  16843551,
  16844359,
  2130968623,
  2130969106
};

public static final int[] attrIdsB = new int[]{
  2130968962,
  2130968963,
  2130968964,
  2130968965,
  2130968966,
  2130968967,
  2130968968,
  2130968969
};

/**
 * The index constants run from 0 to 11, so each one is a valid subscript only into an array with
 * more entries than its value. For example, 6 fits attrIdsB's eight entries but not attrIdsA's
 * five.
 */
public static final int attrIndex14 = 6;

public static final int attrIndex20 = 0;

/**
 * Indexing an empty array with any constant, even 0, throws ArrayIndexOutOfBoundsException.
 */
public static final int[] attrIdsEmptyA = new int[]{
};

public static final int attrIndex06 = 0;

public static final int attrIndex28 = 5;

public static final int attrIndex36 = 0;

public static final int attrIndex18 = 2;

public static final int[] attrIdsEmptyB = new int[]{
};

public static final int[] attrIdsC = new int[]{
  16843173, 16844052
};

public static final int attrIndex35 = 3;

public static final int attrIndex26 = 1;

public static final int attrIndex04 = 6;

public static final int attrIndex31 = 8;

public static final int attrIndex25 = 4;

public static final int attrIndex37 = 1;

public static final int attrIndex12 = 6;

public static final int attrIndex34 = 1;

public static final int attrIndex10 = 5;

public static final int attrIndex32 = 3;

public static final int attrIndex03 = 3;

public static final int attrIndex17 = 7;

public static final int attrIndex01 = 4;

public static final int attrIndex24 = 9;

public static final int attrIndex27 = 2;

public static final int attrIndex13 = 1;

public static final int attrIndex05 = 4;

public static final int attrIndex15 = 0;

public static final int attrIndex21 = 2;

public static final int attrIndex07 = 5;

public static final int attrIndex16 = 7;

public static final int attrIndex29 = 7;

public static final int attrIndex30 = 0;

public static final int attrIndex22 = 10;

public static final int attrIndex11 = 1;

public static final int attrIndex09 = 4;

public static final int attrIndex08 = 8;

public static final int attrIndex23 = 2;

public static final int attrIndex33 = 9;

public static final int attrIndex19 = 3;

public static final int attrIndex02 = 11;
}
