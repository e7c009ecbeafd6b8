/*
 * Holds a fixed set of named int constants in a class that cannot be instantiated.
 */
package app.ui;

/**
 * Each field is a static final int initialised with a literal, so javac copies the value into
 * every class that reads it. Changing a value here has no effect on callers until they are
 * recompiled too. No two constants share a value, and some numbers are far from their neighbours,
 * so a value cannot be worked out from a field's place in the list.
 */
public final class DimenResIds {

    public static final int shortcut_size = 2131165277;

    public static final int card_12px = 2131165272;

    public static final int card_24px = 2131165276;

    public static final int card_8px = 2131165273;

    public static final int card_4px = 2131165673;

    public static final int card_width_portrait = 2131165362;

    public static final int transaction_date = 2131165674;

    public static final int balance_panel_height = 2131165351;

    public static final int toolbar_height = 2131165349;

    public static final int chart_height = 2131165684;

    public static final int text_padding_2px = 2131165274;

    public static final int summary_item_margin_vertical = 2131165681;

    public static final int loan_history_item_height = 2131165275;

    public static final int acknowledge_margin = 2131165677;

    public static final int sync_margin_top = 2131165680;

    public static final int transaction_panel_height = 2131165682;

    public static final int text_paragraph_margin_bottom = 2131165683;

    public static final int menu_item_height = 2131165679;

    public static final int material_title = 2131165678;

    public static final int text_padding_horizontal = 2131165278;

    public static final int text_padding_vertical_loan = 2131165676;

    public static final int notification_height = 2131165685;

    public static final int loan_detail_item_height = 2131165350;

    public static final int current_account_summary_height = 2131165687;

    public static final int map_bottom_sheet_height = 2131165686;

    public static final int card_width = 2131165361;

    public static final int account_history_title_size = 2131165363;

    public static final int text_padding_2px_title1 = 2131165675;

    /**
     * The private constructor leaves the static constants as the only way to use this class.
     */
    private DimenResIds() {
    }
}
