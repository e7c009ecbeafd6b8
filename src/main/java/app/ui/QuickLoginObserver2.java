/*
 * Routes the login screen from stored quick-login records. The subscription is handed to the
 * owning controller, which holds it for disposal. The first record's enabled flag chooses the
 * quick-ID fragment over the plain login fragment, and any stream error falls back to the login
 * fragment.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfo;

class QuickLoginObserver2 implements Observer<List<QuickLoginInfo>> {
  final LoginController owner;

  QuickLoginObserver2(final LoginController owner) {
    this.owner = owner;
  }

  @Override
  public void onSubscribe(Disposable d) {
    owner.addDisposable(d);
  }

  @Override
  public void onNext(List<QuickLoginInfo> quickLoginInfos) {
    // Only the first record decides; an empty list makes get(0) throw IndexOutOfBoundsException.
    QuickLoginInfo info = quickLoginInfos.get(0);

    if (info.isEnabled()) {
      QuickLoginObserver2.this.owner.view.gotoQuickIdFragment(false);
    } else {
      QuickLoginObserver2.this.owner.view.gotoLoginFragment();
    }
  }

  @Override
  public void onError(Throwable e) {
    QuickLoginObserver2.this.owner.view.gotoLoginFragment();
  }

  @Override
  public void onComplete() {
  }
}
