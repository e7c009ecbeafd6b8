/*
 * Style resource ids as int constants. Most are assigned inline and are compile-time constants
 * copied into callers. CardView_Dark and nine others are blank finals set in the static block, so
 * they are read from this class at initialisation. INVALID_TARGET takes its value from
 * R.string.dialog_invalid_target. The private constructor means the class is used only through its
 * static fields.
 */
package app.ui;

public final class StyleIds3 {
    /**
     * The inline ids run consecutively from 2131820550 to 2131820576.
     */
    public static final int AlertDialog_AppCompat = 2131820550;
    public static final int AlertDialog_AppCompat_Light = 2131820551;
    public static final int Animation_AppCompat_Dialog = 2131820552;
    public static final int Animation_AppCompat_DropDownUp = 2131820553;
    public static final int Animation_AppCompat_Tooltip = 2131820554;
    public static final int Animation_Design_BottomSheetDialog = 2131820555;
    public static final int Animation_Dialog_BottomToTop = 2131820556;
    public static final int Animation_Dialog_RightToLeft = 2131820557;
    public static final int Animation_Dialog_TopToBottom = 2131820558;
    public static final int BackgroundFader_defaultStyle = 2131820559;
    public static final int Base_AlertDialog_AppCompat = 2131820560;
    public static final int Base_AlertDialog_AppCompat_Light = 2131820561;
    public static final int Base_Animation_AppCompat_Dialog = 2131820562;
    public static final int Base_Animation_AppCompat_DropDownUp = 2131820563;
    public static final int Base_Animation_AppCompat_Tooltip = 2131820564;
    public static final int Base_BottomSheetDialog_Design = 2131820565;
    public static final int Base_CardView = 2131820566;
    public static final int Base_DialogAnimation_AppCompat_Dialog = 2131820567;
    public static final int Base_DialogFragment_Dialog_AppCompat = 2131820568;
    public static final int Base_DialogFragment_Dialog_AppCompat_Transparent = 2131820569;
    public static final int Base_DialogFragment_Dialog_AppCompat_Transparent_Save = 2131820570;
    public static final int Base_PinCodeView = 2131820571;
    public static final int Base_PwdEditText = 2131820572;
    public static final int Base_Theme_AppCompat = 2131820573;
    public static final int Base_Theme_AppCompat_Dialog = 2131820574;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2131820575;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131820576;
    /**
     * Assigned 2131821146, outside both the inline run and the static-block run.
     */
    public static final int CardView = 2131821146;
    /**
     * Blank final: the compiler requires exactly one assignment in the static block below, and
     * omitting it there fails compilation.
     */
    public static final int CardView_Dark;
    public static final int CardView_Light;
    public static final int CardView_WhiteBackground;
    /**
     * Assigned inline with 2131821213, apart from the other inline ids.
     */
    public static final int Cheque_ChequeTextStyle = 2131821213;
    public static final int DotIndicatorView;
    public static final int DotIndicatorViewDefaultPoint;
    public static final int DotIndicatorViewLTPoint;
    public static final int DotIndicatorViewStrokePoint;
    public static final int Pause_BottomSheetDialog_Design;
    public static final int Pause_Dialog_RightToLeft;
    public static final int Window_Empty;
    // the message of DialogBuilder when its target is no Context, Fragment or Dialog
    public static final int INVALID_TARGET = kh.com.ucb.ebank.mobilebanking.R.string.dialog_invalid_target;

    static {
        // Order inside the block does not matter; the ten ids set here span 2131820616 to
        // 2131820625.
        CardView_Dark = 2131820620;
        CardView_WhiteBackground = 2131820622;
        DotIndicatorView = 2131820616;
        Pause_Dialog_RightToLeft = 2131820624;
        Pause_BottomSheetDialog_Design = 2131820623;
        DotIndicatorViewStrokePoint = 2131820619;
        DotIndicatorViewLTPoint = 2131820618;
        CardView_Light = 2131820621;
        DotIndicatorViewDefaultPoint = 2131820617;
        Window_Empty = 2131820625;
    }

    /**
     * Prevents instances; members are reached only statically.
     */
    private StyleIds3() {
    }
}
