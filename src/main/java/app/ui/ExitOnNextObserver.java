/*
 * Counts one pending subscription on an AlertActivity by raising its getLanguage counter on
 * subscribe and lowering it on a value or an error. Any emitted value, true or false, kills the
 * process and then calls System.exit(1). An error instead shows the activity's content, but only
 * once the counter is back to zero.
 */
package app.ui;

import android.os.Process;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class ExitOnNextObserver implements Observer<Boolean> {

  final AlertActivity owner;

  ExitOnNextObserver(AlertActivity owner) {
    this.owner = owner;
  }

  @Override
  public void onSubscribe(Disposable d) {
    AlertActivity.setLanguageValue(owner, ((AlertActivity.getLanguage(owner) + 1)));
  }

  @Override
  public void onNext(Boolean shouldExit) {
    AlertActivity.setLanguageValue(owner, ((AlertActivity.getLanguage(owner) - 1)));
    Process.killProcess(Process.myPid());
    System.exit(1);
  }

  @Override
  public void onError(Throwable throwable) {
    AlertActivity.setLanguageValue(owner, ((AlertActivity.getLanguage(owner) - 1)));
    if (AlertActivity.getLanguage(owner) == 0) {
      owner.showContent();
    }
  }

  @Override
  public void onComplete() {

  }
}
