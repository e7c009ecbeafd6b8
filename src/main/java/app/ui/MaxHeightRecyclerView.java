/*
 * RecyclerView whose height can be capped: once a positive maximum is set, measurement never
 * exceeds it, and -1 (the default) or any non-positive value means no cap.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MaxHeightRecyclerView extends RecyclerView
{
	private int maxHeight = -1;

	public MaxHeightRecyclerView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec)
	{
		if (maxHeight > 0)
		{
			// 0x80000000 is MeasureSpec.AT_MOST. The parent's height spec is replaced entirely, so
			// the cap applies even when the parent offers more or less space.
			int hSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, 0x80000000);
			super.onMeasure(widthSpec, hSpec);
		}
		else
		{
			super.onMeasure(widthSpec, heightSpec);
		}
	}

	public void setMaxHeight(int height)
	{
		maxHeight = height;
		// invalidate only redraws, so the new cap takes effect at the next measure pass.
		invalidate();
	}
}
