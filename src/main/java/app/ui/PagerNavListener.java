package app.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Runs the two static calls on every click, even when already on the last page.
 */
class PagerNavListener implements View.OnClickListener
{
	final MessageDetailFragment3 this$0;

	PagerNavListener(MessageDetailFragment3 messagedetailfragment3)
	{
		super();
		this$0 = messagedetailfragment3;
	}

	@Override
	public void onClick(View view)
	{
		TaskLeaseRegistry.runExpiredTasks();
		IntegrityChecker.reportIfTampered();
		// Moves on only when a next page exists; on the last page, or with an empty adapter, the
		// click does nothing.
		if (MessageDetailFragment3.getAdapter(this$0).getCurrentPosition() < MessageDetailFragment3.getAdapter(this$0).getCount() - 1)
		{
			ViewPager pager = MessageDetailFragment3.getPager(this$0);
			pager.setCurrentItem(MessageDetailFragment3.getAdapter(this$0).getCurrentPosition() + 1);
		}
	}
}
