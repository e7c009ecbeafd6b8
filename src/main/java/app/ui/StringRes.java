package app.ui;

public final class StringRes {
    public static final int stringRes1 = 2131624305;

    public static final int stringRes2 = 2131624306;

    public static final int stringRes4 = 2131624313;

    public static final int stringRes5 = 2131624314;

    public static final int stringRes6 = 2131624318;

    public static final int stringRes7 = 2131624319;

    private StringRes() {
    }
}
