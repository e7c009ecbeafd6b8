/*
 * Card feature list item that renders as the credit card list footer layout.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.R;

public class CreditCardFooterItem extends CardFeatureItemViewModel {
    @Override
    public int kind() {
        return R.layout.credit_card_feature_list_footer;
    }
}
