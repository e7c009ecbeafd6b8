/*
 * Groups six int constants under fixed names in a class that cannot be instantiated. As
 * compile-time constants, their values are copied into any code that reads them.
 */
package app.ui;

public final class LayoutIdConstants {
	  public static final int resourceIdThree = 2131624319;
	    public static final int resourceIdFour = 2131624313;
    public static final int resourceIdFive = 2131624318;
    public static final int resourceIdOne = 2131624314;
    public static final int resourceIdSix = 2131624306;
    public static final int resourceIdTwo = 2131624305;

    private LayoutIdConstants() {
    }
}
