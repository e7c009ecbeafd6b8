/*
 * Named int constants used as style identifiers; the class only carries these fixed values for
 * static reference.
 */
package app.ui;

public final class StyleIds {

    public static final int styleDialogBody = 0x7f14000e;
    public static final int styleDialogButton = 0x7f14000d;

    /**
     * Private, so the class is never instantiated and its values are read only as static fields.
     */
    private StyleIds() {
    }

    public static final int styleAppTheme = 0x7f140011;

    public static final int styleCardTitle = 0x7f140010;

    public static final int styleDialogHeader = 0x7f140004;

    public static final int styleListItem = 0x7f140001;

    public static final int styleTextPrimary = 0x7f140007;

    public static final int styleTextSecondary = 0x7f14000b;

    public static final int styleTextHint = 0x7f140006;

    public static final int styleButtonOutlined = 0x7f140008;

    public static final int styleChipLabel = 0x7f14000f;

    public static final int styleSnackbar = 0x7f140003;

    public static final int styleToolbarTitle = 0x7f140009;

    public static final int styleBase = 0x7f140012;

    public static final int styleAlertAction = 0x7f14000c;

    public static final int styleTabText = 0x7f140005;

    public static final int styleInputLabel = 0x7f14000a;

    public static final int styleButtonFilled = 0x7f140002;
}
