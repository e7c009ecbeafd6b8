package app.ui;

public final class StringRes {
    // what a popup says when its parent view has no activity
    public static final int NO_ACTIVITY = kh.com.ucb.ebank.mobilebanking.R.string.popup_no_activity;
    public static final int stringRes1 = 2131624305;

    public static final int stringRes2 = 2131624306;

    public static final int stringRes4 = 2131624313;

    public static final int stringRes5 = 2131624314;

    public static final int stringRes6 = 2131624318;

    public static final int stringRes7 = 2131624319;

    private StringRes() {
    }
}
