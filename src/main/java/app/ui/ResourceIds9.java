package app.ui;

/**
 * Holds four int resource id constants; the private constructor prevents instantiation.
 */
public final class ResourceIds9 {
    public static final int drawableResId = 2131100001;
    public static final int stringResId = 2131099959;
    public static final int colorResId = 2131099997;
    public static final int layoutResId = 2131099960;

    private ResourceIds9() {
    }
}
