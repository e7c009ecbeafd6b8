/*
 * Receives a secret JSON string, stores it on the first quick-login record of the captured list,
 * and writes that record back through the DAO for the owner's host; an empty list makes get(0)
 * throw.
 */
package app.ui;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfo;

class QuickLoginSecretReceiver implements PathCallback {

  final QuickLoginMapper owner;

  final List quickLoginInfos;

  QuickLoginSecretReceiver(final QuickLoginMapper owner, final List quickLoginInfos) {
    this.owner = owner;
    this.quickLoginInfos = quickLoginInfos;
  }

  @Override public void onPath(String secretJson) {
    ((QuickLoginInfo) (quickLoginInfos.get(0))).setSecret(secretJson);
    QuickLoginRepository3.getDao(owner.host).update((QuickLoginInfo) quickLoginInfos.get(0));
  }
}
