/*
 * Rx mapping step that passes the first saved quick-login entry's secret through
 * ReflectiveGateway.handleSecret, writes the result back into that entry and returns the same
 * list. An empty list makes get(0) throw.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfo;

class QuickLoginEncryptor implements Function<List<QuickLoginInfo>, List<QuickLoginInfo>> {
    final ApiErrorGateway gateway;

    QuickLoginEncryptor(final ApiErrorGateway gateway) {
        this.gateway = gateway;
    }

    @Override
    public List<QuickLoginInfo> apply(List<QuickLoginInfo> list) throws Exception {
        String handleSecret = ReflectiveGateway.getInstance().handleSecret(list.get(0).getSecret(), new QuickLoginSecretCallback(this, list));
        list.get(0).setSecret(handleSecret);
        return list;
    }
}
