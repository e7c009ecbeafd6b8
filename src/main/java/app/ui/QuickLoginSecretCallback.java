/*
 * Stores a received secret on the first record of the captured quick-login list and inserts that
 * record through the LoginRepository DAO for the owner's gateway. The list must be non-empty, or
 * get(0) throws.
 */
package app.ui;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfo;

class QuickLoginSecretCallback implements PathCallback {
    final QuickLoginEncryptor owner;
    final List quickLoginInfos;

    QuickLoginSecretCallback(final QuickLoginEncryptor owner, final List quickLoginInfos) {
        this.owner = owner;
        this.quickLoginInfos = quickLoginInfos;
    }

    @Override
    public void onPath(String secret) {
        QuickLoginInfo quickLoginInfo = (QuickLoginInfo)this.quickLoginInfos.get(0);
        quickLoginInfo.setSecret(secret);
        LoginRepository.getQuickLoginInfoDao(this.owner.gateway).insert(new QuickLoginInfo[]{quickLoginInfo});
    }
}
