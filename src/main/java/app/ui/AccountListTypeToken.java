/*
 * Gives Gson the full generic type ArrayList of AccountBean so that a JSON array can be read into
 * that list. The owner reference is only stored.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse;

class AccountListTypeToken extends TypeToken<ArrayList<BalanceAndAgreementResponse.AccountBean>> {

    final BalanceChecker owner;

    AccountListTypeToken(final BalanceChecker presenter) {
        this.owner = presenter;
    }
}
