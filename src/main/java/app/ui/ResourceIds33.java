package app.ui;

/**
 * Holds integer view identifiers as compile-time constants in a class that cannot be instantiated.
 * The values are not in declaration order: for example, the title id is the lowest, and the cancel
 * id sits between the switch and list ids.
 */
public final class ResourceIds33 {

    private ResourceIds33() {
        // Utility class.
    }

    public static final int idContentFrame  = 2131231613;
    public static final int idSubtitleText  = 2131231614;
    public static final int idPanelFooter   = 2131231618;
    public static final int idTitleText     = 2131231612;
    public static final int idSwitchToggle  = 2131231623;
    public static final int idIconEnd       = 2131231619;
    public static final int idListRoot      = 2131231625;
    public static final int idButtonDone    = 2131231626;
    public static final int idButtonCancel  = 2131231624;
    public static final int idHeaderImage   = 2131231616;
    public static final int idRowRoot       = 2131231615;
    public static final int idIconStart     = 2131231617;

}
