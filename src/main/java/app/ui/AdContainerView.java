/*
 * Hosts one AdSlot's content in a FrameLayout. Construction binds the slot, registers the view as
 * its message and toggle listener, and can add a FadeImageView skip view plus a ViewAnimator. The
 * ViewAnimator wraps either the slot's content view or a ThemeBackgroundView built from its
 * background drawable. Messages 1 and 2 drive the exit animation and the playback position. Layout
 * records the bounds that dispatchTouchEvent tests each touch against. Toggling on or detaching
 * from the window drops the slot, renderer and skip view, after which every method's null checks
 * make it do nothing.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

class AdContainerView extends FrameLayout implements MessageListener, ToggleListener
{
	private ViewAnimator adRenderer;
	private AdSlot adSlot;
	/**
	 * Last laid-out rectangle, written by onLayout and by layoutContent; dispatchTouchEvent tests
	 * each touch's raw coordinates against it.
	 */
	private RectF bounds;
	FadeImageView skipView;
	/**
	 * Null means the screen position has not been measured yet; bindAd and applyConfiguration
	 * reset it, and onLayout fills it once a skip view exists.
	 */
	private int[] screenLocation = null;

	private AdContainerView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	private AdContainerView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	private AdContainerView(Context context)
	{
		super(context);
	}

	/**
	 * Only non-private constructor, so every instance goes through bindAd.
	 */
	AdContainerView(Context context, AdSlot ad)
	{
		this(context);
		bindAd(context, ad);
	}

	private void bindAd(Context context, AdSlot ad)
	{
		adSlot = ad;
		setClickable(true);
		screenLocation = null;
		bounds = new RectF();
		setLayoutAnimation(null);
		// A null slot, or hidden content without forceVisible, leaves the view transparent with no
		// children and no listeners registered.
		if (ad == null)
		{
			setBackgroundColor(Color.TRANSPARENT);
		}
		else if (!ad.forceVisible && ad.isContentHidden())
		{
			setBackgroundColor(Color.TRANSPARENT);
		}
		else
		{
			ad.setListeners(this, this);
			if (ad.hasSkipButton())
			{
				FadeImageView skip = new FadeImageView(context);
				// addViewInLayout appends (index -1) without triggering another layout pass; the
				// default params are match_parent in both directions.
				addViewInLayout(skipView = skip, -1, generateDefaultLayoutParams());
			}
			// The content view takes priority over the background drawable; if there is neither,
			// adRenderer stays null and no child is attached.
			if (ad.getContentView() != null)
			{
				adRenderer = new ViewAnimator(this, ad.getContentView(), ad);
			}
			else if (!AndroidUtils.isEmptyDrawable(ad.getBackgroundDrawable()))
			{
				adRenderer = new ViewAnimator(this, ThemeBackgroundView.create(context, ad), ad);
			}
			if (adRenderer != null)
			{
				adRenderer.attachView();
			}
		}
	}

	@Override
	public void onToggled(boolean enabled)
	{
		FadeImageView skipBut = skipView;
		if (skipBut != null)
		{
			skipBut.reset();
		}
		ViewAnimator renderer = adRenderer;
		if (renderer != null)
		{
			renderer.onToggled(enabled);
		}
		// The renderer still receives the toggle before references are released; after
		// enabled=true, later calls are no-ops.
		if (enabled)
		{
			adSlot = null;
			adRenderer = null;
			skipView = null;
		}
	}

	public void setPlaybackPosition(long viewCount)
	{
		FadeImageView skip = skipView;
		if (skip != null)
		{
			skip.fadeOutAfter(viewCount);
		}
		ViewAnimator renderer = adRenderer;
		if (renderer != null)
		{
			renderer.startEnterAnimation();
		}
	}

	@Override
	public void onMessageReceived(Message message)
	{
		switch (message.what)
		{
			case 1:
			{
				resumeAd();
				return;
			}
			case 2:
			{
				// arg1 == 1 maps to a position of -2, and any other value maps to 0.
				setPlaybackPosition(message.arg1 == 1 ? -2 : 0);
				return;
			}
		}
	}

	// After a configuration change (FloatingRootView): the blurred copy's place is measured again at the next
	// layout.
	void applyConfiguration(Configuration configuration)
	{
		screenLocation = null;
		requestLayout();
	}

	public void resumeAd()
	{
		ViewAnimator renderer = adRenderer;
		if (renderer != null)
		{
			renderer.startExitAnimation();
		}
	}

	public void pauseAd()
	{
		FadeImageView skip = skipView;
		if (skip != null)
		{
			skip.reload();
		}
		ViewAnimator renderer = adRenderer;
		if (renderer != null)
		{
			renderer.finishView();
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event)
	{
		AdSlot ad = adSlot;
		if (ad != null)
		{
			// Events for a slot that is not full screen are shifted down by the system dimension;
			// the shifted event is also what super dispatches to the children.
			if (!ad.isFullScreen())
			{
				event.offsetLocation(0.0f, ViewUtils.getSystemDimensionSize());
			}
			ad.handleTouch(event, bounds.contains(event.getRawX(), event.getRawY()), isPressed());
		}
		return super.dispatchTouchEvent(event);
	}

	// ViewAnimator attaches its view through this (the framework keeps it protected)
	@Override
	public boolean addViewInLayout(View child, int index, ViewGroup.LayoutParams params)
	{
		return super.addViewInLayout(child, index, params);
	}

	@Override
	protected FrameLayout.LayoutParams generateDefaultLayoutParams()
	{
		return new FrameLayout.LayoutParams(-1, -1);
	}

	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		// Children are removed before the renderer is detached and the references are cleared.
		removeAllViews();
		ViewAnimator renderer = adRenderer;
		if (renderer != null)
		{
			renderer.detachView();
			adRenderer = null;
		}
		FadeImageView skipBut = skipView;
		if (skipBut != null)
		{
			skipBut.reset();
			skipView = null;
		}
		AdSlot ad = adSlot;
		if (ad != null)
		{
			ad.removeListener(this);
			adSlot = null;
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		// Runs only while the position is unmeasured and a skip view exists, so the skip request
		// is issued at most once per measurement.
		if (screenLocation == null)
		{
			AdSlot ad = adSlot;
			if (ad != null)
			{
				if (ad.hasSkipButton())
				{
					FadeImageView skip = skipView;
					if (skip != null)
					{
						screenLocation = new int[2];
						getLocationOnScreen(screenLocation);
						// The on-screen x and y are handed to the skip view through
						// setPlaceholderRes and setErrorRes respectively.
						skip.setPlaceholderRes(screenLocation[0]);
						skip.setErrorRes(screenLocation[1]);
						skip.setRequest(adSlot.getSkipRequest());
					}
				}
			}
		}
		bounds.set(l, t, r, b);
		super.onLayout(changed, l, t, r, b);
	}

	/**
	 * For each axis, either keeps the caller's edge or replaces it with this view's own edge,
	 * depending on gravity. For example, gravity 3|80 keeps the given left and bottom but uses
	 * getRight() and getTop().
	 */
	public void layoutContent(int gravity, int left, int top, int right, int bottom)
	{
		int paddingLeft = getLeft();
		int paddingTop = getTop();
		int paddingRight = getRight();
		int paddingBottom = getBottom();
		// Horizontal bits (mask 7): LEFT keeps the given left, RIGHT keeps the given right, and
		// anything else spans the view's full width.
		switch (gravity & 7)
		{
			case 3:
			case 8388611:
			{
				right = paddingRight;
				break;
			}
			case 5:
			case 8388613:
			{
				left = paddingLeft;
				break;
			}
			default:
			{
				left = paddingLeft;
				right = paddingRight;
				break;
			}
		}
		// Vertical bits (mask 112): 48 (TOP) keeps the given top, 80 (BOTTOM) keeps the given
		// bottom, and anything else spans the full height.
		switch (gravity & 112)
		{
			case 48:
			{
				bottom = paddingBottom;
				break;
			}
			case 80:
			{
				top = paddingTop;
				break;
			}
			default:
			{
				top = paddingTop;
				bottom = paddingBottom;
				break;
			}
		}
		ViewAnimator renderer = adRenderer;
		if (renderer != null)
		{
			renderer.layoutView(left, top, right, bottom);
		}
		// The touch test now uses the content rectangle rather than the whole view.
		bounds.set(left, top, right, bottom);
	}

	public void updateProgress(long elapsed)
	{
		FadeImageView skip = skipView;
		if (skip != null)
		{
			// The elapsed value is forwarded unchanged as the skip view's fade duration.
			skip.setFadeDuration(elapsed);
		}
	}
}
