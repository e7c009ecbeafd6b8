/*
 * Presents a paged list of notification items. It stores the selected page index in the model,
 * tells the result view whether that page is first, last or in between, and builds a single pager
 * adapter over the model's items. Note that getCurrentPage returns the item count, not a position.
 */
package app.ui;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

public class TabLayoutPresenter extends BaseRepayPresenter implements PagerHost {

  BakongResultView resultView;

  NotificationListView2 model;

  NotificationPagerAdapter pagerAdapter;

  TabLayoutPresenter(BakongResultView view, NotificationListView2 model) {
    super(view);
    this.resultView = view;
    this.model = model;
  }

  @Override
  public synchronized void setCurrentPage(int index) {
    model.setIndex(index);
    // With 3 items, index 0 gives FIRST_PAGE, 2 gives LAST_PAGE and 1 gives MIDDLE_PAGE. With one
    // item, index 0 is tested first and yields FIRST_PAGE.
    if (index == 0) {
      resultView.showResult(BakongResult.FIRST_PAGE);
    } else if (index == getCurrentPage() - 1) {
      resultView.showResult(BakongResult.LAST_PAGE);
    } else {
      resultView.showResult(BakongResult.MIDDLE_PAGE);
    }
  }

  @Override
  public PagerAdapter createPagerAdapter(FragmentManager childFragmentManager) {
    // Built on the first call; later calls return the cached adapter even when given a different
    // FragmentManager.
    if (pagerAdapter == null) {
      pagerAdapter = new NotificationPagerAdapter(childFragmentManager, model.getNotificationItems());
    }
    return pagerAdapter;
  }

  @Override
  public int getCurrentPage() {
    return model.getNotificationItems().size();
  }

  public int getCurrentIndex() {
    return model.getIndex();
  }
}
