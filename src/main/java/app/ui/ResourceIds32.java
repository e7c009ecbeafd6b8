/*
 * Fixed int IDs for dialog buttons, message, title and progress bar; the private constructor
 * blocks instances.
 */
package app.ui;

public final class ResourceIds32 {

    private ResourceIds32() {}

    public static final int buttonCancelId = 2131492865;
    public static final int buttonOkId = 2131492864;
    public static final int dialogMessageId = 2131492868;
    public static final int dialogTitleId = 2131492869;
    public static final int progressBarId = 2131492919;
}
