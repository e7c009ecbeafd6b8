package app.ui;

/**
 * Switches of the app's optional modules, as MainHomeViewModel reads them for its drawer. The housing-loan
 * screens ship with the app (HomeLoanFragment2, HomeLoanRepaymentActivity), so their item shows.
 */
public final class FeatureFlags {
    public static final boolean housingLoanEnabled = true;

    private FeatureFlags() {
    }
}
