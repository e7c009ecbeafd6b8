/*
 * Gathers thirty-seven R.id view ids under numbered constant names so other code can reach them
 * through one class. The numbers in the names only follow declaration order and say nothing about
 * the ids' values. The class is final and its constructor private, so it cannot be subclassed or
 * instantiated from outside.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.R;

public final class ResourceIds8 {
    public static final int resourceId1 = R.id.dividerLineName;
    public static final int resourceId2 = R.id.stringField7;
    public static final int resourceId3 = R.id.cardView;
    public static final int resourceId4 = R.id.disclaimer;
    public static final int resourceId5 = R.id.centerLine;
    public static final int resourceId6 = R.id.stringField6;
    public static final int resourceId7 = R.id.checkLine;
    public static final int resourceId8 = R.id.stringField3;
    public static final int resourceId9 = R.id.centerAcNumberLine;
    public static final int resourceId10 = R.id.tableNo_title;
    public static final int resourceId11 = R.id.summary_location_layout;
    public static final int resourceId12 = R.id.currencyTitle;
    public static final int resourceId13 = R.id.findHelpImage;
    public static final int resourceId14 = R.id.textLine;
    public static final int resourceId15 = R.id.status;
    public static final int resourceId16 = R.id.topLogoSummary;
    public static final int resourceId17 = R.id.timeTitle;
    public static final int resourceId18 = R.id.name_title;
    public static final int resourceId19 = R.id.descriptionLine;
    public static final int resourceId20 = R.id.summary_finds_help;
    public static final int resourceId21 = R.id.name_layout;
    public static final int resourceId22 = R.id.skipBtn;
    public static final int resourceId23 = R.id.staticString_acNo;
    public static final int resourceId24 = R.id.skipLayout;
    public static final int resourceId25 = R.id.id_pic;
    public static final int resourceId26 = R.id.inputAccountNo;
    public static final int resourceId27 = R.id.staticString_name;
    public static final int resourceId28 = R.id.currencyLine;
    public static final int resourceId29 = R.id.stringField9;
    public static final int resourceId30 = R.id.sourceAmountTitle;
    public static final int resourceId31 = R.id.totalAmountTitle;
    public static final int resourceId32 = R.id.id_layout;
    public static final int resourceId33 = R.id.statusLine;
    public static final int resourceId34 = R.id.loanTitle;
    public static final int resourceId35 = R.id.sbi;
    public static final int resourceId36 = R.id.summary_photo_layout;
    public static final int resourceId37 = R.id.amountTitle;

    /**
     * Private and empty, leaving the class as a holder of constants only.
     */
    private ResourceIds8() {
    }
}
