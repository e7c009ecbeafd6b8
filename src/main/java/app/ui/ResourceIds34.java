package app.ui;

/**
 * Holds layout resource ids as constants for dialog, footer, header, item row and list views; the
 * private constructor stops anyone from creating an instance.
 */
public final class ResourceIds34 {
    public static final int DIALOG_LAYOUT = 0x7f0c0005;
    public static final int FOOTER_LAYOUT = 0x7f0c0000;
    public static final int HEADER_LAYOUT = 0x7f0c0004;
    public static final int ITEM_ROW = 0x7f0c0037;
    public static final int LIST_LAYOUT = 0x7f0c0001;

    private ResourceIds34() {
    }
}
