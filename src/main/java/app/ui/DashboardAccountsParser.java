package app.ui;

import com.google.gson.Gson;

import io.reactivex.rxjava3.functions.Function;

// MainHomeViewModel.loadDashboard: the decrypted answer is the customer's accounts.
class DashboardAccountsParser implements Function<String, AccountsResponse> {
    final MainHomeViewModel owner;

    DashboardAccountsParser(final MainHomeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public AccountsResponse apply(String plain) {
        return new Gson().fromJson(plain, AccountsResponse.class);
    }
}
