/*
 * Observes a stream of date strings for a filter fragment. Each date goes, with this observer's
 * type, to the fragment's view model, and then the date chip is refreshed. Completion,
 * subscription and errors are ignored.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class DateObserver implements Observer<String> {
  final FilterFragment owner;

  final int type;

  DateObserver(final FilterFragment owner, final int type) {
    this.owner = owner;
    this.type = type;
  }

  @Override
  public void onNext(String date) {
    FilterFragment.getViewModel(owner).onDateChosen(type, date);
    // Runs after onDateChosen, so the chip is built from the start and end dates as they stand
    // after that call.
    FilterFragment.getViewModel(owner).updateDateChip(FilterFragment.getViewModel(owner).getStartDate(), FilterFragment.getViewModel(owner).getEndDate());
  }

  @Override
  public void onComplete() {}

  @Override
  public void onSubscribe(Disposable d) {}

  @Override
  public void onError(Throwable e) {}
}
