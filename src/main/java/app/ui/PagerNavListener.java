/*
 * Moves the fragment's ViewPager forward one page when clicked, but only while the adapter's
 * current index is below its getCurrentPage value minus one.
 */
package app.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

class PagerNavListener implements View.OnClickListener
{
	final NotificationDetailFragment this$0;

	PagerNavListener(NotificationDetailFragment messagedetailfragment3)
	{
		super();
		this$0 = messagedetailfragment3;
	}

	@Override
	public void onClick(View view)
	{
		TaskLeaseRegistry.runExpiredTasks();
		IntegrityChecker.reportIfTampered();
		// For example, with getCurrentPage 5, index 3 moves the pager to 4, while index 4 leaves
		// it unchanged.
		if (NotificationDetailFragment.getAdapter(this$0).getCurrentIndex() < NotificationDetailFragment.getAdapter(this$0).getCurrentPage() - 1)
		{
			ViewPager pager = NotificationDetailFragment.getPager(this$0);
			pager.setCurrentItem(NotificationDetailFragment.getAdapter(this$0).getCurrentIndex() + 1);
		}
	}
}
