package app.ui;

public final class ViewIds2 {
    private ViewIds2() {
    }

    public static final int BACK_BUTTON_ID = 2131361792;
    public static final int TITLE_ID = 2131361793;
    public static final int CANCEL_BUTTON_ID = 2131361794;
    public static final int SUBMIT_BUTTON_ID = 2131361795;
    public static final int DESCRIPTION_ID = 2131361796;
    public static final int NOTE_FIELD_ID = 2131361797;
    public static final int AMOUNT_FIELD_ID = 2131361798;
    public static final int CONFIRM_BUTTON_ID = 2131361799;
    public static final int HEADER_ID = 2131361800;
    public static final int ERROR_TEXT_ID = 2131361801;
}
