/*
 * Shared constant values: boxed integers and floats, PointF objects, a Point2D, a ColorFilter, an
 * empty Integer array, the default typeface and a 1x1 bitmap. As interface fields they are
 * implicitly public static final and are created once, when the interface is initialized.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface DisplayConstants {

    // Integer constants
    Integer intOne = 1;
    Integer intTwo = 2;
    Integer intThree = 3;
    Integer intFour = 4;
    Integer intFive = 5;

    // PointF constants
    PointF pointA = new PointF();
    /**
     * PointF is mutable: only the references are fixed, so changing x or y on one of these changes
     * it for every user.
     */
    PointF pointB = new PointF();
    PointF pointC = new PointF();
    PointF pointD = new PointF();
    PointF pointE = new PointF();

    // Float constants
    Float floatFifteen = 15.0f;
    Float floatSixteen = 16.0f;
    Float floatSeventeen = 17.0f;
    Float floatZero = 0.0f;
    Float floatOne = 1.0f;
    Float floatTwo = 2.0f;
    Float floatThree = 3.0f;
    Float floatFour = 4.0f;
    Float floatFive = 5.0f;
    Float floatSix = 6.0f;
    Float floatSeven = 7.0f;
    Float floatEight = 8.0f;
    Float floatNine = 9.0f;
    Float floatTen = 10.0f;
    Float floatEleven = 11.0f;
    Float floatTwelve = 12.0f;
    Float floatTwelvePointOne = 12.1f;
    Float floatThirteen = 13.0f;
    Float floatFourteen = 14.0f;
    Float floatEighteen = 18.0f;

    /**
     * These fields hold the very same Float objects as the fields they copy, so == between them is
     * true.
     */
    Float defaultFifteen = floatFifteen;
    Float defaultSixteen = floatSixteen;
    Float defaultSeventeen = floatSeventeen;

    // Float 0.0f alias entries (two fields pointing at the same 0.0 slot)
    Float floatZeroAlias = floatZero;
    Float floatZeroAliasTwo = floatZeroAlias;

    Point2D helper = new Point2D();
    ColorFilter colorFilter = new ColorFilter();

    Integer[] emptyIntegers = new Integer[0];
    Typeface defaultTypeface = Typeface.DEFAULT;
    /**
     * A real 1x1 bitmap is allocated as soon as the interface initializes; ALPHA_8 keeps only an
     * alpha channel.
     */
    Bitmap blankBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
}
