package app.ui;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfo;

class QuickLoginSecretReceiver implements PathCallback {

  final QuickLoginPasswordMapper owner;

  final List quickLoginInfos;

  QuickLoginSecretReceiver(final QuickLoginPasswordMapper owner, final List quickLoginInfos) {
    this.owner = owner;
    this.quickLoginInfos = quickLoginInfos;
  }

  @Override public void onPath(String secretJson) {
    ((QuickLoginInfo) (quickLoginInfos.get(0))).duR(secretJson);
    QuickLoginRepository.getDao(owner.owner).orR((QuickLoginInfo) quickLoginInfos.get(0));
  }
}
